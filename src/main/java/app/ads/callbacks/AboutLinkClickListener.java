package app.ads.callbacks;

import screens.ScreenFragment;

import android.content.Intent;
import android.view.View;

import com.bestdictionaryapps.englishtourdudictionary.ui.aboutus.AboutFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.aboutus.Webview;

/**
 * Opens the in-app Webview from the About screen, with one listener instance per link.
 */
public final class AboutLinkClickListener implements View.OnClickListener {
    // 0 opens the About page, any other value the privacy page
    public final int linkType;
    public final AboutFragment fragment;

    @Override
    public final void onClick(View view) {

        switch (linkType) {
            case 0:
                ScreenFragment host = this.fragment;
                Intent intent = new Intent(host.hostContext(), (Class<?>) Webview.class);
                // The two branches differ only in this extra's key and value; the privacy branch
                // puts "Privacy" under the key "Privacy".
                intent.putExtra("About", "About");
                host.launchActivity(intent);
                break;
            default:
                ScreenFragment host2 = this.fragment;
                Intent intent2 = new Intent(host2.hostContext(), (Class<?>) Webview.class);
                intent2.putExtra("Privacy", "Privacy");
                host2.launchActivity(intent2);
                break;
        }
    }

    public AboutLinkClickListener(AboutFragment aboutFragment, int i) {
        this.linkType = i;
        this.fragment = aboutFragment;
    }
}
