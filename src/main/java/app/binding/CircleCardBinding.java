/*
 * Binds the circle_card layout, whose root is a CardView holding one circular avatar image.
 * inflate builds the tree and passes it to bind, which finds the image under circle_image and
 * throws a NullPointerException naming that id when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class CircleCardBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView avatarImage;

  private CircleCardBinding(@NonNull CardView rootView, @NonNull CircleImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets addView below attach only when asked; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.circle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.circle_image;
      CircleImageView avatarImage = ViewFinder.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast even though the image was found.
      return new CircleCardBinding((CardView) rootView, avatarImage);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
