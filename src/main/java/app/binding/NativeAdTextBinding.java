package app.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View binding for a layout with a text view, a native ad template and two frames.
 * <p>
 * Instances are built through the static inflate and bind methods.
 */
public final class NativeAdTextBinding {
    /**
     * The root of the inflated layout; it has no public field and is reached through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TemplateView nativeAd;

    @NonNull
    public final FrameLayout extraFrame;

    private NativeAdTextBinding(@NonNull ConstraintLayout rootView,
                                @NonNull FrameLayout frameLayout,
                                @NonNull TextView textView,
                                @NonNull TemplateView nativeAd,
                                @NonNull FrameLayout extraFrame) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.nativeAd = nativeAd;
        this.extraFrame = extraFrame;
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
    public static NativeAdTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no LayoutParams and the view stays
        // detached.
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
    public static NativeAdTextBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater never attaches, so the return value is the inflated root that bind() casts,
        // not parent.
        View rootView = inflater.inflate(R.layout.activity_reading, parent, false);
        // parent must not be null when attachToParent is true; otherwise addView throws.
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
    public static NativeAdTextBinding bind(@NonNull View rootView) {
        // All four children are required and are checked in field order. The first one missing
        // ends binding with a NullPointerException.
        int frameLayoutId = R.id.reading_frame;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, frameLayoutId);
        if (frameLayout == null) {
            // getResourceName turns the numeric ID into its resource name for a readable error.
            String missingId = rootView.getResources().getResourceName(frameLayoutId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int textViewId = R.id.reading_text;
        TextView textView = ViewBindings.findChildViewById(rootView, textViewId);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(textViewId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int nativeAdId = R.id.reading_native;
        TemplateView nativeAd = ViewBindings.findChildViewById(rootView, nativeAdId);
        if (nativeAd == null) {
            String missingId = rootView.getResources().getResourceName(nativeAdId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int extraFrameId = R.id.extra_frame;
        FrameLayout extraFrame = ViewBindings.findChildViewById(rootView, extraFrameId);
        if (extraFrame == null) {
            String missingId = rootView.getResources().getResourceName(extraFrameId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // A root that is not a ConstraintLayout throws ClassCastException, but only after all four
        // children were found.
        return new NativeAdTextBinding((ConstraintLayout) rootView, frameLayout, textView, nativeAd,
                extraFrame);
    }
}
