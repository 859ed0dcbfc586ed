// Stand-in for the ads SDK's native ad: every load hands over a new test ad at once.
package nativeads;

import android.content.Context;

import com.google.android.gms.internal.ads.Nb;

public abstract class NativeAdHandle {
    public static void load(Context context, NativeAdLoadedListener listener) {
        listener.onNativeAdLoaded(new Nb());
    }
}
