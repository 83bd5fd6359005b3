/*
 * Builds a binding for a row laid out in a ConstraintLayout, either by inflating the row's layout
 * or by binding a view that already exists. inflate creates the view, optionally adds it to the
 * parent, then hands it to bind. bind finds five required children by id and throws a
 * NullPointerException naming the first one missing. The root ConstraintLayout is exposed both by
 * getRoot and as the container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ConstraintRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final AppCompatTextView titleText;

  public final RegularTextView valueText;

  public final BoldTextView totalText;

  /**
   * Holds the same object as rootView; bind fills it with a cast, not a lookup.
   */
  public final ConstraintLayout container;

  private ConstraintRowBinding(ConstraintLayout rootView,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      AppCompatTextView titleText, RegularTextView valueText,
      BoldTextView totalText, ConstraintLayout container) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.totalText = totalText;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConstraintRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row itself rather than the
    // parent; passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(2131558613, parent, false);
    // The row is added before bind runs, so a missing child throws after the row is already in the
    // parent. A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both creation paths end in bind, so an inflated row gets the same checks as one bound
    // directly.
    return bind(root);
  }

  public static ConstraintRowBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup so that a break leaves it pointing at the missing child;
      // for example, a missing rightIcon leaves id at 2131362890.
      id = 2131362889;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131362890;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131364315;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364316;
      RegularTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131364364;
      BoldTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by a cast
      // rather than a lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, after all five lookups succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ConstraintRowBinding((ConstraintLayout) rootView, leftIcon, rightIcon, titleText,
          valueText, totalText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
