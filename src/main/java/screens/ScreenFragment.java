/*
 * Base for the fragment screens MainActivity hosts. It loads an interstitial when created and
 * registers a back callback that shows the ad before leaving. The ad callbacks receive this
 * fragment and a kind number, and work through the public interstitialAd field and helper methods
 * that wrap Fragment calls. With no ad held, back goes to MainActivity.navigateBack, since this
 * callback consumes the press.
 */
package screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.ads.callbacks.FullScreenAdCallback;
import app.ads.callbacks.InterstitialAdCallback;
import com.bestdictionaryapps.englishtourdudictionary.MainActivity;

import interstitial.InterstitialHandle;

/**
 * Base of the app's screens hosted by MainActivity. Each loads an interstitial ad when created and
 * shows it when the user goes back; with no ad held, back goes back at once.
 */
public class ScreenFragment extends Fragment {
    public InterstitialHandle interstitialAd;

    // The kinds of InterstitialAdCallback and FullScreenAdCallback for this screen
    private final int loadKind;
    private final int showKind;
    private final String title;

    /**
     * Subclasses need a public no-argument constructor that calls this one, because the
     * FragmentManager recreates fragments through it.
     */
    public ScreenFragment(int loadKind, int showKind, String title) {
        this.loadKind = loadKind;
        this.showKind = showKind;
        this.title = title;
    }

    public Context hostContext() {
        // Throws IllegalStateException when the fragment is not attached.
        return requireContext();
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    public MainActivity requireHostActivity() {
        // Throws ClassCastException when the host is any activity other than MainActivity.
        return (MainActivity) requireActivity();
    }

    public boolean isAttached() {
        return isAdded();
    }

    public LayoutInflater createInflater(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InterstitialHandle.load(hostContext(), new InterstitialAdCallback(this, loadKind));
        // The callback is tied to this fragment's lifecycle. It is active only while the screen is
        // started and is removed when the screen is destroyed, so back on the bare menu is not
        // caught.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (interstitialAd == null) {
                    requireHostActivity().backNavigator().navigateBack();
                    return;
                }
                // InterstitialAdsTest shows that after the ad the field is cleared and the screen
                // is popped, even when showing fails.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(ScreenFragment.this, showKind));
                interstitialAd.show(requireHostActivity());
            }
        });
    }

    /** A plain view with the screen's title. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses that override this, such as AboutFragment, never display title.
        TextView view = new TextView(hostContext());
        view.setText(title);
        return view;
    }
}
