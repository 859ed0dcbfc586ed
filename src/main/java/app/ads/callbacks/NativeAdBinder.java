/*
 * Shows a freshly loaded native ad inside the About screen's ad frame. If the fragment can still
 * show it, the fragment's previous ad gets w(), the new ad is stored on the fragment, and the
 * ad_unified layout is inflated with the fragment's cached inflater. Nine required child views are
 * looked up in a fixed order, and the first missing one ends the method with a
 * NullPointerException naming it. Otherwise the views are registered with the NativeAdView and
 * filled from the ad, with absent assets hidden. Video callbacks are attached when the media has
 * video, and the frame's old content is replaced by the new view.
 */
package app.ads.callbacks;

import video.VideoControl;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.bestdictionaryapps.englishtourdudictionary.R;
import com.bestdictionaryapps.englishtourdudictionary.ui.aboutus.AboutFragment;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.ads.pk;

import adlog.AdLogger;
import kotlin.jvm.internal.Intrinsics;
import media.MediaContentHolder;
import nativeads.NativeAdHandle;
import nativeads.NativeAdLoadedListener;

public final class NativeAdBinder implements NativeAdLoadedListener {

    /**
     * The only state the binder holds. Through it the binder reads and writes the fragment's
     * nativeAd, cachedInflater and adFrame.
     */
    public final AboutFragment fragment;

