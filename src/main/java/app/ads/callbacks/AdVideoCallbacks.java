/*
 * Writes a debug line under the app's log tag when the native ad's video finishes; no other video
 * event is handled here.
 */
package app.ads.callbacks;

import android.util.Log;

import video.VideoControl;

/**
 * Video events of the About screen's native ad.
 */
public final class AdVideoCallbacks extends VideoControl.Callbacks {
    @Override
    public void onVideoEnd() {
        Log.d("English to Urdu Dictionary", "Video playback has ended.");
    }
}
