/*
 * Binds a small row of an icon and a text under a ConstraintLayout root. bind looks up both
 * children by id and fails with the id of the first absent one. Otherwise it builds the binding
 * with the root passed twice, as rootView and as contentLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("PMD")
public final class IconTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final RegularTextView itemText;

  private IconTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull RegularTextView itemText) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.contentLayout = contentLayout;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemIcon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it needs no lookup and cannot be missing; the cast
      // throws ClassCastException for a root of another type before itemText is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.itemText;
      RegularTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new IconTextBinding((ConstraintLayout) rootView, itemIcon, contentLayout, itemText);
    }
    // The id here is either itemIcon or itemText, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
