// Plain stand-in for the Amazon Mobile Ads SDK; not the real library. Every callback only logs.
package com.amazon.device.ads;

import android.util.Log;

public class DefaultAdListener implements AdListener {
    private static final String TAG = "DefaultAdListener";

    @Override
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
        Log.d(TAG, "onAdLoaded " + adProperties.getAdType());
    }

    @Override
    public void onAdFailedToLoad(Ad ad, AdError error) {
        Log.d(TAG, "onAdFailedToLoad " + error.getCode() + ": " + error.getMessage());
    }

    @Override
    public void onAdExpanded(Ad ad) {
        Log.d(TAG, "onAdExpanded");
    }

    @Override
    public void onAdCollapsed(Ad ad) {
        Log.d(TAG, "onAdCollapsed");
    }

    @Override
    public void onAdDismissed(Ad ad) {
        Log.d(TAG, "onAdDismissed");
    }
}
