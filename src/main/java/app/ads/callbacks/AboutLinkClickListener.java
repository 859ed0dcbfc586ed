/*
 * Handles a tap on one of the About screen's links by starting the Webview activity from the
 * fragment's host context. linkType chooses which single extra goes into the Intent, "About" or
 * "Privacy", and the fragment's launchActivity starts it.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.view.View;

import com.bestdictionaryapps.englishtourdudictionary.ui.aboutus.AboutFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.aboutus.Webview;

public final class AboutLinkClickListener implements View.OnClickListener {
    // 0 opens the About page, any other value the privacy page
    public final int linkType;
    public final AboutFragment fragment;

    @Override
    public final void onClick(View view) {

        // The two branches differ only in the extra's key, and its value repeats that key. Any
        // linkType other than 0, including negative values, takes the privacy branch.
        switch (linkType) {
            case 0:
                Intent intent = new Intent(fragment.hostContext(), Webview.class);
                intent.putExtra("About", "About");
                fragment.launchActivity(intent);
                break;
            default:
                Intent intent2 = new Intent(fragment.hostContext(), Webview.class);
                intent2.putExtra("Privacy", "Privacy");
                fragment.launchActivity(intent2);
                break;
        }
    }

    public AboutLinkClickListener(AboutFragment aboutFragment, int linkType) {
        this.linkType = linkType;
        this.fragment = aboutFragment;
    }
}
