// Stand-in for the ad service: no ad network is reached here, so there is never an interstitial
// to show and every request reports failure.
package com.king.bluetoothdevices.batterylevel.vs.appads;

import android.app.Activity;

public abstract class MyInterstitialAdsManager {

    public MyInterstitialAdsManager(Activity activity) {
    }

    public void ShowInterstitialAd(Activity activity) {
        onFailedInterstitialAd();
    }

    public abstract void onSuccessInterstitialAd();

    public abstract void onFailedInterstitialAd();
}
