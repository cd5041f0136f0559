package com.ak.scores;

import android.app.Application;
import android.widget.LinearLayout;

import com.ak.scores.ads.BannerAd;

/**
 * The application object that every screen casts getApplication() to. It puts the ad banner in
 * the bottom strip of a screen.
 */
public class App extends Application {

    /**
     * Shows one banner in layAd, replacing the one an earlier call put there.
     */
    void loadAd(LinearLayout layAd) {
        layAd.removeAllViews();
        layAd.addView(new BannerAd(layAd.getContext()));
    }
}
