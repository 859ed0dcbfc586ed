/*
 * Runs Robolectric tests of the About screen, opened from the real menu before each test. They
 * check that each link starts Webview on its page and that the ads SDK start is logged. They also
 * check that the native ad fills every asset view and that a newer ad replaces and destroys the
 * older one. Ads arriving while the host finishes or after the screen is popped must be destroyed
 * and not shown.
 */
package com.bestdictionaryapps.englishtourdudictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.callbacks.NativeAdBinder;
import com.bestdictionaryapps.englishtourdudictionary.ui.aboutus.AboutFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.aboutus.Webview;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Nb;

import nativeads.NativeAdHandle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
    private MainActivity host;
    private AboutFragment about;

    @Before
    public void openAboutFromTheMainScreen() {
        // setup runs create, start and resume, so the menu buttons work.
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.open_about).performClick();
        // The fragment commit is asynchronous; idling the looper runs it before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        about = (AboutFragment) host.getSupportFragmentManager().findFragmentById(R.id.screen);
    }

    @Test
    public void linksOpenTheirPagesInWebview() {
        // getNextStartedActivity consumes the intent, so each link is clicked and checked before
        // the next.
        about.requireView().findViewById(R.id.about_link).performClick();
        assertEquals("file:///android_asset/about.html", loadedPage());
        about.requireView().findViewById(R.id.privacy_link).performClick();
        assertEquals("file:///android_asset/privacy.html", loadedPage());
    }

    private String loadedPage() {
        Intent started = shadowOf(host).getNextStartedActivity();
        // Builds Webview from the intent the link started and reads the URL loaded by the WebView
        // that is its content's only child.
        Webview webview = Robolectric.buildActivity(Webview.class, started).setup().get();
        ViewGroup content = webview.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void startsTheAdsSdkWithTheHostActivity() {
        // Both lines come from opening About during setup: the first under the "Ads" tag, the
        // second from InitListener.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("Initialised for MainActivity")));
        assertTrue(ShadowLog.getLogsForTag("English to Urdu Dictionary").stream().anyMatch(log -> log.msg.equals("Ads initialised.")));
    }

    @Test
    public void showsTheNativeAdAndANewAdReplacesIt() {
        // The ad is loaded during setup. Headline, body, call to action, store, price, advertiser,
        // rating and icon must all be filled in the shown view.
        Nb first = (Nb) about.nativeAd;
        NativeAdView shown = (NativeAdView) about.adFrame.getChildAt(0);
        assertSame(first, shown.nativeAd);
        assertEquals("Test ad", text(shown, R.id.ad_headline));
        assertEquals("This is a test ad.", text(shown, R.id.ad_body));
        assertEquals("Install", text(shown, R.id.ad_call_to_action));
        assertEquals("Test store", text(shown, R.id.ad_store));
        assertEquals("Free", text(shown, R.id.ad_price));
        assertEquals("Test advertiser", text(shown, R.id.ad_advertiser));
        assertEquals(4.5f, ((RatingBar) shown.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ad_app_icon).getVisibility());

        // A second load through a new binder must destroy the first ad, keep the new one alive and
        // leave exactly one ad view in the frame.
        NativeAdHandle.load(host, new NativeAdBinder(about));
        assertTrue(first.destroyed);
        assertNotSame(first, about.nativeAd);
        assertFalse(((Nb) about.nativeAd).destroyed);
        assertEquals(1, about.adFrame.getChildCount());
        assertSame(about.nativeAd, ((NativeAdView) about.adFrame.getChildAt(0)).nativeAd);
    }

    @Test
    public void anAdArrivingWhileTheHostFinishesIsDestroyedAndNotShown() {
        Nb shown = (Nb) about.nativeAd;
        // finish only marks the host as finishing; the About view stays in place.
        host.finish();
        Nb[] late = new Nb[1];
        NativeAdBinder binder = new NativeAdBinder(about);
        // Wraps the binder to capture the ad it receives. The assertions that follow rely on load
        // delivering the ad before it returns.
        NativeAdHandle.load(host, ad -> {
            late[0] = ad;
            binder.onNativeAdLoaded(ad);
        });
        // The late ad is destroyed, and the ad shown before stays in both the field and the frame.
        assertTrue(late[0].destroyed);
        assertSame(shown, about.nativeAd);
        assertSame(shown, ((NativeAdView) about.adFrame.getChildAt(0)).nativeAd);
    }

    @Test
    public void anAdArrivingAfterTheScreenIsLeftIsDestroyed() {
        // Pops About synchronously, so it is no longer added when the ad arrives.
        host.getSupportFragmentManager().popBackStackImmediate();
        Nb late = new Nb();
        // The ad goes straight to the binder, skipping the loader.
        new NativeAdBinder(about).onNativeAdLoaded(late);
        assertTrue(late.destroyed);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
