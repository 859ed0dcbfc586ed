// Stand-in for the ads SDK's view of a native ad's media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import media.MediaContentHolder;

public class MediaView extends FrameLayout {
    public MediaContentHolder mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores it; the SDK's view also displays it.
     */
    public void setMediaContent(MediaContentHolder mediaContent) {
        this.mediaContent = mediaContent;
    }
}
