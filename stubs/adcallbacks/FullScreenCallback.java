// Stand-in for the ads SDK's full-screen content callback; each event does nothing by default.
package adcallbacks;

import com.google.android.gms.internal.ads.hc;

public abstract class FullScreenCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(hc adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
