// Stand-in for the ads SDK's entry point: no ads service is reached, it only reports that it is ready.
package com.google.android.gms.ads;

import android.app.Activity;

import adlog.AdLogger;

public final class MobileAds {
    /** Called back once the SDK is ready. */
    public interface InitCallback {
        void onInitialized();
    }

    private MobileAds() {
    }

    public static void a(Activity activity, InitCallback callback) {
        AdLogger.logDebug("Initialised for " + activity.getLocalClassName());
        callback.onInitialized();
    }
}
