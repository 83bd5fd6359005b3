/*
 * Creates or attaches a binding for an info row whose root is a ConstraintLayout holding two icons
 * and two text views. inflate builds the row from its layout resource, adds it to the parent when
 * asked, and passes it to bind. bind checks each child in turn and throws, naming the first one
 * that is absent. getRoot returns the row's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class InfoRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView startIcon;

  public final AppCompatImageView endIcon;

  public final RegularTextView primaryText;

  public final RegularTextView secondaryText;

  private InfoRowBinding(ConstraintLayout rootView, AppCompatImageView startIcon,
      AppCompatImageView endIcon, RegularTextView primaryText,
      RegularTextView secondaryText) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InfoRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the row view and
    // bind receives the row rather than the parent.
    View root = inflater.inflate(2131558886, parent, false);
    // parent must be non-null on this path; addView runs before bind, so a row that fails binding
    // has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoRowBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so a missing endIcon, for example, leaves id at
      // 2131362891 for the error message.
      id = 2131362886;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = 2131362891;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = 2131364354;
      RegularTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131364355;
      RegularTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another class throws ClassCastException
      // here only when all four children were found.
      return new InfoRowBinding((ConstraintLayout) rootView, startIcon, endIcon, primaryText,
          secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
