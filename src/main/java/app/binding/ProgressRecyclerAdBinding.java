/*
 * Inflates or wraps the activity_video_play layout and keeps seven required child views as final
 * public fields: a progress bar, a native ad template and its frame, a linear layout, two banner
 * ad views and a recycler view. Both inflate overloads end in bind. bind checks each ID below the
 * root in a fixed order and throws on the first one that is absent before building the instance.
 * The root must be a ConstraintLayout.
 */
package app.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

/**
 * View binding for a layout with a progress bar, a list and ad views.
 * <p>
 * Instances are built through the static inflate and bind methods.
 */
public final class ProgressRecyclerAdBinding {
    /**
     * Same object as the view handed to bind; reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The progress_bar, native_template, native_frame and ads_layout IDs are shared with
     * FabScrollAdBinding. IDs are app-wide, but each lookup stays inside its own root.
     */
    @NonNull
    public final TemplateView nativeAd;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Google Mobile Ads banner bound from play_banner; the AppLovin MaxAdView below is required
     * too, so both must be in the layout.
     */
    @NonNull
    public final AdView bannerAd;

    @NonNull
    public final MaxAdView maxAdView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind after all checks; the argument order must match
     * the call at the end of bind.
     */
    private ProgressRecyclerAdBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ProgressBar progressBar,
                                      @NonNull TemplateView nativeAd,
                                      @NonNull FrameLayout frameLayout,
                                      @NonNull LinearLayout linearLayout,
                                      @NonNull AdView bannerAd,
                                      @NonNull MaxAdView maxAdView,
                                      @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.nativeAd = nativeAd;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.bannerAd = bannerAd;
        this.maxAdView = maxAdView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance from the provided layout inflater.
     *
     * @param inflater inflater to use.
     * @return new binding instance.
     */
    @NonNull
    public static ProgressRecyclerAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and has
        // no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance from the provided layout inflater and container.
     *
     * @param inflater inflater to use.
     * @param parent   optional parent view for layout params.
     * @param attachToParent whether to attach to the parent.
     * @return new binding instance.
     */
    @NonNull
    public static ProgressRecyclerAdBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // False always goes to the inflater, so it returns the layout root rather than the parent.
        // Attaching, when requested, is done by addView, which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.activity_video_play, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds an inflated view to a new binding instance.
     *
     * @param rootView root view of the inflated layout.
     * @return completed binding.
     */
    @NonNull
    public static ProgressRecyclerAdBinding bind(@NonNull View rootView) {
        // findChildViewById searches descendants of the root but not the root itself, and returns
        // null when nothing matches. The generic result is cast on assignment, so a view of the
        // wrong class throws ClassCastException.
        int progressBarId = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, progressBarId);
        if (progressBar == null) {
            // getResourceName turns the number into a readable package:type/entry name for the
            // message. Only the first missing view is reported, since the method stops there.
            String missingId = rootView.getResources().getResourceName(progressBarId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int nativeAdId = R.id.native_template;
        TemplateView nativeAd = ViewBindings.findChildViewById(rootView, nativeAdId);
        if (nativeAd == null) {
            String missingId = rootView.getResources().getResourceName(nativeAdId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int frameLayoutId = R.id.native_frame;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, frameLayoutId);
        if (frameLayout == null) {
            String missingId = rootView.getResources().getResourceName(frameLayoutId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int linearLayoutId = R.id.ads_layout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, linearLayoutId);
        if (linearLayout == null) {
            String missingId = rootView.getResources().getResourceName(linearLayoutId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int bannerAdId = R.id.play_banner;
        AdView bannerAd = ViewBindings.findChildViewById(rootView, bannerAdId);
        if (bannerAd == null) {
            String missingId = rootView.getResources().getResourceName(bannerAdId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int maxAdViewId = R.id.play_max_banner;
        MaxAdView maxAdView = ViewBindings.findChildViewById(rootView, maxAdViewId);
        if (maxAdView == null) {
            String missingId = rootView.getResources().getResourceName(maxAdViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Checked last, so a missing list is reported only after the six earlier views are found.
        int recyclerViewId = R.id.play_recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recyclerViewId);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(recyclerViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
        // throws ClassCastException here.
        return new ProgressRecyclerAdBinding((ConstraintLayout) rootView, progressBar, nativeAd,
                frameLayout, linearLayout, bannerAd, maxAdView, recyclerView);
    }
}
