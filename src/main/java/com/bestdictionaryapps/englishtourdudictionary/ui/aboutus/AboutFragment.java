/*
 * Builds the About view with two link listeners and an ad frame. Once the view exists it starts
 * the ads SDK and loads a native ad. NativeAdBinder receives this fragment and uses the public
 * fields: it shows the ad in adFrame and keeps it in nativeAd.
 */
package com.bestdictionaryapps.englishtourdudictionary.ui.aboutus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.callbacks.AboutLinkClickListener;
import app.ads.callbacks.AdsInitCoroutine;
import app.ads.callbacks.NativeAdBinder;
import com.bestdictionaryapps.englishtourdudictionary.R;

import nativeads.NativeAdHandle;
import screens.ScreenFragment;

/**
 * The About screen: links to the about and privacy pages, and a native ad.
 */
public class AboutFragment extends ScreenFragment {
    public NativeAdHandle nativeAd;
    public LayoutInflater cachedInflater;
    public ViewGroup adFrame;

    public AboutFragment() {
        // Interstitial load kind 0 and show kind 0. The title is never displayed, because
        // onCreateView is overridden.
        super(0, 0, "About");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Argument 0 opens the about page and 1 the privacy page, as AboutScreenTest checks.
        view.findViewById(R.id.about_link).setOnClickListener(new AboutLinkClickListener(this, 0));
        view.findViewById(R.id.privacy_link).setOnClickListener(new AboutLinkClickListener(this, 1));
        // Must be set here, before onViewCreated loads the ad that goes into it.
        adFrame = view.findViewById(R.id.ad_frame);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Started as a coroutine builder would, with no completion
        new AdsInitCoroutine(this, null).invoke(null, null);
        NativeAdHandle.load(hostContext(), new NativeAdBinder(this));
    }
}
