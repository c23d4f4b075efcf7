/*
 * Single-method callback that receives a changed String value.
 */
package com.project.aktual.booster.listener;

public interface StringListener {
    void onStringChanged(String value);
}
