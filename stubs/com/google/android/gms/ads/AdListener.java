// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads): Google's ad service cannot be reached here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
