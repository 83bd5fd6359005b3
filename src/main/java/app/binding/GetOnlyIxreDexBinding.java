/*
 * Wraps a GetOnlyIxreDexView and its frame, switch and label children, which bind finds by id
 * under the root. bind throws a NullPointerException naming the first missing child. The root is
 * stored twice, as rootView for getRoot and as the ordersView field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Holds the views of a GetOnlyIxreDexView. ordersView and getRoot() both return the root object
 * itself.
 */
public final class GetOnlyIxreDexBinding implements ViewBinding {
  private final GetOnlyIxreDexView rootView;

  public final FrameLayout layout;

  public final SwitchCompat switchView;

  public final GetOnlyIxreDexView ordersView;

  public final RegularTextView label;

  private GetOnlyIxreDexBinding(GetOnlyIxreDexView rootView,
      FrameLayout layout, SwitchCompat switchView,
      GetOnlyIxreDexView ordersView, RegularTextView label) {
    this.rootView = rootView;
    this.layout = layout;
    this.switchView = switchView;
    this.ordersView = ordersView;
    this.label = label;
  }

  @Override
  public GetOnlyIxreDexView getRoot() {
    return rootView;
  }

  public static GetOnlyIxreDexBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362316;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362792;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root of the wrong class throws ClassCastException here
      // before the label is searched. A missing label is therefore reported only when the root has
      // the right class.
      GetOnlyIxreDexView ordersView = (GetOnlyIxreDexView) rootView;

      id = 2131364182;
      RegularTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new GetOnlyIxreDexBinding((GetOnlyIxreDexView) rootView, layout, switchView,
          ordersView, label);
    }
    // id still holds the failing lookup's value, since the cast above does not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
