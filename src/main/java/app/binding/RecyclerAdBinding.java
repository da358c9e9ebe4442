package app.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;

/**
 * View binding for a layout with a list and banner ads.
 * <p>
 * Instances are built through the static inflate and bind methods.
 */
public final class RecyclerAdBinding {
    /**
     * The root of the inflated layout, exposed through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AdView bannerAd;

    @NonNull
    public final MaxAdView maxAdView;

    private RecyclerAdBinding(@NonNull ConstraintLayout rootView,
                              @NonNull RecyclerView recyclerView,
                              @NonNull AdView bannerAd,
                              @NonNull MaxAdView maxAdView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.bannerAd = bannerAd;
        this.maxAdView = maxAdView;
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
    public static RecyclerAdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams and stays detached.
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
    public static RecyclerAdBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater does not attach, so the returned view is the layout root that bind() casts,
        // not parent.
        View rootView = inflater.inflate(R.layout.activity_video_favorite, parent, false);
        // A null parent with attachToParent true throws a NullPointerException from addView.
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
    public static RecyclerAdBinding bind(@NonNull View rootView) {
        // Children are checked in field order, and the first missing one throws with its resource
        // name.
        int recyclerViewId = R.id.favorite_recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recyclerViewId);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(recyclerViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // This banner ID and the MaxAdView ID below are the same ones ShimmerAdDrawerBinding
        // binds, so both layouts depend on those resources.
        int bannerAdId = R.id.banner_ad;
        AdView bannerAd = ViewBindings.findChildViewById(rootView, bannerAdId);
        if (bannerAd == null) {
            String missingId = rootView.getResources().getResourceName(bannerAdId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int maxAdViewId = R.id.maxAdView;
        MaxAdView maxAdView = ViewBindings.findChildViewById(rootView, maxAdViewId);
        if (maxAdView == null) {
            String missingId = rootView.getResources().getResourceName(maxAdViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root is cast after every lookup, so a wrong root type throws ClassCastException only
        // when all three children exist.
        return new RecyclerAdBinding((ConstraintLayout) rootView, recyclerView, bannerAd, maxAdView);
    }
}
