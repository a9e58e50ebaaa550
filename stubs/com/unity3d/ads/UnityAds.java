// Plain stand-in for the Unity Ads SDK; not the real library. Showing a placement
// "plays" the video to its end at once: start now, finish (COMPLETED) on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR, INVALID_ARGUMENT, SHOW_ERROR }

    private static IUnityAdsListener listener;

    private UnityAds() {
    }

    public static void setListener(IUnityAdsListener newListener) {
        listener = newListener;
    }

    public static boolean isReady(String placementId) {
        return listener != null;
    }

    public static void show(Activity activity, final String placementId) {
        final IUnityAdsListener current = listener;
        if (current == null) {
            Log.w("UnityAds", "show(" + placementId + ") without a listener");
            return;
        }
        Log.i("UnityAds", "stand-in video for " + placementId);
        current.onUnityAdsStart(placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                current.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
