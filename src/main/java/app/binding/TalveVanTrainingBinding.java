/*
 * Gives typed access to a layout rooted at a TalveVanTrainingView with an inner ConstraintLayout
 * and two text views. bind finds the three children by resource ID and casts the root. It throws
 * an exception naming the first ID that is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.trainingpopup.view.TalveVanTrainingView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * A class used to access views an view groups programmatically.
 */
public final class TalveVanTrainingBinding implements ViewBinding {
  @NonNull
  private final TalveVanTrainingView rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Same instance as rootView, set from a cast of the same root in bind.
   */
  @NonNull
  public final TalveVanTrainingView trainingView;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final RegularTextView bodyText;

  /**
   * Private, so every instance comes from bind with every argument already checked for null.
   */
  private TalveVanTrainingBinding(@NonNull final TalveVanTrainingView rootView,
      @NonNull final ConstraintLayout layout, @NonNull final TalveVanTrainingView trainingView,
      @NonNull final BoldTextView titleText, @NonNull final RegularTextView bodyText) {
    this.rootView = rootView;
    this.layout = layout;
    this.trainingView = trainingView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @NonNull
  @Override
  public TalveVanTrainingView getRoot() {
    return rootView;
  }

  /**
   * Binds the provided {@code view} with this binding.
   *
   * @param view View to bind.
   * @return The new instance of binding for this layout.
   */
  @NonNull
  public static TalveVanTrainingBinding bind(@NonNull final View view) {
    int id;
    missingId: {
      // WelveRaPopUpBinding looks up this same ID for its layout field.
      id = 2131362400;
      final ConstraintLayout layout = ViewBindings.findChildViewById(view, id);
      if (layout == null) {
        break missingId;
      }
      // A root of any other type throws ClassCastException here, after the layout lookup but
      // before the text lookups.
      final TalveVanTrainingView trainingView = (TalveVanTrainingView) view;
      id = 2131364134;
      final BoldTextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      // WelveRaPopUpBinding also uses this ID, binding the view it finds as footerText.
      id = 2131364267;
      final RegularTextView bodyText = ViewBindings.findChildViewById(view, id);
      if (bodyText == null) {
        break missingId;
      }
      return new TalveVanTrainingBinding((TalveVanTrainingView) view, layout, trainingView,
          titleText, bodyText);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
