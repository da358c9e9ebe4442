/*
 * Inflates or wraps the activity_video_category layout and keeps nine required child views as
 * final public fields: a floating action button, a progress bar, a native ad template and its
 * frame, a nested scroll view, a linear layout, two banner ad views and a recycler view. Both
 * inflate overloads end in bind. bind resolves each ID below the root in a fixed order and throws
 * on the first one that is absent, so a constructed binding never holds a missing view. The root
 * itself must be a ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for a layout with a floating action button, a nested scroll view, a list and ad views.
 * <p>
 * Instances are built through the static inflate and bind methods.
 */
public final class FabScrollAdBinding {
    /**
     * Same object as the view passed to bind; reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Bound from R.id.native_template, the same ID that ProgressRecyclerAdBinding and
     * ShimmerAdDrawerBinding use. IDs are app-wide, but each lookup stays inside its own root, so
     * the bindings do not interfere.
     */
    @NonNull
    public final TemplateView nativeAd;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * AppLovin MAX banner; the Google Mobile Ads banner below is required as well, so the layout
     * must hold both views.
     */
    @NonNull
    public final MaxAdView maxAdView;

    @NonNull
    public final AdView bannerAd;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind. Most parameters have distinct types, but
     * NestedScrollView extends FrameLayout, so passing scrollView into the frameLayout slot would
     * still compile; the order must match the call in bind.
     */
    private FabScrollAdBinding(@NonNull ConstraintLayout rootView,
                               @NonNull FloatingActionButton fab,
                               @NonNull ProgressBar progressBar,
                               @NonNull TemplateView nativeAd,
                               @NonNull FrameLayout frameLayout,
                               @NonNull NestedScrollView scrollView,
                               @NonNull LinearLayout linearLayout,
                               @NonNull MaxAdView maxAdView,
                               @NonNull AdView bannerAd,
                               @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fab = fab;
        this.progressBar = progressBar;
        this.nativeAd = nativeAd;
        this.frameLayout = frameLayout;
        this.scrollView = scrollView;
        this.linearLayout = linearLayout;
        this.maxAdView = maxAdView;
        this.bannerAd = bannerAd;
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
    public static FabScrollAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root comes back detached and the
        // caller must place it.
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
    public static FabScrollAdBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The inflater always gets false, so it returns the layout root rather than the parent;
        // attaching, when requested, is done by addView and needs a non-null parent.
        View rootView = inflater.inflate(R.layout.activity_video_category, parent, false);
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
    public static FabScrollAdBinding bind(@NonNull View rootView) {
        // Each lookup searches the root's descendants, not the root, and returns null when the ID
        // is absent. A view of another class fails the cast on assignment with ClassCastException.
        int fabId = R.id.fab;
        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, fabId);
        if (fab == null) {
            // Only the first missing ID in this sequence is reported, by a resource name ending in
            // id/fab here, because the method throws before checking the rest.
            String missingId = rootView.getResources().getResourceName(fabId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int progressBarId = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, progressBarId);
        if (progressBar == null) {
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

        // If an ID occurs more than once, findChildViewById returns the match inside the earliest
        // direct child of the root that contains it.
        int scrollViewId = R.id.scroll_view;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, scrollViewId);
        if (scrollView == null) {
            String missingId = rootView.getResources().getResourceName(scrollViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int linearLayoutId = R.id.ads_layout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, linearLayoutId);
        if (linearLayout == null) {
            String missingId = rootView.getResources().getResourceName(linearLayoutId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int maxAdViewId = R.id.video_max_banner;
        MaxAdView maxAdView = ViewBindings.findChildViewById(rootView, maxAdViewId);
        if (maxAdView == null) {
            String missingId = rootView.getResources().getResourceName(maxAdViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int bannerAdId = R.id.video_banner;
        AdView bannerAd = ViewBindings.findChildViewById(rootView, bannerAdId);
        if (bannerAd == null) {
            String missingId = rootView.getResources().getResourceName(bannerAdId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The list is checked last, so a missing recycler view is reported only once the eight
        // earlier lookups have passed.
        int recyclerViewId = R.id.video_recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recyclerViewId);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(recyclerViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The ConstraintLayout cast runs after all nine lookups; a root of another class throws
        // ClassCastException here.
        return new FabScrollAdBinding((ConstraintLayout) rootView, fab, progressBar, nativeAd,
                frameLayout, scrollView, linearLayout, maxAdView, bannerAd, recyclerView);
    }
}
