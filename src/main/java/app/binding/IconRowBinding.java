/*
 * Holds a LinearLayout row with a title, an icon, an amount and a status view, created either by
 * inflating the icon_row layout or by binding an existing view. inflate always delegates to bind,
 * so both paths run the same ordered lookups. Any missing child throws with the name of the first
 * absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/** Binds the views of a layout whose root is a {@link LinearLayout}. */
public final class IconRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RegularTextView amountView;

  @NonNull
  public final RegularTextView statusView;

  private IconRowBinding(@NonNull LinearLayout rootView, @NonNull RegularTextView titleView,
      @NonNull AppCompatImageView iconView, @NonNull RegularTextView amountView,
      @NonNull RegularTextView statusView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.amountView = amountView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view, which is added by hand below. The returned root is therefore
    // always the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.icon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_title_view;
      RegularTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.amount_view;
      RegularTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.status_view;
      RegularTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Lookups run title, icon, amount, status, and the root cast comes last, so a missing status
      // view is reported even if the root is not a LinearLayout.
      return new IconRowBinding((LinearLayout) rootView, titleView, iconView, amountView,
          statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
