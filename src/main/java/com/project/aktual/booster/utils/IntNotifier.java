/*
 * Single lazily created instance, reachable only through getInstance, that hands an int to one
 * registered IntCallback.
 */
package com.project.aktual.booster.utils;

import com.project.aktual.booster.listener.IntCallback;

public class IntNotifier {
    private static IntNotifier instance;
    private int  value;
    private IntCallback listener;

    private IntNotifier() {
    }

    public static IntNotifier getInstance() {
        if (instance == null) {
            instance = new IntNotifier();
        }
        return instance;
    }

    /*

    Register for a callback
     */
    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    /*

     change the value
     */
    public void setValue(int  value) {
        // The value is stored and delivered only while a callback is registered; earlier calls are
        // lost, not replayed to a later listener.
        if(listener != null) {
            this.value = value;
            notifyListener();
        }
    }

    private void notifyListener() {
        listener.onIntValue(value);
    }
}
