/*
 * Binds an InvoiceDetailsView root to one ComposeView child. bind looks the child up by id and
 * throws a NullPointerException naming that id if it is absent; otherwise it casts the root and
 * wraps both.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details.InvoiceDetailsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvoiceDetailsBinding implements ViewBinding {
  @NonNull
  private final InvoiceDetailsView rootView;

  @NonNull
  public final ComposeView composeView;

  private InvoiceDetailsBinding(@NonNull InvoiceDetailsView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public InvoiceDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362923;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, 2131362923);
      if (composeView == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a missing ComposeView is reported ahead of
      // a root that is not an InvoiceDetailsView.
      return new InvoiceDetailsBinding((InvoiceDetailsView) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
