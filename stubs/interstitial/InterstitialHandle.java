// Stand-in for the ads SDK's interstitial ad: loads when the device is online, and a shown ad is
// closed by the user at once.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.ads.hc;

import adcallbacks.FullScreenCallback;
import adcallbacks.LoadError;
import adloading.LoadCallback;

public final class InterstitialHandle {
    private FullScreenCallback callback;

    public static void load(Context context, LoadCallback loadCallback) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            loadCallback.onAdFailedToLoad(new LoadError("No network connection."));
        } else {
            loadCallback.onAdLoaded(new InterstitialHandle());
        }
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            callback.onAdFailedToShowFullScreenContent(new hc("The activity is finishing or destroyed."));
            return;
        }
        // Events fire synchronously inside show, so dismissal runs before show returns; the SDK
        // reports it only once the ad is closed.
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        callback.onAdDismissedFullScreenContent();
    }
}
