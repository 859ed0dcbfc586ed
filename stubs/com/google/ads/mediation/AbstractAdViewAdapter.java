// Stand-in for the ads SDK's mediation adapter: loads and shows an interstitial whose events go
// through the app's FullScreenAdCallback to the mediation listener.
package com.google.ads.mediation;

import android.app.Activity;
import android.content.Context;

import app.ads.callbacks.FullScreenAdCallback;

import adcallbacks.LoadError;
import adlog.AdLogger;
import adloading.LoadCallback;
import interstitial.InterstitialHandle;
import mediation.InterstitialListener;

public abstract class AbstractAdViewAdapter {
    private InterstitialHandle interstitialAd;

    public void requestInterstitialAd(Context context, final InterstitialListener listener) {
        InterstitialHandle.load(context, new LoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                interstitialAd = (InterstitialHandle) ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(AbstractAdViewAdapter.this, listener));
            }

            @Override
            public void onAdFailedToLoad(LoadError error) {
                AdLogger.logWarning(error.toString(), null);
            }
        });
    }

    public void showInterstitial(Activity activity) {
        interstitialAd.show(activity);
    }
}
