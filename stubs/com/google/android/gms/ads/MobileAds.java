package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads (served by no registry here): no ad network is reached and no ad is shown. */
public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once; the real SDK initializes first.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
