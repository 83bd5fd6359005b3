/*
 * Binds an already-inflated ConstraintLayout holding three RegularTextView children, found by the
 * IDs first_text, second_text and third_text in that order. The first one missing ends the search
 * and is named in a NullPointerException. Otherwise the root is cast and wrapped with the three
 * views in a holder with final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TripleTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RegularTextView firstText;

  public final RegularTextView secondText;

  public final RegularTextView thirdText;

  private TripleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextView firstText, @NonNull RegularTextView secondText,
      @NonNull RegularTextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A break carries id to the throw below. For example, if only second_text is absent,
    // first_text has already been found, third_text is never looked up, and the message names
    // second_text.
    missingId: {
      id = R.id.first_text;
      RegularTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      RegularTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      RegularTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root is cast last, only after all three lookups succeed.
      return new TripleTextBinding((ConstraintLayout) rootView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
