/*
 * Binds an already inflated section view holding a progress bar, a RecyclerView and two buttons
 * under a ConstraintLayout root. It has no inflate method; ListScreenBinding finds each section by
 * id and passes it to bind, which checks four ids in order and throws a NullPointerException
 * naming the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerStateBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found under the primaryButton id, while titleText holds the one found under
   * secondaryButton.
   */
  @NonNull
  public final Button moreText;

  @NonNull
  public final Button titleText;

  private RecyclerStateBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.moreText = primaryButton;
    this.titleText = secondaryButton;
  }

  @NonNull
  public static RecyclerStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // These ids are camelCase, such as progressBar, unlike the snake_case ids the other bindings
      // use.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Arguments follow lookup order, which the constructor maps to progressBar, recyclerView,
      // moreText and titleText.
      return new RecyclerStateBinding((ConstraintLayout) rootView, progressBar, recyclerView,
          primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
