/*
 * Binds the list_screen layout, a NestedScrollView holding eleven included sections, three
 * FrameLayouts and three TemplateView ad templates. Each section view is found by id and handed to
 * RecyclerStateBinding.bind, so the screen binding nests one RecyclerStateBinding per section,
 * each with its own progress bar, list and buttons. The one-argument inflate creates a detached
 * tree; the three-argument form may attach it. bind walks the ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.R;

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding {

  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from the view under first_section; each Row field maps to one numbered section id in
   * constructor order, so textStoriesRow is section one and cartoonMoviesRow is section eleven.
   */
  @NonNull
  public final RecyclerStateBinding textStoriesRow;

  @NonNull
  public final RecyclerStateBinding premchandRow;

  @NonNull
  public final RecyclerStateBinding panchatantraRow;

  @NonNull
  public final RecyclerStateBinding akbarBirbalRow;

  @NonNull
  public final RecyclerStateBinding kidsRhymesRow;

  @NonNull
  public final RecyclerStateBinding sinhasanBattisiRow;

  @NonNull
  public final RecyclerStateBinding vikramBetalRow;

  @NonNull
  public final RecyclerStateBinding horrorRow;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * Found under first_template; the fields with suffixes 1 and 2 take second_template and
   * third_template.
   */
  @NonNull
  public final TemplateView settingGoogleNativeAd;

  @NonNull
  public final TemplateView settingGoogleNativeAd1;

  @NonNull
  public final TemplateView settingGoogleNativeAd2;

  /**
   * Section nine, declared after the ad templates to match the constructor's parameter order,
   * which bind relies on when it passes its locals positionally.
   */
  @NonNull
  public final RecyclerStateBinding shaktimaanRow;

  @NonNull
  public final RecyclerStateBinding babaluDabluRow;

  @NonNull
  public final RecyclerStateBinding cartoonMoviesRow;

  /**
   * Parameters are positional: swapping two RecyclerStateBinding arguments would still compile but
   * put a section under the wrong field, since only numbered names appear here.
   */
  private ListScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerStateBinding firstSection, @NonNull RecyclerStateBinding secondSection,
      @NonNull RecyclerStateBinding thirdSection, @NonNull RecyclerStateBinding fourthSection,
      @NonNull RecyclerStateBinding fifthSection, @NonNull RecyclerStateBinding sixthSection,
      @NonNull RecyclerStateBinding seventhSection, @NonNull RecyclerStateBinding eighthSection,
      @NonNull FrameLayout leftFrame, @NonNull FrameLayout centerFrame,
      @NonNull FrameLayout rightFrame, @NonNull TemplateView firstTemplate,
      @NonNull TemplateView secondTemplate, @NonNull TemplateView thirdTemplate,
      @NonNull RecyclerStateBinding ninthSection, @NonNull RecyclerStateBinding tenthSection,
      @NonNull RecyclerStateBinding eleventhSection) {
    this.rootView = rootView;
    this.textStoriesRow = firstSection;
    this.premchandRow = secondSection;
    this.panchatantraRow = thirdSection;
    this.akbarBirbalRow = fourthSection;
    this.kidsRhymesRow = fifthSection;
    this.sinhasanBattisiRow = sixthSection;
    this.vikramBetalRow = seventhSection;
    this.horrorRow = eighthSection;
    this.leftFrame = leftFrame;
    this.centerFrame = centerFrame;
    this.rightFrame = rightFrame;
    this.settingGoogleNativeAd = firstTemplate;
    this.settingGoogleNativeAd1 = secondTemplate;
    this.settingGoogleNativeAd2 = thirdTemplate;
    this.shaktimaanRow = ninthSection;
    this.babaluDabluRow = tenthSection;
    this.cartoonMoviesRow = eleventhSection;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView below attaches only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.first_section;
      View firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }
      // RecyclerStateBinding.bind runs its own lookups inside the section; if one is missing it
      // throws with the inner id before any later section here is checked.
      RecyclerStateBinding binding_firstSection = RecyclerStateBinding.bind(firstSection);

      id = R.id.second_section;
      View secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }
      RecyclerStateBinding binding_secondSection = RecyclerStateBinding.bind(secondSection);

      id = R.id.third_section;
      View thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }
      RecyclerStateBinding binding_thirdSection = RecyclerStateBinding.bind(thirdSection);

      id = R.id.fourth_section;
      View fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }
      RecyclerStateBinding binding_fourthSection = RecyclerStateBinding.bind(fourthSection);

      id = R.id.fifth_section;
      View fifthSection = ViewBindings.findChildViewById(rootView, id);
      if (fifthSection == null) {
        break missingId;
      }
      RecyclerStateBinding binding_fifthSection = RecyclerStateBinding.bind(fifthSection);

      id = R.id.sixth_section;
      View sixthSection = ViewBindings.findChildViewById(rootView, id);
      if (sixthSection == null) {
        break missingId;
      }
      RecyclerStateBinding binding_sixthSection = RecyclerStateBinding.bind(sixthSection);

      id = R.id.seventh_section;
      View seventhSection = ViewBindings.findChildViewById(rootView, id);
      if (seventhSection == null) {
        break missingId;
      }
      RecyclerStateBinding binding_seventhSection = RecyclerStateBinding.bind(seventhSection);

      id = R.id.eighth_section;
      View eighthSection = ViewBindings.findChildViewById(rootView, id);
      if (eighthSection == null) {
        break missingId;
      }
      RecyclerStateBinding binding_eighthSection = RecyclerStateBinding.bind(eighthSection);

      // The frames and templates are searched from this root, not inside any section.
      id = R.id.left_frame;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.center_frame;
      FrameLayout centerFrame = ViewBindings.findChildViewById(rootView, id);
      if (centerFrame == null) {
        break missingId;
      }

      id = R.id.right_frame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.first_template;
      TemplateView firstTemplate = ViewBindings.findChildViewById(rootView, id);
      if (firstTemplate == null) {
        break missingId;
      }

      id = R.id.second_template;
      TemplateView secondTemplate = ViewBindings.findChildViewById(rootView, id);
      if (secondTemplate == null) {
        break missingId;
      }

      id = R.id.third_template;
      TemplateView thirdTemplate = ViewBindings.findChildViewById(rootView, id);
      if (thirdTemplate == null) {
        break missingId;
      }

      // Sections nine to eleven are checked after the ad templates, so a missing template is
      // reported even when a later section is also absent.
      id = R.id.ninth_section;
      View ninthSection = ViewBindings.findChildViewById(rootView, id);
      if (ninthSection == null) {
        break missingId;
      }
      RecyclerStateBinding binding_ninthSection = RecyclerStateBinding.bind(ninthSection);

      id = R.id.tenth_section;
      View tenthSection = ViewBindings.findChildViewById(rootView, id);
      if (tenthSection == null) {
        break missingId;
      }
      RecyclerStateBinding binding_tenthSection = RecyclerStateBinding.bind(tenthSection);

      id = R.id.eleventh_section;
      View eleventhSection = ViewBindings.findChildViewById(rootView, id);
      if (eleventhSection == null) {
        break missingId;
      }
      RecyclerStateBinding binding_eleventhSection = RecyclerStateBinding.bind(eleventhSection);

      // The root cast happens only after all seventeen lookups succeed; a root that is not a
      // NestedScrollView then fails with ClassCastException.
      return new ListScreenBinding((NestedScrollView) rootView, binding_firstSection,
          binding_secondSection, binding_thirdSection, binding_fourthSection, binding_fifthSection,
          binding_sixthSection, binding_seventhSection, binding_eighthSection, leftFrame,
          centerFrame, rightFrame, firstTemplate, secondTemplate, thirdTemplate,
          binding_ninthSection, binding_tenthSection, binding_eleventhSection);
    }
    // id holds the outer id that failed; failures inside a section have already thrown from
    // RecyclerStateBinding.bind and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
