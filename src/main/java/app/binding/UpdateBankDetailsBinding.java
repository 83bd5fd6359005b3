/*
 * Binds an UpdateBankDetailsContainerView root to a nested header binding and two FrameLayout
 * containers, and is created only by bind. bind finds the bankDetailsContent view, wraps it in
 * CommonsHeaderWhiteBinding, then finds firstContainer and secondContainer. It throws with the
 * resource name of the first ID that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.databinding.CommonsHeaderWhiteBinding;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerView;

/** Binds the views of a layout whose root is an {@link UpdateBankDetailsContainerView}. */
public final class UpdateBankDetailsBinding implements ViewBinding {
  @NonNull
  private final UpdateBankDetailsContainerView rootView;

  /**
   * Holds a binding object rather than a view, so the included layout's views are reached through
   * its fields.
   */
  @NonNull
  public final CommonsHeaderWhiteBinding bankDetailsContent;

  @NonNull
  public final FrameLayout firstContainer;

  @NonNull
  public final FrameLayout secondContainer;

  private UpdateBankDetailsBinding(@NonNull UpdateBankDetailsContainerView rootView,
      @NonNull CommonsHeaderWhiteBinding bankDetailsContent, @NonNull FrameLayout firstContainer,
      @NonNull FrameLayout secondContainer) {
    this.rootView = rootView;
    this.bankDetailsContent = bankDetailsContent;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
  }

  @Override
  @NonNull
  public UpdateBankDetailsContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBankDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bankDetailsContent;
      View bankDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsContent == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the containers are
      // looked up. It is therefore created even when a container ID later turns out to be missing
      // and bind throws.
      CommonsHeaderWhiteBinding binding_bankDetailsContent = CommonsHeaderWhiteBinding.bind(bankDetailsContent);

      id = R.id.firstContainer;
      FrameLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      FrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      return new UpdateBankDetailsBinding((UpdateBankDetailsContainerView) rootView,
          binding_bankDetailsContent, firstContainer, secondContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
