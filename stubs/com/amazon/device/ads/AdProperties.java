// Plain stand-in for the Amazon Mobile Ads SDK; not the real library.
package com.amazon.device.ads;

public class AdProperties {
    public enum AdType { IMAGE_BANNER, INTERSTITIAL }

    private final AdType adType;

    public AdProperties(AdType adType) {
        this.adType = adType;
    }

    public AdType getAdType() {
        return adType;
    }
}
