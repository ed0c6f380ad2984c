// Stand-in for the AppLovin MAX SDK: a plain panel with the word "Ad".
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows fixed text; the SDK view displays the loaded ad's content.
 */
public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context) {
        super(context);
        setText("Ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x60, 0x7D, 0x8B));
        setGravity(Gravity.CENTER);
        setHeight(150);
    }
}