    @Override
    public void onNativeAdLoaded(Nb nativeAd) {

        NativeAdView nativeAdView;

        AboutFragment aboutFragment = this.fragment;
        // Attachment is checked first, and the following || conditions short-circuit, so the host
        // activity is asked for only while the fragment is attached.
        boolean attached = aboutFragment.isAttached();
        // Every text read below and the w() call on the skip path use this one object from the new
        // ad.
        m9 adInterface = nativeAd.a;
        // A detached fragment, or a host that is destroyed, finishing or changing configuration,
        // gets no ad: w() is called on the new ad and nothing is shown.
        if (!attached || aboutFragment.requireHostActivity().isDestroyed() || aboutFragment.requireHostActivity().isFinishing() || aboutFragment.requireHostActivity().isChangingConfigurations()) {
            // Both outcomes return, so the skip path never falls through into binding, even when
            // w() throws.
            try {
                adInterface.w();
                return;
            } catch (RemoteException e4) {
                AdLogger.logError("", e4);
                return;
            }
        }
        // The fragment holds one ad at a time. The earlier one gets w() before it is replaced, and
        // a RemoteException there is logged while the replacement goes ahead.
        NativeAdHandle previousAd = aboutFragment.nativeAd;
        if (previousAd != null) {
            Nb nb = (Nb) previousAd;
            try {
                nb.a.w();
            } catch (RemoteException e5) {
                AdLogger.logError("", e5);
            }
        }
        // The ad is stored before inflation. If a required view is then missing and the method
        // throws, the fragment keeps this ad although nothing new was added to the frame.
        aboutFragment.nativeAd = nativeAd;
        // The inflater is created once, with createInflater(null), and reused by every later load
        // on this fragment.
        LayoutInflater inflater = aboutFragment.cachedInflater;
        if (inflater == null) {
            inflater = aboutFragment.createInflater(null);
            aboutFragment.cachedInflater = inflater;
        }
        // A null parent with attachToRoot false returns the root unattached, so it joins adFrame
        // only at the end, once binding is complete.
        View rootView = inflater.inflate(R.layout.ad_unified, null, false);
        // id always holds the id currently being looked up, so the exception at the end names the
        // first missing view. For example, if ad_body is absent from the layout, id is R.id.ad_body
        // and the message names that resource.
        int id = R.id.ad_advertiser;
        // Lookups run in the order advertiser, icon, body, call to action, headline, media, price,
        // stars, store. Each null stops the chain, so only the first missing view is reported.
        TextView advertiserView = ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
        if (advertiserView != null) {
            id = R.id.ad_app_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
            if (iconView != null) {
                id = R.id.ad_body;
                TextView bodyView = ViewBindings.findChildViewById(rootView, R.id.ad_body);
                if (bodyView != null) {
                    id = R.id.ad_call_to_action;
                    AppCompatButton callToActionView = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
                    if (callToActionView != null) {
                        id = R.id.ad_headline;
                        TextView headlineView = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
                        if (headlineView != null) {
                            id = R.id.ad_media;
                            MediaView mediaView = ViewBindings.findChildViewById(rootView, R.id.ad_media);
                            if (mediaView != null) {
                                id = R.id.ad_price;
                                TextView priceView = ViewBindings.findChildViewById(rootView, R.id.ad_price);
                                if (priceView != null) {
                                    id = R.id.ad_stars;
                                    RatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.ad_stars);
                                    if (ratingBar != null) {
                                        id = R.id.ad_store;
                                        TextView storeView = ViewBindings.findChildViewById(rootView, R.id.ad_store);
                                        if (storeView != null) {
                                            // The root element of ad_unified must itself be a
                                            // NativeAdView, or this cast throws
                                            // ClassCastException.
                                            nativeAdView = (NativeAdView) rootView;
                                            Intrinsics.checkNotNullExpressionValue(nativeAdView, "getRoot(...)");
                                            // All nine asset views are registered before
                                            // setNativeAd is called further down, the order the
                                            // Google Mobile Ads native view API works with.
                                            nativeAdView.setMediaView(mediaView);
                                            nativeAdView.setHeadlineView(headlineView);
                                            nativeAdView.setBodyView(bodyView);
                                            nativeAdView.setCallToActionView(callToActionView);
                                            nativeAdView.setIconView(iconView);
                                            nativeAdView.setPriceView(priceView);
                                            nativeAdView.setStarRatingView(ratingBar);
                                            nativeAdView.setStoreView(storeView);
                                            nativeAdView.setAdvertiserView(advertiserView);
                                            String headline = null;
                                            // A RemoteException leaves headline null, so the view
                                            // gets empty text instead of the bind being aborted.
                                            try {
                                                headline = adInterface.v();
                                            } catch (RemoteException e6) {
                                                AdLogger.logError("", e6);
                                            }
                                            // The headline is never hidden. When the read fails it
                                            // stays VISIBLE with null text, which a TextView shows
                                            // as empty.
                                            headlineView.setText(headline);
                                            // Media content is set only when b() is non-null;
                                            // otherwise the MediaView is left as the layout made
                                            // it.
                                            MediaContentHolder mediaContent = nativeAd.b();
                                            if (mediaContent != null) {
                                                mediaView.setMediaContent(mediaContent);
                                            }
                                            // a() is called once for the test and again for the
                                            // text.
                                            if (nativeAd.a() == null) {
                                                // A missing text asset is made INVISIBLE, which
                                                // keeps its slot's space so the layout does not
                                                // shift. Only the icon uses GONE.
                                                bodyView.setVisibility(View.INVISIBLE);
                                            } else {
                                                bodyView.setVisibility(View.VISIBLE);
                                                bodyView.setText(nativeAd.a());
                                            }
                                            // Call to action, price and store share one pattern:
                                            // one read decides visibility, and a second read
                                            // supplies the text. If only the second read throws,
                                            // the view ends up VISIBLE with null text.
                                            String callToAction = null;
                                            try {
                                                callToAction = adInterface.p();
                                            } catch (RemoteException e7) {
                                                AdLogger.logError("", e7);
                                            }
                                            if (callToAction == null) {
                                                callToActionView.setVisibility(View.INVISIBLE);
                                            } else {
                                                callToActionView.setVisibility(View.VISIBLE);
                                                String callToActionText = null;
                                                try {
                                                    callToActionText = adInterface.p();
                                                } catch (RemoteException e8) {
                                                    AdLogger.logError("", e8);
                                                }
                                                callToActionView.setText(callToActionText);
                                            }
                                            // When c is null the icon's space collapses. Otherwise
                                            // iconView takes the Drawable held in g.
                                            pk iconImage = nativeAd.c;
                                            if (iconImage == null) {
                                                iconView.setVisibility(View.GONE);
                                            } else {
                                                iconView.setImageDrawable(iconImage.g);
                                                iconView.setVisibility(View.VISIBLE);
                                            }
                                            String price = null;
                                            try {
                                                price = adInterface.E();
                                            } catch (RemoteException e9) {
                                                AdLogger.logError("", e9);
                                            }
                                            if (price == null) {
                                                priceView.setVisibility(View.INVISIBLE);
                                            } else {
                                                priceView.setVisibility(View.VISIBLE);
                                                String priceText = null;
                                                try {
                                                    priceText = adInterface.E();
                                                } catch (RemoteException e10) {
                                                    AdLogger.logError("", e10);
                                                }
                                                priceView.setText(priceText);
                                            }
                                            String store = null;
                                            try {
                                                store = adInterface.x();
                                            } catch (RemoteException e11) {
                                                AdLogger.logError("", e11);
                                            }
                                            if (store == null) {
                                                storeView.setVisibility(View.INVISIBLE);
                                            } else {
                                                storeView.setVisibility(View.VISIBLE);
                                                String storeText = null;
                                                try {
                                                    storeText = adInterface.x();
                                                } catch (RemoteException e12) {
                                                    AdLogger.logError("", e12);
                                                }
                                                storeView.setText(storeText);
                                            }
                                            // c() is read twice. The second read is passed through
                                            // checkNotNull, which throws NullPointerException if
                                            // it comes back null.
                                            if (nativeAd.c() == null) {
                                                ratingBar.setVisibility(View.INVISIBLE);
                                            } else {
                                                Double rating = nativeAd.c();
                                                Intrinsics.checkNotNull(rating);
                                                // The Double is narrowed to float for the RatingBar,
                                                // so 4.5 becomes 4.5f. Precision past float's range
                                                // of digits is lost.
                                                ratingBar.setRating((float) rating.doubleValue());
                                                ratingBar.setVisibility(View.VISIBLE);
                                            }
                                            String advertiser = null;
                                            try {
                                                advertiser = adInterface.m();

                                            } catch (RemoteException e13) {
                                                AdLogger.logError("", e13);
                                            }
                                            // Here the text is set before the view is made
                                            // visible, the reverse of the other assets, but the
                                            // end state is the same.
                                            if (advertiser == null) {
                                                advertiserView.setVisibility(View.INVISIBLE);
                                            } else {
                                                String advertiserText = null;
                                                try {
                                                    advertiserText = adInterface.m();
                                                } catch (RemoteException e14) {
                                                    AdLogger.logError("", e14);
                                                }
                                                advertiserView.setText(advertiserText);
                                                advertiserView.setVisibility(View.VISIBLE);
                                            }
                                            // The ad is attached only after every asset view is
                                            // filled, so it never sits on a half-populated view.
                                            nativeAdView.setNativeAd(nativeAd);
                                            MediaContentHolder mediaContent2 = nativeAd.b();
                                            // Video callbacks are wired only when the media
                                            // content exists and reports video. Image-only ads
                                            // skip this block.
                                            if (mediaContent2 != null && mediaContent2.hasVideo()) {
                                                VideoControl videoControl = mediaContent2.videoControl;
                                                H8 mediaDelegate = mediaContent2.delegate;
                                                // d() is called twice, and only a non-null result is
                                                // bound. A RemoteException is logged, and the
                                                // callbacks below are still set.
                                                try {
                                                    if (mediaDelegate.d() != null) {
                                                        videoControl.bindDelegate(mediaDelegate.d());
                                                    }
                                                } catch (RemoteException e15) {
                                                    AdLogger.logError("Exception occurred while getting video controller", e15);
                                                }
                                                Intrinsics.checkNotNullExpressionValue(videoControl, "getVideoController(...)");
                                                // Each load with video sets a new AdVideoCallbacks
                                                // on the controller from its own media content.
                                                videoControl.setCallbacks(new AdVideoCallbacks());
                                            }
                                            // adFrame behaves as a lateinit field. Reading it
                                            // before the fragment sets it throws
                                            // UninitializedPropertyAccessException, and the throw
                                            // null after it is never reached.
                                            ViewGroup viewGroup = aboutFragment.adFrame;
                                            if (viewGroup == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                                                throw null;
                                            }
                                            // Clearing the frame before adding keeps at most one
                                            // ad view in it, and the view from a previous load is
                                            // dropped.
                                            viewGroup.removeAllViews();
                                            ViewGroup viewGroup2 = aboutFragment.adFrame;
                                            if (viewGroup2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                                                throw null;
                                            }
                                            viewGroup2.addView(nativeAdView);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds the id of that view.
        String resourceName = String.valueOf(rootView.getResources().getResourceName(id));
        // getResourceName returns the package:type/name form, so a missing ad_store view yields a
        // message ending in id/ad_store.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each binder serves a single About fragment for its whole life.
     */
    public NativeAdBinder(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }
}
