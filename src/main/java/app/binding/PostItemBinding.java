/*
 * Binds the post_item layout: text views, icons, a LikeButton and two LinearLayouts inside an
 * inner ConstraintLayout, all under a ConstraintLayout root. inflate builds the tree and passes it
 * to bind, which looks up fourteen ids one after another through ViewFinder.findChildViewById and
 * treats a null result as a missing view. The first null stops the walk and becomes a
 * NullPointerException carrying that id's resource name; nothing is bound partially, since the
 * constructor runs only after every lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import com.like.LikeButton;

import views.ViewFinder;

public final class PostItemBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the contentLayout fields that alias the root in the item bindings, this one is a
   * separate child found under constraint_layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Takes fifteen views in the order bind collects them; with six TextViews and four ImageViews
   * among them, a swapped argument compiles silently and binds the wrong field.
   */
  private PostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView avatarImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LikeButton likeButton,
      @NonNull LinearLayout actionsLayout, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull TextView countText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull TextView footerText,
      @NonNull LinearLayout footerLayout, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.likeButton = likeButton;
    this.actionsLayout = actionsLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.badgeImage = badgeImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The inner ConstraintLayout is checked first; if it is absent, the reported name ends in
      // constraint_layout even when other views are missing too.
      id = R.id.constraint_layout;
      ConstraintLayout contentLayout = ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewFinder.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.like_button;
      LikeButton likeButton = ViewFinder.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.actions_layout;
      LinearLayout actionsLayout = ViewFinder.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      // first_icon and second_icon are both ImageViews, so mixing up their ids would still bind
      // without error.
      id = R.id.first_icon;
      ImageView firstIcon = ViewFinder.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewFinder.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewFinder.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewFinder.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewFinder.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // footer_text and footer_layout are separate ids: the text view and its LinearLayout are
      // looked up independently.
      id = R.id.footer_text;
      TextView footerText = ViewFinder.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewFinder.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewFinder.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Arguments are positional; the root is cast here and must be a ConstraintLayout.
      return new PostItemBinding((ConstraintLayout) rootView, contentLayout, avatarImage, titleText,
          subtitleText, likeButton, actionsLayout, firstIcon, secondIcon, countText, dateText,
          statusText, footerText, footerLayout, badgeImage);
    }
    // The int id from the last assignment is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
