/*
 * Wraps the avatar_item layout: inflate builds the view tree and hands it to bind, which finds a
 * photo image and a badge image under the root and keeps them with the root ConstraintLayout. The
 * binding holds no other state, so each call yields a new object pointing into the given views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import com.makeramen.roundedimageview.RoundedImageView;

import views.ViewFinder;

public final class AvatarItemBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView photoImage;

  /**
   * Filled from the view under overlay_image, not from an id named after the badge.
   */
  @NonNull
  public final ImageView badgeImage;

  private AvatarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView photoImage, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.badgeImage = badgeImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens below
    // on request, and then parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.photo_image;
      RoundedImageView photoImage = ViewFinder.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      ImageView badgeImage = ViewFinder.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new AvatarItemBinding((ConstraintLayout) rootView, photoImage, badgeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
