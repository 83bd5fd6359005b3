/*
 * Binds a separator and two text views under a ConstraintLayout root into final fields. bind is
 * the only way to build one; it checks the three ids in order and stops at the first missing one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final RegularTextView firstText;

  @NonNull
  public final RegularTextView secondText;

  private TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull RegularTextView firstText, @NonNull RegularTextView secondText) {
    this.rootView = rootView;
    this.separator = separator;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362497;
      // Typed as a plain View, so any view class with this id satisfies the lookup. The two text
      // lookups below are assigned to RegularTextView, so a view of another class there fails with
      // ClassCastException rather than the missing-id error.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131362770;
      RegularTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364016;
      RegularTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new TextPairBinding((ConstraintLayout) rootView, separator, firstText, secondText);
    }
    // Only a break lands here, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
