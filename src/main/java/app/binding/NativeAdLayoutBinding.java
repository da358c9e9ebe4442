/*
 * Binds the native_ad_layout layout: three RelativeLayout areas, a LinearLayout footer, a
 * FrameLayout container and one TemplateView under a ConstraintLayout root. Either inflate form
 * builds the tree and calls bind, which checks six ids in order and throws a NullPointerException
 * naming the first one missing. The container and template reuse the left_frame and first_template
 * ids that ListScreenBinding also looks up, so both layouts resolve them to the same R.id values.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBindings;

public final class NativeAdLayoutBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Looked up under left_frame rather than an id of its own name.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Found under first_template; the constructor's templateView parameter lands here.
   */
  @NonNull
  public final TemplateView settingGoogleNativeAd;

  private NativeAdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout topLayout,
      @NonNull RelativeLayout middleLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout adContainer,
      @NonNull TemplateView templateView) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.adContainer = adContainer;
    this.settingGoogleNativeAd = templateView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the root is added below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The footer is found under footer_bar, not under a footer_layout id.
      id = R.id.footer_bar;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.left_frame;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.first_template;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      // Casting after all six lookups means a wrong root type shows up as ClassCastException only
      // when every child exists.
      return new NativeAdLayoutBinding((ConstraintLayout) rootView, topLayout, middleLayout,
          bottomLayout, footerLayout, adContainer, templateView);
    }
    // For a missing template, the message carries the first_template entry name produced by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
