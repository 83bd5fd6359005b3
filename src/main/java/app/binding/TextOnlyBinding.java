/*
 * Pairs a ConstraintLayout root with one RegularTextView found under text_view. bind throws a
 * NullPointerException naming that id when the view is absent, and otherwise casts the root and
 * builds the holder.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TextOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextView textView;

  private TextOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull RegularTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    // Children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.text_view;
      RegularTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a ConstraintLayout but has the text
      // view throws ClassCastException here.
      return new TextOnlyBinding((ConstraintLayout) rootView, textView);
    }
    // Reached only when text_view is missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
