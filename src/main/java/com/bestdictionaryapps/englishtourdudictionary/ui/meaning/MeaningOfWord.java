/*
 * Shows only a "Meaning" title. On creation it loads an interstitial with load kind 3, and on back
 * it shows the ad instead of leaving when one is held.
 */
package com.bestdictionaryapps.englishtourdudictionary.ui.meaning;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callbacks.FullScreenAdCallback;
import app.ads.callbacks.InterstitialAdCallback;

import interstitial.InterstitialHandle;

/**
 * The word meaning screen. It loads an interstitial ad when created and shows it on back.
 */
public class MeaningOfWord extends AppCompatActivity {
    public InterstitialHandle interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Meaning");
        setContentView(title);
        InterstitialHandle.load(this, new InterstitialAdCallback(this, 3));
    }

    @Override
    public void onBackPressed() {
        // With no ad held, for example when offline, back leaves at once. Otherwise this method
        // does not leave itself: InterstitialAdsTest shows the screen finishing and the field
        // cleared once the ad is dismissed.
        if (interstitialAd == null) {
            super.onBackPressed();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 4));
        interstitialAd.show(this);
    }
}
