/*
 * Wraps a LinearLayout root holding one RegularTextView under R.id.text. bind throws a
 * NullPointerException naming that ID when the child is absent, and otherwise casts the root.
 * PrireRioFooterBinding uses this binding for its included summary view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class RegularTextContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView text;

  private RegularTextContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularTextContainerBinding bind(@NonNull View rootView) {
    // This is the only lookup, so a missing text view is the only way this bind fails before the
    // cast.
    RegularTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here after the text view is
    // found.
    return new RegularTextContainerBinding((LinearLayout) rootView, text);
  }
}
