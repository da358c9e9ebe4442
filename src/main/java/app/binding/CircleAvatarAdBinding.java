package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for a layout with a circular image, a text view and a native ad template.
 * <p>
 * Instances are built through the static inflate and bind methods.
 */
public final class CircleAvatarAdBinding {
    /**
     * The root of the inflated layout, exposed through getRoot() only.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TemplateView nativeAd;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView nameText;

    private CircleAvatarAdBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull Barrier barrier,
                                  @NonNull TemplateView nativeAd,
                                  @NonNull FrameLayout frameLayout,
                                  @NonNull CircleImageView avatarImage,
                                  @NonNull TextView nameText) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.nativeAd = nativeAd;
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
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
    public static CircleAvatarAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes yield no LayoutParams and the view
        // remains detached.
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
    public static CircleAvatarAdBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root for bind() and not
        // parent.
        View rootView = inflater.inflate(2131558434, parent, false);
        // attachToParent with a null parent fails with a NullPointerException from addView.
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
    public static CircleAvatarAdBinding bind(@NonNull View rootView) {
        // The barrier is a layout helper, but it is bound like the other views and must be
        // present, or binding fails here first.
        int barrierId = 2131362152;
        Barrier barrier = ViewBindings.findChildViewById(rootView, barrierId);
        if (barrier == null) {
            String missingId = rootView.getResources().getResourceName(barrierId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The remaining children are checked in field order, and the first missing one throws a
        // NullPointerException naming its ID.
        int nativeAdId = 2131362471;
        TemplateView nativeAd = ViewBindings.findChildViewById(rootView, nativeAdId);
        if (nativeAd == null) {
            String missingId = rootView.getResources().getResourceName(nativeAdId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int frameLayoutId = 2131362472;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, frameLayoutId);
        if (frameLayout == null) {
            String missingId = rootView.getResources().getResourceName(frameLayoutId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int avatarImageId = 2131362473;
        // CircleImageView comes from the de.hdodenhof library, so the view with this ID must be of
        // that type.
        CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, avatarImageId);
        if (avatarImage == null) {
            String missingId = rootView.getResources().getResourceName(avatarImageId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        int nameId = 2131362474;
        TextView nameText = ViewBindings.findChildViewById(rootView, nameId);
        if (nameText == null) {
            String missingId = rootView.getResources().getResourceName(nameId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The cast to ConstraintLayout runs after all lookups. A wrong root type throws
        // ClassCastException only when every child exists.
        return new CircleAvatarAdBinding((ConstraintLayout) rootView, barrier, nativeAd, frameLayout,
                avatarImage, nameText);
    }
}
