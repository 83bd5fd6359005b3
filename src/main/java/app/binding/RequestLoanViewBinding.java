/*
 * Binds one LinearLayout child of a RequestLoanView root and also exposes the root itself as
 * requestLoanView. bind looks up linear_layout and throws a NullPointerException naming it when
 * absent. Otherwise it casts the root into both the private root and the public field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.loan.request_loan.RequestLoanView;

public final class RequestLoanViewBinding implements ViewBinding {
  @NonNull
  private final RequestLoanView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * requestLoanView and getRoot return the same object, taken from the one root passed to bind.
   */
  @NonNull
  public final RequestLoanView requestLoanView;

  private RequestLoanViewBinding(@NonNull RequestLoanView rootView,
      @NonNull LinearLayout linearLayout, @NonNull RequestLoanView requestLoanView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.requestLoanView = requestLoanView;
  }

  @Override
  @NonNull
  public RequestLoanView getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestLoanViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing linear_layout is reported as such even when
      // the root is of another type.
      RequestLoanView requestLoanView = (RequestLoanView) rootView;

      return new RequestLoanViewBinding((RequestLoanView) rootView, linearLayout, requestLoanView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
