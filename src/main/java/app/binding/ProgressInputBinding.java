/*
 * Binds a ConstraintLayout root to five children: a divider View, two RegularTextViews, a
 * ProgressBar and a RegularEditText. bind finds them by id in the order they are declared and
 * gives up at the first one missing, with a NullPointerException that names it. Once all five are
 * found the root is cast and the holder built, so getRoot returns the bound view.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrevan.android.driverapp.ui.widget.RegularEditText;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RegularTextView inputCaption;

  @NonNull
  public final RegularTextView inputIcon;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RegularEditText textInput;

  private ProgressInputBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RegularTextView inputCaption, @NonNull RegularTextView inputIcon,
      @NonNull ProgressBar loadingProgress, @NonNull RegularEditText textInput) {
    this.rootView = rootView;
    this.divider = divider;
    this.inputCaption = inputCaption;
    this.inputIcon = inputIcon;
    this.loadingProgress = loadingProgress;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362497;
      // Each local is assigned from a generic lookup, so a view found under the right id but of a
      // different class throws ClassCastException here rather than the missing-view error.
      View divider = ViewBindings.findChildViewById(rootView, 2131362497);
      if (divider == null) {
        break missingId;
      }

      id = 2131362591;
      RegularTextView inputCaption = ViewBindings.findChildViewById(rootView, 2131362591);
      if (inputCaption == null) {
        break missingId;
      }

      id = 2131362770;
      RegularTextView inputIcon = ViewBindings.findChildViewById(rootView, 2131362770);
      if (inputIcon == null) {
        break missingId;
      }

      id = 2131363692;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, 2131363692);
      if (loadingProgress == null) {
        break missingId;
      }

      id = 2131364011;
      RegularEditText textInput = ViewBindings.findChildViewById(rootView, 2131364011);
      if (textInput == null) {
        break missingId;
      }

      // Reached only with all five references non-null; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ProgressInputBinding((ConstraintLayout) rootView, divider, inputCaption, inputIcon,
          loadingProgress, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
