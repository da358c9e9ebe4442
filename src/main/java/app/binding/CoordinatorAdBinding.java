/*
 * Inflates or wraps the activity_shayari_list layout and keeps its seven required child views as
 * final public fields: three text views, two banner ad views, a coordinator layout and a linear
 * layout. Both inflate overloads end in bind. bind resolves each ID below the root in a fixed
 * order and throws on the first one that is absent. Only after every lookup passes does it call
 * the private constructor, so a returned binding never holds a missing view. The root itself must
 * be a ConstraintLayout.
 */
package app.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;

/**
 * View binding for a layout with text views, a coordinator layout and banner ads.
 * <p>
 * Instances are built through the static inflate and bind methods.
 */
public final class CoordinatorAdBinding {
    /**
     * Same object as the view passed to bind; callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Google Mobile Ads banner; bind also requires the AppLovin MaxAdView below, so the layout
     * must hold both banner views.
     */
    @NonNull
    public final AdView bannerAd;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaxAdView maxAdView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Private, so instances come only from bind after every view is checked. The argument order
     * must match the call in bind: titleText, subtitleText and bodyText share the TextView type,
     * so a swap among them would still compile.
     */
    private CoordinatorAdBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TextView titleText,
                                 @NonNull TextView subtitleText,
                                 @NonNull AdView bannerAd,
                                 @NonNull TextView bodyText,
                                 @NonNull CoordinatorLayout coordinatorLayout,
                                 @NonNull MaxAdView maxAdView,
                                 @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bannerAd = bannerAd;
        this.bodyText = bodyText;
        this.coordinatorLayout = coordinatorLayout;
        this.maxAdView = maxAdView;
        this.linearLayout = linearLayout;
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
    public static CoordinatorAdBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root without parent layout params and unattached, so
        // the caller must place it.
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
    public static CoordinatorAdBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater always gets false, because with true it would return the parent rather than
        // the layout root. Attaching is done by addView below instead, and the parent only
        // supplies layout params.
        View rootView = inflater.inflate(R.layout.activity_shayari_list, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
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
    public static CoordinatorAdBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
        // and returns null when the ID is absent. The generic result is cast on assignment, so a
        // view of another class throws ClassCastException. Each block below repeats this
        // check-and-throw pattern.
        int titleTextViewId = R.id.header_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, titleTextViewId);
        if (titleText == null) {
            // getResourceName gives the package:type/entry form, ending in id/header_title here,
            // so the message names the missing view instead of its number.
            String missingId = rootView.getResources().getResourceName(titleTextViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int subtitleId = R.id.header_subtitle;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, subtitleId);
        if (subtitleText == null) {
            String missingId = rootView.getResources().getResourceName(subtitleId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Lookups run in declaration order, so when several views are absent only the first one in
        // this sequence is reported.
        int bannerAdId = R.id.list_banner;
        AdView bannerAd = ViewBindings.findChildViewById(rootView, bannerAdId);
        if (bannerAd == null) {
            String missingId = rootView.getResources().getResourceName(bannerAdId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int bodyId = R.id.header_body;
        TextView bodyText = ViewBindings.findChildViewById(rootView, bodyId);
        if (bodyText == null) {
            String missingId = rootView.getResources().getResourceName(bodyId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int coordinatorLayoutId = R.id.coordinatorContainer;
        CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, coordinatorLayoutId);
        if (coordinatorLayout == null) {
            String missingId = rootView.getResources().getResourceName(coordinatorLayoutId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int maxAdViewId = R.id.list_max_banner;
        MaxAdView maxAdView = ViewBindings.findChildViewById(rootView, maxAdViewId);
        if (maxAdView == null) {
            String missingId = rootView.getResources().getResourceName(maxAdViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int linearLayoutId = R.id.list_ads_layout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, linearLayoutId);
        if (linearLayout == null) {
            String missingId = rootView.getResources().getResourceName(linearLayoutId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The ConstraintLayout cast runs only after all seven lookups pass; a layout whose root is
        // another class throws ClassCastException here.
        return new CoordinatorAdBinding((ConstraintLayout) rootView, titleText, subtitleText, bannerAd,
                bodyText, coordinatorLayout, maxAdView, linearLayout);
    }
}
