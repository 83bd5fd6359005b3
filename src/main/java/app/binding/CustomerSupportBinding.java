/*
 * Wraps a CustomerSupportView root together with its support layout, divider and title, and is
 * obtained only from bind. Each lookup sets id first, so a failed lookup breaks out naming the
 * exact view that was absent. The root is cast to CustomerSupportView only after all three
 * children are found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

/** Binds the views of a layout whose root is a {@link CustomerSupportView}. */
public final class CustomerSupportBinding implements ViewBinding {
  @NonNull
  private final CustomerSupportView rootView;

  @NonNull
  public final ConstraintLayout supportLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final BoldTextView titleView;

  private CustomerSupportBinding(@NonNull CustomerSupportView rootView,
      @NonNull ConstraintLayout supportLayout, @NonNull View dividerView,
      @NonNull BoldTextView titleView) {
    this.rootView = rootView;
    this.supportLayout = supportLayout;
    this.dividerView = dividerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CustomerSupportView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.support_layout;
      ConstraintLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.support_title_view;
      BoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is a different view class, even if
      // all three children exist.
      return new CustomerSupportBinding((CustomerSupportView) rootView, supportLayout, dividerView,
          titleView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
