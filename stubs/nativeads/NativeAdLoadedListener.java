// Stand-in for the ads SDK's listener for a loaded native ad.
package nativeads;

import com.google.android.gms.internal.ads.Nb;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(Nb nativeAd);
}
