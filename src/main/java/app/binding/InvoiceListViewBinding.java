/*
 * Pairs an InvoiceListView root with its one required ComposeView child; bind finds the child,
 * then casts the root and builds the immutable holder.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.view.InvoiceListView;

public final class InvoiceListViewBinding implements ViewBinding {
  @NonNull
  private final InvoiceListView rootView;

  @NonNull
  public final ComposeView composeView;

  private InvoiceListViewBinding(@NonNull InvoiceListView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public InvoiceListView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362392;
      // The search covers views below rootView, so the ComposeView must be a descendant; if it is
      // absent, the break skips the constructor and the code after the block reports this id.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new InvoiceListViewBinding((InvoiceListView) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
