/*
 * Stand-in for the ads SDK's AdListener (an ad service, not rebuilt here): only the member this
 * app overrides. It is never called, since no ad is ever served.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
