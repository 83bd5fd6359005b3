/*
 * Binds a ConstraintLayout root to a regular and a bold text view, both required and looked up by
 * resource ID. bind either returns the binding or throws a NullPointerException naming the first
 * missing ID.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TextPairBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RegularTextView regularTextView;

  public final BoldTextView boldTextView;

  private TextPairBinding2(ConstraintLayout rootView, RegularTextView regularTextView,
      BoldTextView boldTextView) {
    this.rootView = rootView;
    this.regularTextView = regularTextView;
    this.boldTextView = boldTextView;
  }

  /**
   * The regular text view is checked first, so if both are absent the message names its ID and the
   * bold view is never searched.
   */
  public static TextPairBinding2 bind(View view) {
    int id;
    missingId: {
      id = 2131362503;
      RegularTextView regularTextView = ViewBindings.findChildViewById(view, id);
      if (regularTextView != null) {
        id = 2131362504;
        BoldTextView boldTextView = ViewBindings.findChildViewById(view, id);
        if (boldTextView != null) {
          // The root is cast only after both lookups succeed, so it must be a ConstraintLayout or
          // ClassCastException is thrown here.
          return new TextPairBinding2((ConstraintLayout) view, regularTextView, boldTextView);
        }
      }
      break missingId;
    }
    // Runs only when a lookup returned null, turning the ID left in id into a readable resource
    // name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
