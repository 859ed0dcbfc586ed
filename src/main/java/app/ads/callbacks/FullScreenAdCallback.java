/*
 * Receives full-screen ad lifecycle events and routes each one, by kind, to the screen or listener
 * held in target. For the app's screens, dismissal and failure to show both clear that screen's
 * interstitialAd and then leave it: fragments go back through the host activity's back navigator,
 * and activities call finish. Clicks, impressions and shows are only logged for those screens. For
 * kind 3, dismissal and show are forwarded to the listener's f after a main-thread check, and its
 * other events do nothing.
 */
package app.ads.callbacks;

import preconditions.ThreadChecks;

import android.os.RemoteException;
import android.util.Log;

import com.bestdictionaryapps.englishtourdudictionary.ui.aboutus.AboutFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.favourite.FavFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.history.HistoryFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.meaning.MeaningOfWord;
import com.bestdictionaryapps.englishtourdudictionary.ui.test.TestFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.translate.Translator;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.hc;

import adcallbacks.FullScreenCallback;

import mediation.InterstitialListener;

import adlog.AdLogger;

public final class FullScreenAdCallback
        extends FullScreenCallback {

    /**
     * Cast on each event to the class its kind selects: 0 AboutFragment, 1 FavFragment, 2
     * HistoryFragment, 3 Jt, 4 MeaningOfWord, 5 TestFragment, 6 Translator. A target of the wrong
     * class throws ClassCastException only when an event arrives, not at construction.
     */
    public final Object target;
    // 3 forwards to a mediation listener, the other values belong to the app's screens
    public final int kind;

    @Override
    public void onAdClicked() {
        // Kind 3 has no case here, so a click is not passed on to the mediation listener. The same
        // is true of any value outside 0 to 6.
        switch (kind) {
            case 0:
                Log.d("English to Urdu Dictionary", "Ad was clicked.");
                break;
            case 1:
                Log.d("English to Urdu Dictionary", "Ad was clicked.");
                break;
            case 2:
                Log.d("English to Urdu Dictionary", "Ad was clicked.");
                break;
            case 4:
                Log.d("English to Urdu Dictionary", "Ad was clicked.");
                break;
            case 5:
                Log.d("English to Urdu Dictionary", "Ad was clicked.");
                break;
            case 6:
                Log.d("English to Urdu Dictionary", "Ad was clicked.");
                break;
        }

    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        // Each screen's stored ad is cleared before the screen is left, so its interstitialAd no
        // longer refers to the ad that has just closed.
        switch (kind) {
            case 0:
                Log.d("English to Urdu Dictionary", "Ad dismissed fullscreen content.");
                ((AboutFragment) target).interstitialAd = null;
                ((AboutFragment) target).requireHostActivity().backNavigator().navigateBack();
                break;
            case 1:
                Log.d("English to Urdu Dictionary", "Ad dismissed fullscreen content.");
                ((FavFragment) target).interstitialAd = null;
                ((FavFragment) target).requireHostActivity().backNavigator().navigateBack();
                break;
            case 2:
                Log.d("English to Urdu Dictionary", "Ad dismissed fullscreen content.");
                ((HistoryFragment) target).interstitialAd = null;
                ((HistoryFragment) target).requireHostActivity().backNavigator().navigateBack();
                break;
            // Only the adapter constructor gives kind 3, so here target is the
            // InterstitialListener it was given, cast to Jt.
            case 3:
                // The result is unused, and the call throws NullPointerException when target is
                // null, before the thread check or the log.
                Jt listener = (Jt) target;
                listener.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.logDebug("Adapter called onAdClosed.");
                // A RemoteException from the call on f is logged as a warning and swallowed, so
                // the dismissal callback itself never throws it.
                try {
                    listener.f.b();
                } catch (RemoteException e4) {
                    AdLogger.logWarning("#007 Could not call remote method.", e4);
                }
                break;
            case 4:
                Log.d("English to Urdu Dictionary", "Ad dismissed fullscreen content.");
                ((MeaningOfWord) target).interstitialAd = null;
                ((MeaningOfWord) target).finish();
                break;
            case 5:
                Log.d("English to Urdu Dictionary", "Ad dismissed fullscreen content.");
                ((TestFragment) target).interstitialAd = null;
                ((TestFragment) target).requireHostActivity().backNavigator().navigateBack();
                break;
            // Kind 6 and any unlisted value land here and treat target as a Translator. A value
            // such as 7 with a non-Translator target therefore throws ClassCastException.
            default:
                Log.d("English to Urdu Dictionary", "Ad dismissed fullscreen content.");
                ((Translator) target).interstitialAd = null;
                ((Translator) target).finish();
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(hc adError) {
        // Unlike dismissal, this switch has no default. Kind 3 and any unlisted value do nothing,
        // and only an explicit 6 reaches the Translator branch.
        switch (kind) {
            case 0:
                Log.e("English to Urdu Dictionary", "Ad failed to show fullscreen content.");
                ((AboutFragment) target).interstitialAd = null;
                ((AboutFragment) target).requireHostActivity().backNavigator().navigateBack();
                break;
            case 1:
                Log.e("English to Urdu Dictionary", "Ad failed to show fullscreen content.");
                ((FavFragment) target).interstitialAd = null;
                ((FavFragment) target).requireHostActivity().backNavigator().navigateBack();
                break;
            case 2:
                Log.e("English to Urdu Dictionary", "Ad failed to show fullscreen content.");
                ((HistoryFragment) target).interstitialAd = null;
                ((HistoryFragment) target).requireHostActivity().backNavigator().navigateBack();
                break;
            // The case order does not matter, because each case ends in break.
            case 6:
                Log.e("English to Urdu Dictionary", "Ad failed to show fullscreen content.");
                ((Translator) target).interstitialAd = null;
                ((Translator) target).finish();
                break;
            case 4:
                Log.e("English to Urdu Dictionary", "Ad failed to show fullscreen content.");
                ((MeaningOfWord) target).interstitialAd = null;
                ((MeaningOfWord) target).finish();
                break;
            case 5:
                Log.e("English to Urdu Dictionary", "Ad failed to show fullscreen content.");
                ((TestFragment) target).interstitialAd = null;
                ((TestFragment) target).requireHostActivity().backNavigator().navigateBack();
                break;
        }

    }

    @Override
    public void onAdImpression() {
        // Like onAdClicked, this logs for every screen kind and ignores kind 3.
        switch (kind) {
            case 0:
                Log.d("English to Urdu Dictionary", "Ad recorded an impression.");
                break;
            case 1:
                Log.d("English to Urdu Dictionary", "Ad recorded an impression.");
                break;
            case 2:
                Log.d("English to Urdu Dictionary", "Ad recorded an impression.");
                break;
            case 4:
                Log.d("English to Urdu Dictionary", "Ad recorded an impression.");
                break;
            case 5:
                Log.d("English to Urdu Dictionary", "Ad recorded an impression.");
                break;
            case 6:
                Log.d("English to Urdu Dictionary", "Ad recorded an impression.");
                break;
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {

        // Here the default covers 6 and any unlisted value, and it only logs, so no cast is made
        // and a mismatched target goes unnoticed.
        switch (kind) {
            case 0:
                Log.d("English to Urdu Dictionary", "Ad showed fullscreen content.");
                break;
            case 1:
                Log.d("English to Urdu Dictionary", "Ad showed fullscreen content.");
                break;
            case 2:
                Log.d("English to Urdu Dictionary", "Ad showed fullscreen content.");
                break;
            // On opening, the listener's f is called with the same null check, thread check and
            // RemoteException handling as on dismissal.
            case 3:
                Jt listener = (Jt) target;
                listener.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.logDebug("Adapter called onAdOpened.");
                try {
                    listener.f.p();
                } catch (RemoteException e4) {
                    AdLogger.logWarning("#007 Could not call remote method.", e4);
                }
                break;
            case 4:
                Log.d("English to Urdu Dictionary", "Ad showed fullscreen content.");
                break;
            case 5:
                Log.d("English to Urdu Dictionary", "Ad showed fullscreen content.");
                break;
            default:
                Log.d("English to Urdu Dictionary", "Ad showed fullscreen content.");
                break;
        }
    }

    /**
     * Kind is fixed at 3, so every switch treats target as the mediation listener.
     */
    public FullScreenAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialListener listener) {
        this.kind = 3;
        this.target = listener;
    }

    /**
     * kind must match target's class under the mapping on target. This numbering differs from
     * InterstitialAdCallback's, where MeaningOfWord is 3 and TestFragment is 4, so one kind value
     * cannot be passed to both classes.
     */
    public FullScreenAdCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
