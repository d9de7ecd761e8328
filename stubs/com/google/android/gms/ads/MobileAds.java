// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads): Google's ad service cannot be reached here,
// so there is nothing to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
