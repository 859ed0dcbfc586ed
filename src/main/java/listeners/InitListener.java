/*
 * Writes a debug line under the app's tag when MobileAds reports the ads SDK ready;
 * AboutScreenTest looks for that line.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/**
 * Told by MobileAds when the ads SDK is ready.
 */
public final class InitListener implements MobileAds.InitCallback {
    public final int kind;

    public InitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitialized() {
        Log.d("English to Urdu Dictionary", "Ads initialised.");
    }
}
