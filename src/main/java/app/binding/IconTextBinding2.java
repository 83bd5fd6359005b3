/*
 * Binds a ConstraintLayout root to its arrow icon, two regular text views, a bold value text and
 * two vertical dividers. bind looks each child up under the root and throws naming the first
 * missing id; otherwise it hands the views to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class IconTextBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final RegularTextView primaryText;

  @NonNull
  public final RegularTextView secondaryText;

  @NonNull
  public final BoldTextView valueText;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final View verticalDivider2;

  private IconTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout innerLayout, @NonNull RegularTextView primaryText,
      @NonNull RegularTextView secondaryText, @NonNull BoldTextView valueText,
      @NonNull View verticalDivider, @NonNull View verticalDivider2) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.innerLayout = innerLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.valueText = valueText;
    this.verticalDivider = verticalDivider;
    this.verticalDivider2 = verticalDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = 2131363030;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The root is cast instead of looked up and becomes innerLayout, so innerLayout and getRoot
      // return the same object. The cast comes after the arrowIcon lookup: a root that is not a
      // ConstraintLayout and lacks the icon reports the missing icon, while one that has the icon
      // fails here with ClassCastException.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = 2131364398;
      RegularTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131364399;
      RegularTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131364411;
      BoldTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131364514;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = 2131364515;
      View verticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      // innerLayout is passed twice, once as the private root and once as the public field.
      return new IconTextBinding2(innerLayout, arrowIcon, innerLayout, primaryText,
          secondaryText, valueText, verticalDivider, verticalDivider2);
    }
    // id still holds the value from the failed lookup; for example, if only secondaryText is
    // absent, the message names secondaryText's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
