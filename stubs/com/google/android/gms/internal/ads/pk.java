// Stand-in for the ads SDK's native ad image.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class pk {
    public final Drawable g;

    public pk(Drawable g) {
        this.g = g;
    }
}
