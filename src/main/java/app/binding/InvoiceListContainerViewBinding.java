/*
 * Wraps an InvoiceListContainerView root that has no child views to look up, so bind only checks
 * for null and casts.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list_container.InvoiceListContainerView;

public final class InvoiceListContainerViewBinding implements ViewBinding {
  @NonNull
  private final InvoiceListContainerView rootView;

  private InvoiceListContainerViewBinding(@NonNull InvoiceListContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InvoiceListContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceListContainerViewBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView"; a non-null view of another type
    // fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InvoiceListContainerViewBinding((InvoiceListContainerView) rootView);
  }
}
