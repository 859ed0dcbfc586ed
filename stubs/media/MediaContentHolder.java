// Stand-in for the ads SDK's media content of a native ad.
package media;

import com.google.android.gms.internal.ads.H8;

import video.VideoControl;

public final class MediaContentHolder {
    public VideoControl videoControl;
    public H8 delegate;

    public boolean hasVideo() {
        return videoControl != null;
    }
}
