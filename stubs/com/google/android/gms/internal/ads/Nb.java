// Stand-in for the ads SDK's loaded native ad: a test ad with plain texts, a rating, an icon and
// no video.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import media.MediaContentHolder;
import nativeads.NativeAdHandle;

public final class Nb extends NativeAdHandle {
    public boolean destroyed;

    public final m9 a = new m9() {
        @Override
        public void w() {
            // Only records that the ad was destroyed; the SDK's own destroy call releases the
            // loaded ad, which this stub does not.
            destroyed = true;
        }

        @Override
        public String v() {
            return "Test ad";
        }

        @Override
        public String p() {
            return "Install";
        }

        @Override
        public String E() {
            return "Free";
        }

        @Override
        public String x() {
            return "Test store";
        }

        @Override
        public String m() {
            return "Test advertiser";
        }
    };

    public final pk c = new pk(new ColorDrawable(Color.rgb(0, 120, 60)));

    public String a() {
        return "This is a test ad.";
    }

    public MediaContentHolder b() {
        return null;
    }

    public Double c() {
        return 4.5;
    }
}
