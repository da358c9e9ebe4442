/*
 * Binds the image_text_item layout: an icon image, a thumbnail image and a label text under a
 * ConstraintLayout root. inflate creates the views and forwards them to bind, which searches with
 * ViewBindings.findChildViewById in a fixed order and throws on the first id it cannot find.
 * contentLayout is not looked up; it is the root itself, so getRoot() and contentLayout refer to
 * the same object.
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

import androidx.viewbinding.ViewBindings;

public final class ImageTextItemBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Same instance as rootView, so any change made through it applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView labelText;

  private ImageTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView thumbnailImage,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.thumbnailImage = thumbnailImage;
    this.labelText = labelText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only sizes the root; addView attaches it when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // No child lookup happens at this step, so it cannot break out; the cast does run before the
      // image_view and text_view checks, so a root of another type throws ClassCastException even
      // when those views are also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.image_view;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ImageTextItemBinding((ConstraintLayout) rootView, iconImage, contentLayout,
          thumbnailImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
