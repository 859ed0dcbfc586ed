package app.ads.callbacks;

import video.VideoControl;

import android.graphics.drawable.Drawable;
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

/**
 * Builds the native ad view for the About screen when an ad arrives and swaps it into the
 * fragment's adFrame, replacing any earlier ad.
 */
public final class NativeAdBinder implements NativeAdLoadedListener {

    public final AboutFragment fragment;

    @Override
    public void onNativeAdLoaded(Nb nativeAd) {

        NativeAdView nativeAdView;

        AboutFragment aboutFragment = this.fragment;
        boolean attached = aboutFragment.isAttached();
        m9 adInterface = nativeAd.a;
        // A detached fragment, or a host that is destroyed, finishing or changing configuration,
        // gets no ad: w() is called on the new ad and nothing is shown.
        if (!attached || aboutFragment.requireHostActivity().isDestroyed() || aboutFragment.requireHostActivity().isFinishing() || aboutFragment.requireHostActivity().isChangingConfigurations()) {
            try {
                adInterface.w();
                return;
            } catch (RemoteException e4) {
                AdLogger.logError("", e4);
                return;
            }
        }
        // The fragment keeps a single ad. w() is called on the old one before the new one takes
        // its place, and a RemoteException there is only logged, so the new ad is still shown.
        NativeAdHandle previousAd = aboutFragment.nativeAd;
        if (previousAd != null) {
            Nb nb = (Nb) previousAd;
            try {
                nb.a.w();
            } catch (RemoteException e5) {
                AdLogger.logError("", e5);
            }
        }
        aboutFragment.nativeAd = nativeAd;
        LayoutInflater inflater = aboutFragment.cachedInflater;
        // The inflater is created once and cached on the fragment for later ads.
        if (inflater == null) {
            inflater = aboutFragment.createInflater(null);
            aboutFragment.cachedInflater = inflater;
        }
        View viewInflate = inflater.inflate(R.layout.ad_unified, null, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first missing view. For example, if ad_body is absent from the layout, i is R.id.ad_body
        // and the message names that resource.
        int i = R.id.ad_advertiser;
        TextView textView = ViewBindings.findChildViewById(viewInflate, R.id.ad_advertiser);
        if (textView != null) {
            i = R.id.ad_app_icon;
            ImageView imageView = ViewBindings.findChildViewById(viewInflate, R.id.ad_app_icon);
            if (imageView != null) {
                i = R.id.ad_body;
                TextView textView2 = ViewBindings.findChildViewById(viewInflate, R.id.ad_body);
                if (textView2 != null) {
                    i = R.id.ad_call_to_action;
                    AppCompatButton appCompatButton = ViewBindings.findChildViewById(viewInflate, R.id.ad_call_to_action);
                    if (appCompatButton != null) {
                        i = R.id.ad_headline;
                        TextView textView3 = ViewBindings.findChildViewById(viewInflate, R.id.ad_headline);
                        if (textView3 != null) {
                            i = R.id.ad_media;
                            MediaView mediaView = ViewBindings.findChildViewById(viewInflate, R.id.ad_media);
                            if (mediaView != null) {
                                i = R.id.ad_price;
                                TextView textView4 = ViewBindings.findChildViewById(viewInflate, R.id.ad_price);
                                if (textView4 != null) {
                                    i = R.id.ad_stars;
                                    RatingBar ratingBar = ViewBindings.findChildViewById(viewInflate, R.id.ad_stars);
                                    if (ratingBar != null) {
                                        i = R.id.ad_store;
                                        TextView textView5 = ViewBindings.findChildViewById(viewInflate, R.id.ad_store);
                                        if (textView5 != null) {
                                            // The layout's root must itself be a NativeAdView,
                                            // otherwise this cast throws ClassCastException.
                                            nativeAdView = (NativeAdView) viewInflate;
                                            Intrinsics.checkNotNullExpressionValue(nativeAdView, "getRoot(...)");
                                            // Every asset view is registered here, before any
                                            // content is filled in and before setNativeAd below.
                                            nativeAdView.setMediaView(mediaView);
                                            nativeAdView.setHeadlineView(textView3);
                                            nativeAdView.setBodyView(textView2);
                                            nativeAdView.setCallToActionView(appCompatButton);
                                            nativeAdView.setIconView(imageView);
                                            nativeAdView.setPriceView(textView4);
                                            nativeAdView.setStarRatingView(ratingBar);
                                            nativeAdView.setStoreView(textView5);
                                            nativeAdView.setAdvertiserView(textView);
                                            String str = null;
                                            // A RemoteException leaves str null, so the headline
                                            // gets empty text instead of the bind being aborted.
                                            try {
                                                str = adInterface.v();
                                            } catch (RemoteException e6) {
                                                AdLogger.logError("", e6);
                                            }
                                            textView3.setText(str);
                                            MediaContentHolder mediaContent = nativeAd.b();
                                            if (mediaContent != null) {
                                                mediaView.setMediaContent(mediaContent);
                                            }
                                            if (nativeAd.a() == null) {
                                                // A missing text asset is made INVISIBLE (4), which
                                                // keeps its slot's space so the layout does not
                                                // shift. Only the icon uses GONE (8).
                                                textView2.setVisibility(4);
                                            } else {
                                                textView2.setVisibility(0);
                                                textView2.setText(nativeAd.a());
                                            }
                                            String str2 = null;
                                            try {
                                                str2 = adInterface.p();
                                            } catch (RemoteException e7) {
                                                AdLogger.logError("", e7);
                                            }
                                            // The null test and the shown text come from two
                                            // separate p() calls, so if the second call throws,
                                            // the button stays visible with empty text. The price,
                                            // store and advertiser fields follow the same pattern.
                                            if (str2 == null) {
                                                appCompatButton.setVisibility(4);
                                            } else {
                                                appCompatButton.setVisibility(0);
                                                String str7 = null;
                                                try {
                                                    str7 = adInterface.p();
                                                } catch (RemoteException e8) {
                                                    AdLogger.logError("", e8);
                                                }
                                                appCompatButton.setText(str7);
                                            }
                                            pk iconImage = nativeAd.c;
                                            if (iconImage == null) {
                                                imageView.setVisibility(8);
                                            } else {
                                                imageView.setImageDrawable((Drawable) iconImage.g);
                                                imageView.setVisibility(0);
                                            }
                                            String str3 = null;
                                            try {
                                                str3 = adInterface.E();
                                            } catch (RemoteException e9) {
                                                AdLogger.logError("", e9);
                                            }
                                            if (str3 == null) {
                                                textView4.setVisibility(4);
                                            } else {
                                                textView4.setVisibility(0);
                                                String str6 = null;
                                                try {
                                                    str6 = adInterface.E();
                                                } catch (RemoteException e10) {
                                                    AdLogger.logError("", e10);
                                                }
                                                textView4.setText(str6);
                                            }
                                            String str4 = null;
                                            try {
                                                str4 = adInterface.x();
                                            } catch (RemoteException e11) {
                                                AdLogger.logError("", e11);
                                            }
                                            if (str4 == null) {
                                                textView5.setVisibility(4);
                                            } else {
                                                textView5.setVisibility(0);
                                                String str5 = null;
                                                try {
                                                    str5 = adInterface.x();
                                                } catch (RemoteException e12) {
                                                    AdLogger.logError("", e12);
                                                }
                                                textView5.setText(str5);
                                            }
                                            // The rating is read twice and narrowed from double to
                                            // float for the RatingBar.
                                            if (nativeAd.c() == null) {
                                                ratingBar.setVisibility(4);
                                            } else {
                                                Double rating = nativeAd.c();
                                                Intrinsics.checkNotNull(rating);
                                                ratingBar.setRating((float) rating.doubleValue());
                                                ratingBar.setVisibility(0);
                                            }
                                            String str8 = null;
                                            try {
                                                str8 = adInterface.m();

                                            } catch (RemoteException e13) {
                                                AdLogger.logError("", e13);
                                            }
                                            if (str8 == null) {
                                                textView.setVisibility(4);
                                            } else {
                                                String str9 = null;
                                                try {
                                                    str9 = adInterface.m();
                                                } catch (RemoteException e14) {
                                                    AdLogger.logError("", e14);
                                                }
                                                textView.setText(str9);
                                                textView.setVisibility(0);
                                            }
                                            // setNativeAd comes only after all asset views have
                                            // been set and filled.
                                            nativeAdView.setNativeAd(nativeAd);
                                            MediaContentHolder mediaContent2 = nativeAd.b();
                                            // Video callbacks are attached only when the media
                                            // content reports video. A RemoteException while
                                            // reading d() is logged, and the callbacks are still
                                            // set.
                                            if (mediaContent2 != null && mediaContent2.hasVideo()) {
                                                VideoControl videoControl = mediaContent2.videoControl;
                                                H8 mediaDelegate = mediaContent2.delegate;
                                                try {
                                                    if (mediaDelegate.d() != null) {
                                                        videoControl.bindDelegate(mediaDelegate.d());
                                                    }
                                                } catch (RemoteException e15) {
                                                    AdLogger.logError("Exception occurred while getting video controller", e15);
                                                }
                                                Intrinsics.checkNotNullExpressionValue(videoControl, "getVideoController(...)");
                                                videoControl.setCallbacks(new AdVideoCallbacks());
                                            }
                                            // adFrame must be initialized by now, otherwise this
                                            // throws. removeAllViews keeps the frame holding at
                                            // most one ad view.
                                            ViewGroup viewGroup = aboutFragment.adFrame;
                                            if (viewGroup == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                                                throw null;
                                            }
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
        // Reached only when a lookup returned null, and i still holds the id of that view.
        String strValueOf = String.valueOf(viewInflate.getResources().getResourceName(i));
        throw new NullPointerException("Missing required view with ID: ".concat(strValueOf));
    }

    public NativeAdBinder(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }
}
