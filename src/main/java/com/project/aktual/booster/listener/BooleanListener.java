/*
 * Single-method callback that receives a changed boolean from BooleanNotifier.
 */
package com.project.aktual.booster.listener;

public interface BooleanListener {
    void onBooleanChanged(boolean value);
}
