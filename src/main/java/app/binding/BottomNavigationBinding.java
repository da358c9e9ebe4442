package app.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for a layout with a bottom navigation bar and a content container.
 * <p>
 * Instances are built through the static inflate and bind methods.
 */
public final class BottomNavigationBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout constraintLayout;

    private BottomNavigationBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull BottomNavigationView bottomNavigation,
                                    @NonNull FrameLayout container,
                                    @NonNull ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.constraintLayout = constraintLayout;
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
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and is left detached.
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
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attaching is never left to the inflater, so the return value is always the layout root
        // that bind() casts, never parent.
        View rootView = inflater.inflate(R.layout.activity_home, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView throws a
        // NullPointerException.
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
    public static BottomNavigationBinding bind(@NonNull View rootView) {
        // Lookups run in field order. The first missing view throws, and later IDs are not
        // checked.
        int bottomNavigationId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, bottomNavigationId);
        if (bottomNavigation == null) {
            // The message carries the resource entry name of the missing ID, not the raw number.
            String missingId = rootView.getResources().getResourceName(bottomNavigationId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int containerId = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, containerId);
        if (container == null) {
            String missingId = rootView.getResources().getResourceName(containerId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root is cast twice and kept as both root and constraintLayout. A root that is not a
        // ConstraintLayout throws ClassCastException only after both children were found.
        return new BottomNavigationBinding((ConstraintLayout) rootView, bottomNavigation, container,
                (ConstraintLayout) rootView);
    }
}
