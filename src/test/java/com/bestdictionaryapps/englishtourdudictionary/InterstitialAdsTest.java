/*
 * Runs Robolectric tests of the interstitial-on-back flow for fragment screens and activities.
 * Each case opens a screen from the menu and presses back, then checks the logged ad event, the
 * cleared ad field, and whether the screen popped or finished. Offline, no ad is held, so back
 * leaves at once, and an ad that fails to show still leaves the screen. The mediation tests drive
 * AbstractAdViewAdapter with listeners that record or throw. They check the event order,
 * main-thread enforcement, and that listener failures are only logged.
 */
package com.bestdictionaryapps.englishtourdudictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import app.ads.callbacks.FullScreenAdCallback;
import com.bestdictionaryapps.englishtourdudictionary.ui.favourite.FavFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.history.HistoryFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.meaning.MeaningOfWord;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.Wa;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    private MainActivity host;

    @Before
    public void startTheApp() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks a menu button and idles the looper so the fragment transaction commits. The cast to
     * the caller's type is unchecked.
     */
    private <T> T openScreen(int button) {
        host.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) host.getSupportFragmentManager().findFragmentById(R.id.screen);
    }

    private MeaningOfWord openMeaning() {
        host.findViewById(R.id.open_meaning).performClick();
        // The meaning button goes through MainActivity's default branch. Robolectric only records
        // the started intent, so the activity is built from it.
        return Robolectric.buildActivity(MeaningOfWord.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private void assertBackOnTheMainScreen() {
        // popBackStack is asynchronous, so the looper must run before counting entries. The
        // not-finishing check tells a pop apart from the host leaving.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, host.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(View.VISIBLE, host.findViewById(R.id.menu).getVisibility());
        assertFalse(host.isFinishing());
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("English to Urdu Dictionary").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void aScreenShowsItsAdOnBackThenGoesBackToTheMainScreen() {
        FavFragment favourites = openScreen(R.id.open_favourites);
        // The ad loads while the screen opens, so it is already held.
        assertNotNull(favourites.interstitialAd);
        // One back-stack entry hides the menu.
        assertEquals(View.GONE, host.findViewById(R.id.menu).getVisibility());

        // Goes through the back dispatcher to the fragment's callback, which shows the ad.
        host.onBackPressed();
        assertTrue(logged("Ad showed fullscreen content."));
        assertNull(favourites.interstitialAd);
        assertBackOnTheMainScreen();
    }

    @Test
    public void anActivityShowsItsAdOnBackThenFinishes() {
        MeaningOfWord meaning = openMeaning();
        assertNotNull(meaning.interstitialAd);

        meaning.onBackPressed();
        assertTrue(logged("Ad dismissed fullscreen content."));
        assertNull(meaning.interstitialAd);
        assertTrue(meaning.isFinishing());
    }

    @Test
    public void offlineNoAdLoadsAndBackLeavesAtOnce() {
        ConnectivityManager connectivity = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before opening, so the meaning screen's ad load fails and logs an
        // error instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MeaningOfWord meaning = openMeaning();
        assertNull(meaning.interstitialAd);
        assertTrue(logged("LoadError: No network connection."));

        // With no ad held, back finishes at once and no ad is shown.
        meaning.onBackPressed();
        assertTrue(meaning.isFinishing());
        assertFalse(logged("Ad showed fullscreen content."));
    }

    @Test
    public void anAdThatFailsToShowStillLeavesTheScreen() {
        HistoryFragment history = openScreen(R.id.open_history);
        // A finishing host makes the ad fail to show. assertBackOnTheMainScreen would fail on the
        // finishing check, so the stack is counted directly.
        host.finish();

        host.onBackPressed();
        assertTrue(logged("Ad failed to show fullscreen content."));
        assertNull(history.interstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, host.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void mediationInterstitialReportsOpenedAndClosedOnTheMainThreadOnly() throws Exception {
        List<String> events = new ArrayList<>();
        // This Wa records "closed" from b() and "opened" from p().
        Jt listener = new Jt(new Wa() {
            @Override
            public void b() {
                events.add("closed");
            }

            @Override
            public void p() {
                events.add("opened");
            }
        });
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
        };
        // Requesting and then showing must report opened, then closed, to this listener.
        adapter.requestInterstitialAd(host, listener);
        adapter.showInterstitial(host);
        assertEquals(Arrays.asList("opened", "closed"), events);

        // This callback is built from the adapter and the listener. It must refuse a worker-thread
        // call with IllegalStateException and report nothing.
        FullScreenAdCallback callback = new FullScreenAdCallback(adapter, listener);
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // An AtomicReference carries the exception out of the worker, and join makes it visible
        // before the assertion.
        Thread worker = new Thread(() -> {
            try {
                callback.onAdShowedFullScreenContent();
            } catch (IllegalStateException e) {
                thrown.set(e);
            }
        });
        worker.start();
        worker.join();
        assertEquals("#008 Must be called on the main UI thread.", thrown.get().getMessage());
        // Still two events, so the refused call reached no listener.
        assertEquals(2, events.size());
    }

    @Test
    public void aMediationListenerThatFailsIsOnlyLogged() {
        // Both listener methods throw RemoteException.
        Jt failing = new Jt(new Wa() {
            @Override
            public void b() throws RemoteException {
                throw new RemoteException("closed");
            }

            @Override
            public void p() throws RemoteException {
                throw new RemoteException("opened");
            }
        });
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
        };
        adapter.requestInterstitialAd(host, failing);
        adapter.showInterstitial(host);
        // Each failed call is logged once under the "Ads" tag and not rethrown, which is why the
        // test reaches this count.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.equals("#007 Could not call remote method.")).count());
    }
}
