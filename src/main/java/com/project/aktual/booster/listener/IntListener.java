/*
 * Single-method callback that receives a changed int value.
 */
package com.project.aktual.booster.listener;

public interface IntListener {
    void onIntChanged(int value);
}
