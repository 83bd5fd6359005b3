/*
 * Binds one row view, a FenmeRexItemView root holding a single RadioButton. inflate creates the
 * row from R.layout.vehicle_body_type_item, optionally attaches it, and binds it. bind looks up
 * the radio button, throws a NullPointerException naming R.id.radio_button if it is absent, and
 * otherwise wraps the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_body_type.FenmeRexItemView;

public final class FenmeRexItemBinding implements ViewBinding {
  @NonNull
  private final FenmeRexItemView rootView;

  @NonNull
  public final RadioButton radioButton;

  private FenmeRexItemBinding(@NonNull FenmeRexItemView rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public FenmeRexItemView getRoot() {
    return rootView;
  }

  /**
   * The row is inflated without attaching so the returned view is the row itself. It is added to
   * parent by hand, before the radio button lookup.
   */
  @NonNull
  public static FenmeRexItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_body_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenmeRexItemBinding bind(@NonNull View rootView) {
    // There is only one required child, so the ID is used directly and the labeled-block pattern
    // from the other bindings is not needed.
    RadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radio_button);
    if (radioButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.radio_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FenmeRexItemView, or the cast throws.
    return new FenmeRexItemBinding((FenmeRexItemView) rootView, radioButton);
  }
}
