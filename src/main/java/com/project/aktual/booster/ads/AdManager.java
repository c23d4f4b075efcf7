package com.project.aktual.booster.ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.project.aktual.booster.R;

/**
 * Holds the app's banner and interstitial. The interstitial is the gate in front of actions: the
 * callback runs when a shown ad closes, or at once when no ad is loaded.
 */
public class AdManager {
    private static InterstitialAd interstitialAd;
    private static AdView bannerView;
    private static Activity activity;
    private static AdCallback pendingCallback;

    public static String getAppId(Context context) {
        return context.getString(R.string.ad_app_id);
    }

    public static void initialize(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.ad_interstitial_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The action behind the gate goes on, and the next ad is requested.
                AdCallback callback = pendingCallback;
                pendingCallback = null;
                if (callback != null) {
                    callback.onAdEvent(interstitialAd, 0);
                }
                loadInterstitial(activity);
            }
        });
    }

    public static void loadInterstitial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * The screen the interstitial is shown over; no interstitial is shown while none is set.
     */
    public static void setActivity(Activity activity) {
        AdManager.activity = activity;
    }

    /**
     * Builds the banner for the given screen and requests its ad.
     */
    public static void loadAds(Activity activity) {
        bannerView = new AdView(activity);
        bannerView.setAdUnitId(activity.getString(R.string.ad_banner_id));
        bannerView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Puts a banner at the bottom of the screen, in place of one shown there before.
     */
    public static void showBanner(Activity activity) {
        if (bannerView != null && bannerView.getContext() == activity && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        loadAds(activity);
        activity.addContentView(bannerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public static void showInterstitial(AdCallback callback) {
        if (interstitialAd != null && interstitialAd.isLoaded() && activity != null) {
            pendingCallback = callback;
            interstitialAd.show();
        } else {
            callback.onAdEvent(null, 0);
        }
    }

    public static void release() {
        interstitialAd = null;
        bannerView = null;
        activity = null;
        pendingCallback = null;
    }
}
