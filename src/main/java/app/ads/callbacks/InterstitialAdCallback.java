/*
 * Receives the outcome of an interstitial ad load and stores it on the screen that asked for it. A
 * loaded ad is written to that screen's interstitialAd field, and a failure logs the error text
 * and sets the field to null. kind selects the screen: 0 AboutFragment, 1 FavFragment, 2
 * HistoryFragment, 3 MeaningOfWord, 4 TestFragment, and any other value Translator.
 * FullScreenAdCallback later clears the same fields once the ad is dismissed or fails to show.
 */
package app.ads.callbacks;

import android.util.Log;

import com.bestdictionaryapps.englishtourdudictionary.ui.aboutus.AboutFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.favourite.FavFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.history.HistoryFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.meaning.MeaningOfWord;
import com.bestdictionaryapps.englishtourdudictionary.ui.test.TestFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.translate.Translator;

import adcallbacks.LoadError;
import adloading.LoadCallback;
import interstitial.InterstitialHandle;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdCallback extends LoadCallback {
    /**
     * Every value other than 0 to 4, negative ones included, selects Translator.
     */
    public final int kind;

    /**
     * Cast to the class kind selects each time a callback fires, so a mismatch throws
     * ClassCastException then.
     */
    public final Object target;

    @Override
    public final void onAdFailedToLoad(LoadError adError) {
        // A failure replaces any ad stored by an earlier load with null, so the screen is left
        // holding no ad.
        switch (kind) {
            case 0:
                Log.d("English to Urdu Dictionary", adError.toString());
                ((AboutFragment) this.target).interstitialAd = null;
                break;
            case 1:
                Log.d("English to Urdu Dictionary", adError.toString());
                ((FavFragment) this.target).interstitialAd = null;
                break;
            case 2:
                Log.d("English to Urdu Dictionary", adError.toString());
                ((HistoryFragment) this.target).interstitialAd = null;
                break;
            case 3:
                Log.d("English to Urdu Dictionary", adError.toString());
                ((MeaningOfWord) this.target).interstitialAd = null;
                break;
            case 4:
                Log.d("English to Urdu Dictionary", adError.toString());
                ((TestFragment) this.target).interstitialAd = null;
                break;
            default:
                Log.d("English to Urdu Dictionary", adError.toString());
                ((Translator) this.target).interstitialAd = null;
                break;
        }

    }

    @Override
    public final void onAdLoaded(Object loaded) {
        // The cast runs before the switch, so a result that is not an InterstitialHandle throws
        // ClassCastException whatever kind is.
        InterstitialHandle interstitialAd = (InterstitialHandle) loaded;
        switch (kind) {
            case 0:
                // A null result throws NullPointerException naming interstitialAd, so a successful
                // load never writes null into the field.
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Log.d("English to Urdu Dictionary", "Ad was loaded.");
                ((AboutFragment) this.target).interstitialAd = interstitialAd;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Log.d("English to Urdu Dictionary", "Ad was loaded.");
                ((FavFragment) this.target).interstitialAd = interstitialAd;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Log.d("English to Urdu Dictionary", "Ad was loaded.");
                ((HistoryFragment) this.target).interstitialAd = interstitialAd;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Log.d("English to Urdu Dictionary", "Ad was loaded.");
                ((MeaningOfWord) this.target).interstitialAd = interstitialAd;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Log.d("English to Urdu Dictionary", "Ad was loaded.");
                ((TestFragment) this.target).interstitialAd = interstitialAd;
                break;
            // This branch also receives any kind value above 4, so the target must then be a
            // Translator.
            default:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                Log.d("English to Urdu Dictionary", "Ad was loaded.");
                ((Translator) this.target).interstitialAd = interstitialAd;
                break;
        }
    }

    /**
     * Nothing is checked here, so the pairing of target and kind is the caller's duty.
     */
    public InterstitialAdCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
