/*
 * Stand-in for the ads SDK's AdRequest (an ad service, not rebuilt here): only the members this
 * app calls. A request carries nothing, since no ad is ever served.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
