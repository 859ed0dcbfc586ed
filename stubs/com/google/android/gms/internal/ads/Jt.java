// Stand-in for the ads SDK's mediation interstitial listener, which passes events on to f.
package com.google.android.gms.internal.ads;

import mediation.InterstitialListener;

public class Jt implements InterstitialListener {
    public final Wa f;

    public Jt(Wa f) {
        this.f = f;
    }
}
