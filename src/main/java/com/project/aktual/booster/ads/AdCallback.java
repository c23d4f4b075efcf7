package com.project.aktual.booster.ads;

/**
 * Passed to AdManager.showInterstitial. The implementers shown ignore source and what and just continue
 * their action.
 */
public interface AdCallback {
    void onAdEvent(Object source, int what);
}
