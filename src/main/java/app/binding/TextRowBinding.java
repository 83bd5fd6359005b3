/*
 * Binds a LinearLayout row that holds a label and a value text view. bind casts the root first,
 * then looks up the label and the value by id. It throws a NullPointerException named after the
 * first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root; bind passes its cast view for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RegularTextView labelText;

  @NonNull
  public final BoldTextView valueText;

  private TextRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                         @NonNull RegularTextView labelText, @NonNull BoldTextView valueText) {
    this.root = rootView;
    this.container = container;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextRowBinding bind(@NonNull View rootView) {
    final LinearLayout container;
    // Cast before the lookups, so a root that is not a LinearLayout fails with ClassCastException
    // before any missing child is reported.
    container = (LinearLayout) rootView;

    int id = 2131363293;
    missingId: {
      RegularTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = 2131363295;
      BoldTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      // container is reused for both root and container, so no second cast is needed.
      return new TextRowBinding(container, container, labelText, valueText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
