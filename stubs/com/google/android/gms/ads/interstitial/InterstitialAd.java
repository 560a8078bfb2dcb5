package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Stand-in (stubs/) for an interstitial ad. No ad network is reachable here: every load fails on
 * the main thread as with no fill, so no InterstitialAd is ever created.
 */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
