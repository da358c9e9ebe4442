package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

/**
 * View binding for a drawer layout holding a navigation view.
 * <p>
 * Instances are built through the static inflate and bind methods.
 */
public final class DrawerNavigationBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot().
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navigationView;

    /**
     * Built only by bind(), which passes the same DrawerLayout as both rootView and drawerLayout.
     */
    private DrawerNavigationBinding(@NonNull DrawerLayout rootView,
                                    @NonNull DrawerLayout drawerLayout,
                                    @NonNull NavigationView navigationView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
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
    public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no LayoutParams for the root, so it stays detached
        // until the caller adds it somewhere.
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
    public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the inflated root instead of
        // parent; bind() needs that root. parent only supplies layout params.
        View rootView = inflater.inflate(2131558429, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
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
    public static DrawerNavigationBinding bind(@NonNull View rootView) {
        // Throws ClassCastException unless the layout root is a DrawerLayout; this cast runs
        // before any child lookup.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        int navigationId = 2131362054;
        // Only views below rootView are searched, so an ID on the root itself would not match.
        NavigationView navigationView = ViewBindings.findChildViewById(rootView, navigationId);
        if (navigationView == null) {
            String missingId = rootView.getResources().getResourceName(navigationId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The root is stored twice, as the private root and as the public drawerLayout.
        return new DrawerNavigationBinding(drawerLayout, drawerLayout, navigationView);
    }
}
