package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (served by no registry here): no ad network is reached and no ad is shown. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
