/*
 * Stand-in for the ads SDK's banner AdView (an ad service, not rebuilt here): only the members
 * this app calls. No ad ever loads, so the view stays empty and takes no room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}
