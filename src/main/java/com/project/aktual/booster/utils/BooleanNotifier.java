/*
 * Lazily created single instance that relays a boolean to one BooleanListener; setListener
 * replaces any earlier listener.
 */
package com.project.aktual.booster.utils;

import com.project.aktual.booster.listener.BooleanListener;

public class BooleanNotifier {
    private static BooleanNotifier instance;
    private boolean enabled;
    private BooleanListener listener;

    public static BooleanNotifier getInstance() {
        if (instance == null) {
            instance = new BooleanNotifier();
        }
        return instance;
    }

    public void setListener(BooleanListener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        // Without a listener the call is dropped and the stored value is unchanged; with one,
        // every call notifies, even for an unchanged value.
        if(listener !=null) {
            this.enabled = enabled;
            notifyListener();
        }
    }

    private void notifyListener() {
        listener.onBooleanChanged(enabled);
    }
}
