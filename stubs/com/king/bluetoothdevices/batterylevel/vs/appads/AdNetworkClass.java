// Stand-in for the ad service: no ad network is reached here, so a banner never loads and its
// space stays empty.
package com.king.bluetoothdevices.batterylevel.vs.appads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

public class AdNetworkClass {

    public static void ShowBannerAd(Activity activity, RelativeLayout ad_layout) {
        ad_layout.setVisibility(View.GONE);
    }
}
