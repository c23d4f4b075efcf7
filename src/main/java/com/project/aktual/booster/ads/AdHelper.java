package com.project.aktual.booster.ads;

import android.content.Context;

import com.project.aktual.booster.MainActivity;

/**
 * Tells whether an ad can be had now: only while the device has a network.
 */
public class AdHelper {
    public static boolean checkAd(Context context) {
        return MainActivity.isNetworkAvailable(context);
    }
}
