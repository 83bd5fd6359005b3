/*
 * Binds a TripDetailsView root to a nested ComponentDescriptor built from the child with id
 * content_binding. bind throws a NullPointerException naming that id if the child is absent;
 * otherwise it wraps the child and casts the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsView;

public final class TripDetailsViewBinding implements ViewBinding {
  @NonNull
  private final TripDetailsView rootView;

  /**
   * A binding object, not a view; it is built by ComponentDescriptor.bind from the content_binding
   * view.
   */
  @NonNull
  public final ComponentDescriptor contentBinding;

  private TripDetailsViewBinding(@NonNull TripDetailsView rootView,
      @NonNull ComponentDescriptor contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public TripDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsViewBinding bind(@NonNull View rootView) {
    // Children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content_binding;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught, so they leave this method as thrown,
      // without the message below.
      ComponentDescriptor binding_contentBinding = ComponentDescriptor.bind(contentBinding);

      return new TripDetailsViewBinding((TripDetailsView) rootView, binding_contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
