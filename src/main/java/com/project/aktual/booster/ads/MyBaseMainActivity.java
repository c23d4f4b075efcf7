/*
 * Sets up the main screen's ads. On create it starts the Mobile Ads SDK and AdManager, then loads
 * an interstitial and other ads ahead of use. On destroy it releases AdManager.
 */
package com.project.aktual.booster.ads;

import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

public abstract class MyBaseMainActivity extends MyBaseActivityWithAds {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this,  AdManager.getAppId(getApplicationContext()));
        AdManager.initialize(getApplicationContext());
        // load quảng cáo trước
        AdManager.loadInterstitial(this);
        AdManager.loadAds(this);
    }

    @Override
    protected void onDestroy() {
        AdManager.release();
        super.onDestroy();
    }
}
