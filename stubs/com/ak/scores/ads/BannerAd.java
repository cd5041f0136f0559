// Stand-in for the ad service's banner view: the ad service is not rebuilt here. It shows a
// labelled placeholder strip and loads nothing from the network.
package com.ak.scores.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerAd extends TextView {

    public BannerAd(Context context) {
        super(context);
        setText("إعلان");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }
}
