package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (served by no registry here): no ad network is reached and no ad is shown. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
