// Plain stand-in for the AdMatrix interstitial SDK; not the real library.
// No ad is ever loaded here, so show() does nothing.
package com.admatrix.interstitial;

public class MatrixInterstitialAd {
    private boolean loaded;
    private boolean showed;

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            showed = true;
        }
    }

    public boolean isAdShowed() {
        return showed;
    }
}
