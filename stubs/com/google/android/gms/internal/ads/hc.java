// Stand-in for the ads SDK's error when a full-screen ad cannot be shown.
package com.google.android.gms.internal.ads;

public final class hc {
    public final String message;

    public hc(String message) {
        this.message = message;
    }
}
