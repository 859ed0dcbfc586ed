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
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.hc;

import adcallbacks.FullScreenCallback;

import mediation.InterstitialListener;

import adlog.AdLogger;
import interstitial.InterstitialHandle;
import network.NetworkUtils;

/**
 * Full-screen ad callback for the app's screens and for one mediation case. kind decides how
 * target is cast: 0 AboutFragment, 1 FavFragment, 2 HistoryFragment, 3 mediation listener, 4
 * MeaningOfWord, 5 TestFragment, 6 Translator. Other values reach only the default branches, and
 * the numbering differs from InterstitialAdCallback's.
 */
public final class FullScreenAdCallback
        extends FullScreenCallback {

    public final Object target;
    // 3 forwards to a mediation listener, the other values belong to the app's screens
    public final int kind;

    /**
     * Only logs; kind 3 and values outside 0 to 6 produce no log here.
     */
    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0:
                int i = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad was clicked.");
                break;
            case 1:
                int i2 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad was clicked.");
                break;
            case 2:
                int i3 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad was clicked.");
                break;
            case 4:
                int i4 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad was clicked.");
                break;
            case 5:
                int i5 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad was clicked.");
                break;
            case 6:
                int i6 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad was clicked.");
                break;
        }

    }

    /**
     * The stored ad is cleared before the screen is left, so the same handle is not reused.
     * Fragments go back through the host activity's back navigator, while MeaningOfWord and
     * Translator call finish() instead.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {

        switch (kind) {
            case 0:
                Object obj = this.target;
                int i = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad dismissed fullscreen content.");
                ((AboutFragment) obj).interstitialAd = (InterstitialHandle) null;
                ((AboutFragment) obj).requireHostActivity().backNavigator().navigateBack();
                break;
            case 1:
                Object obj1 = this.target;
                int i2 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad dismissed fullscreen content.");
                ((FavFragment) obj1).interstitialAd = (InterstitialHandle) null;
                ((FavFragment) obj1).requireHostActivity().backNavigator().navigateBack();
                break;
            case 2:
                Object obj2 = this.target;
                int i3 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad dismissed fullscreen content.");
                ((HistoryFragment) obj2).interstitialAd = (InterstitialHandle) null;
                ((HistoryFragment) obj2).requireHostActivity().backNavigator().navigateBack();
                break;
            case 3:
                // The getClass() call throws on a null listener, and it and the main-thread check
                // both run before b() is called on the listener's f. A RemoteException from b() is
                // only logged.
                InterstitialListener listener = (InterstitialListener) this.target;
                Jt jt = (Jt) listener;
                jt.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.logDebug("Adapter called onAdClosed.");
                try {
                    ((Wa) jt.f).b();
                } catch (RemoteException e4) {
                    AdLogger.logWarning("#007 Could not call remote method.", e4);
                }
                break;
            case 4:
                Object obj3 = this.target;
                int i4 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad dismissed fullscreen content.");
                ((MeaningOfWord) obj3).interstitialAd = (InterstitialHandle) null;
                ((MeaningOfWord) obj3).finish();
                break;
            case 5:
                Object obj4 = this.target;
                int i5 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad dismissed fullscreen content.");
                ((TestFragment) obj4).interstitialAd = (InterstitialHandle) null;
                ((TestFragment) obj4).requireHostActivity().backNavigator().navigateBack();
                break;
            // Any kind outside 0 to 5 lands here, so its target is cast to Translator.
            default:
                Object obj5 = this.target;
                int i6 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad dismissed fullscreen content.");
                ((Translator) obj5).interstitialAd = (InterstitialHandle) null;
                ((Translator) obj5).finish();
                break;
        }
    }

    /**
     * Does the same cleanup as a dismissal, so the screen is still left when the ad cannot show.
     * Kind 3 and values above 6 do nothing here.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(hc adError) {
        switch (kind) {
            case 0:
                Object obj = this.target;
                int i = NetworkUtils.state;
                Log.e("English to Urdu Dictionary", "Ad failed to show fullscreen content.");
                ((AboutFragment) obj).interstitialAd = (InterstitialHandle) null;
                ((AboutFragment) obj).requireHostActivity().backNavigator().navigateBack();
                break;
            case 1:
                Object obj2 = this.target;
                int i2 = NetworkUtils.state;
                Log.e("English to Urdu Dictionary", "Ad failed to show fullscreen content.");
                ((FavFragment) obj2).interstitialAd = (InterstitialHandle) null;
                ((FavFragment) obj2).requireHostActivity().backNavigator().navigateBack();
                break;
            case 2:
                Object obj3 = this.target;
                int i3 = NetworkUtils.state;
                Log.e("English to Urdu Dictionary", "Ad failed to show fullscreen content.");
                ((HistoryFragment) obj3).interstitialAd = (InterstitialHandle) null;
                ((HistoryFragment) obj3).requireHostActivity().backNavigator().navigateBack();
                break;
            case 6:
                Object obj4 = this.target;
                int i4 = NetworkUtils.state;
                Log.e("English to Urdu Dictionary", "Ad failed to show fullscreen content.");
                ((Translator) obj4).interstitialAd = (InterstitialHandle) null;
                ((Translator) obj4).finish();
                break;
            case 4:
                Object obj5 = this.target;
                int i5 = NetworkUtils.state;
                Log.e("English to Urdu Dictionary", "Ad failed to show fullscreen content.");
                ((MeaningOfWord) obj5).interstitialAd = (InterstitialHandle) null;
                ((MeaningOfWord) obj5).finish();
                break;
            case 5:
                Object obj6 = this.target;
                int i6 = NetworkUtils.state;
                Log.e("English to Urdu Dictionary", "Ad failed to show fullscreen content.");
                ((TestFragment) obj6).interstitialAd = (InterstitialHandle) null;
                ((TestFragment) obj6).requireHostActivity().backNavigator().navigateBack();
                break;
        }

    }

    /**
     * Only logs; kind 3 and values outside 0 to 6 are skipped.
     */
    @Override
    public void onAdImpression() {
        switch (kind) {
            case 0:
                int i = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad recorded an impression.");
                break;
            case 1:
                int i2 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad recorded an impression.");
                break;
            case 2:
                int i3 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad recorded an impression.");
                break;
            case 4:
                int i4 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad recorded an impression.");
                break;
            case 5:
                int i5 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad recorded an impression.");
                break;
            case 6:
                int i6 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad recorded an impression.");
                break;
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {

        switch (kind) {
            case 0:
                int i = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad showed fullscreen content.");
                break;
            case 1:
                int i2 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad showed fullscreen content.");
                break;
            case 2:
                int i3 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad showed fullscreen content.");
                break;
            // Follows the same pattern as the mediation branch of the dismissal, with p() called
            // instead of b().
            case 3:
                InterstitialListener listener2 = (InterstitialListener) this.target;
                Jt jt2 = (Jt) listener2;
                jt2.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.logDebug("Adapter called onAdOpened.");
                try {
                    ((Wa) jt2.f).p();
                } catch (RemoteException e4) {
                    AdLogger.logWarning("#007 Could not call remote method.", e4);
                }
                break;
            case 4:
                int i4 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad showed fullscreen content.");
                break;
            case 5:
                int i5 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad showed fullscreen content.");
                break;
            // Kind 6 and any unlisted value log here.
            default:
                int i6 = NetworkUtils.state;
                Log.d("English to Urdu Dictionary", "Ad showed fullscreen content.");
                break;
        }
    }

    /**
     * The adapter argument is not kept. This instance always uses kind 3 and forwards to the
     * listener.
     */
    public FullScreenAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialListener listener) {
        this.kind = 3;
        this.target = listener;
    }

    /**
     * target must match kind as listed on the class.
     */
    public FullScreenAdCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
