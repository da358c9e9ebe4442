/*
 * Inflates or wraps the activity_main layout, whose root is a DrawerLayout, and keeps eleven
 * required views as final public fields. These are the drawer itself, a shimmer placeholder
 * layout, a native ad template and its frame, a navigation view, two banner ad views, a progress
 * bar, a list, a toolbar and a linear layout. Both inflate overloads end in bind. bind resolves
 * the IDs below the root in a fixed order and throws on the first one that is absent, so callers
 * get either a complete binding or an exception.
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
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding for a drawer layout with a shimmer placeholder, ads, a toolbar and a list.
 */
public final class ShimmerAdDrawerBinding {
    /**
     * Same object as drawerLayout below; getRoot returns this reference.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TemplateView nativeAd;

    /**
     * Not looked up by ID: bind casts the root itself, because findChildViewById never matches the
     * root view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final AdView bannerAd;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaxAdView maxAdView;

    /**
     * Must be androidx.appcompat.widget.Toolbar, the type imported here; a platform Toolbar in the
     * layout fails the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Bound from native_frame and ads_layout, the same IDs the video bindings use under other
     * field names. IDs are app-wide, but each lookup stays inside its own root.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout linearContainer;

    /**
     * Private, so instances come only from bind. rootView and drawerLayout receive the same
     * object, and the argument order must match the call at the end of bind.
     */
    private ShimmerAdDrawerBinding(@NonNull DrawerLayout rootView,
                                   @NonNull ShimmerFrameLayout shimmerLayout,
                                   @NonNull TemplateView nativeAd,
                                   @NonNull DrawerLayout drawerLayout,
                                   @NonNull NavigationView navigationView,
                                   @NonNull AdView bannerAd,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull MaxAdView maxAdView,
                                   @NonNull Toolbar toolbar,
                                   @NonNull FrameLayout frameContainer,
                                   @NonNull LinearLayout linearContainer) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
        this.nativeAd = nativeAd;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.bannerAd = bannerAd;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.maxAdView = maxAdView;
        this.toolbar = toolbar;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
    }

    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance from the provided layout inflater.
     *
     * @param inflater inflater to use.
     * @return new binding instance.
     */
    @NonNull
    public static ShimmerAdDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the drawer root comes back detached.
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
    public static ShimmerAdDrawerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // False always goes to the inflater, so it returns the drawer root rather than the parent.
        // Attaching, when requested, is done by addView and needs a non-null parent.
        View rootView = inflater.inflate(R.layout.activity_main, parent, false);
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
    public static ShimmerAdDrawerBinding bind(@NonNull View rootView) {
        // Each lookup searches descendants of the root, not the root, and returns null on no
        // match. The result is cast on assignment, so a view of another class throws
        // ClassCastException.
        int shimmerId = R.id.shimmer_layout;
        ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, shimmerId);
        if (shimmerLayout == null) {
            // Only the first missing ID is reported, by a resource name ending in
            // id/shimmer_layout here, because the method throws before checking the rest.
            String missingId = rootView.getResources().getResourceName(shimmerId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int nativeAdId = R.id.native_template;
        TemplateView nativeAd = ViewBindings.findChildViewById(rootView, nativeAdId);
        if (nativeAd == null) {
            String missingId = rootView.getResources().getResourceName(nativeAdId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root is cast here, after the shimmer and native template lookups. A root that is not
        // a DrawerLayout therefore throws ClassCastException only once those two views have been
        // found.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        // The navigation view must sit below the drawer root; since the root is never matched, a
        // NavigationView used as the root itself would not be found.
        int navigationViewId = R.id.navigation_view;
        NavigationView navigationView = ViewBindings.findChildViewById(rootView, navigationViewId);
        if (navigationView == null) {
            String missingId = rootView.getResources().getResourceName(navigationViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int bannerAdId = R.id.banner_ad;
        AdView bannerAd = ViewBindings.findChildViewById(rootView, bannerAdId);
        if (bannerAd == null) {
            String missingId = rootView.getResources().getResourceName(bannerAdId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int progressBarId = R.id.drawer_progress;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, progressBarId);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(progressBarId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int recyclerViewId = R.id.category_recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recyclerViewId);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(recyclerViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int maxAdViewId = R.id.maxAdView;
        MaxAdView maxAdView = ViewBindings.findChildViewById(rootView, maxAdViewId);
        if (maxAdView == null) {
            String missingId = rootView.getResources().getResourceName(maxAdViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The toolbar comes late in the sequence, so a missing toolbar is reported only after the
        // seven views looked up before it are found.
        int toolbarId = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, toolbarId);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(toolbarId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int frameContainerId = R.id.native_frame;
        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, frameContainerId);
        if (frameContainer == null) {
            String missingId = rootView.getResources().getResourceName(frameContainerId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Last lookup; once it passes, every required view is present.
        int linearContainerId = R.id.ads_layout;
        LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, linearContainerId);
        if (linearContainer == null) {
            String missingId = rootView.getResources().getResourceName(linearContainerId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // drawerLayout fills both the root slot and the drawerLayout slot, so getRoot() and the
        // public field refer to one view.
        return new ShimmerAdDrawerBinding(drawerLayout, shimmerLayout, nativeAd,
                drawerLayout, navigationView, bannerAd, progressBar, recyclerView,
                maxAdView, toolbar, frameContainer, linearContainer);
    }
}
