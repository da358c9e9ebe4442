/*
 * Binds the text_image_item layout: a caption text and two images under a ConstraintLayout root.
 * inflate builds the views and calls bind, which looks up three ids through
 * ViewFinder.findChildViewById in a set order and throws on the first null. contentLayout is not a
 * child; it is the root itself, so it and getRoot() return the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import views.ViewFinder;

public final class TextImageItemBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from caption_text, not from a title id.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from photo_image, while thumbImage comes from icon_image.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView thumbImage;

  private TextImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.thumbImage = thumbImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.text_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextImageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.caption_text;
      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView iconImage = ViewFinder.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Aliasing the root here casts it before the last lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException even if icon_image is also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.icon_image;
      ImageView thumbImage = ViewFinder.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      return new TextImageItemBinding((ConstraintLayout) rootView, titleText, iconImage,
          contentLayout, thumbImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
