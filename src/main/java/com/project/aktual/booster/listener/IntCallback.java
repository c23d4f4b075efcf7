/*
 * Single-method callback that IntNotifier.setValue delivers an int to.
 */
package com.project.aktual.booster.listener;

public interface IntCallback {
    void onIntValue(int value);
}
