/*
 * Stand-in for the ads SDK's MobileAds (an ad service, not rebuilt here): only the member this app
 * calls. Initialising does nothing, and no ad is ever served.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
