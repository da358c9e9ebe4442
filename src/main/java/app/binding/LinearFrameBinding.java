package app.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with a linear layout and a frame layout.
 * <p>
 * Instances are built through the static inflate and bind methods.
 */
public final class LinearFrameBinding {
    /**
     * The root of the inflated layout; only getRoot() returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final FrameLayout frameLayout;

    private LinearFrameBinding(@NonNull ConstraintLayout rootView,
                               @NonNull LinearLayout linearLayout,
                               @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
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
    public static LinearFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes yield no LayoutParams and the view is
        // left unattached.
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
    public static LinearFrameBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root that bind() needs
        // rather than parent.
        View rootView = inflater.inflate(R.layout.activity_video_single_play, parent, false);
        // attachToParent requires a non-null parent, or addView throws a NullPointerException.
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
    public static LinearFrameBinding bind(@NonNull View rootView) {
        // Both children are required. The linear layout is checked first, and a missing one throws
        // before the frame is looked up.
        int linearLayoutId = R.id.loading_layout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, linearLayoutId);
        if (linearLayout == null) {
            String missingId = rootView.getResources().getResourceName(linearLayoutId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int frameLayoutId = R.id.player_frame;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, frameLayoutId);
        if (frameLayout == null) {
            String missingId = rootView.getResources().getResourceName(frameLayoutId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The cast comes after both lookups. A root that is not a ConstraintLayout throws
        // ClassCastException only once both children were found.
        return new LinearFrameBinding((ConstraintLayout) rootView, linearLayout, frameLayout);
    }
}
