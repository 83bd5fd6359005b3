/*
 * Binds a WelroRoErrorView root to its icon and message views through the static bind method, with
 * no inflate helper, so callers pass an already inflated view. The icon is looked up before the
 * message, so when both are absent the exception names iconView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

/** Binds the views of a layout whose root is an {@link WelroRoErrorView}. */
public final class ElneRioBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed from View to
   * WelroRoErrorView so callers need no cast.
   */
  @NonNull
  private final WelroRoErrorView rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final BoldTextView messageView;

  private ElneRioBinding(@NonNull WelroRoErrorView rootView,
      @NonNull ImageView iconView, @NonNull BoldTextView messageView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public WelroRoErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElneRioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.errorMessageView;
      BoldTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an WelroRoErrorView.
      return new ElneRioBinding((WelroRoErrorView) rootView, iconView,
          messageView);
    }
    // Reached only by a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
