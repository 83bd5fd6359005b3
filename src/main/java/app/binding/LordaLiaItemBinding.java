/*
 * Binds a LordaLiaItemView to its icon and label children. bind looks up the icon first and then
 * the label, and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaItemView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binds a LordaLiaItemView root with an icon and a label, both required.
 */
public final class LordaLiaItemBinding implements ViewBinding {
  @NonNull
  private final LordaLiaItemView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RegularTextView label;

  private LordaLiaItemBinding(@NonNull LordaLiaItemView rootView,
      @NonNull AppCompatImageView icon, @NonNull RegularTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LordaLiaItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LordaLiaItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its id for the error message.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      // The generic lookup's result is cast to RegularTextView on assignment, so a child of
      // another class under R.id.label throws ClassCastException rather than the missing-id error.
      RegularTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type.
      return new LordaLiaItemBinding((LordaLiaItemView) rootView, icon,
          label);
    }
    // For example, if only the label is absent, id holds R.id.label and the message ends in
    // id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
