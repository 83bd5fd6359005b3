package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.IconPairBinding;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.terminalerror.TerminalErrorView;

/**
 * View binding for R.layout.rib_terminal_error.
 */
public final class RibTerminalErrorBinding implements ViewBinding {
  @NonNull
  private final TerminalErrorView rootView;

  @NonNull
  public final View attachVehicleBtn;

  @NonNull
  public final IconPairBinding header;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView actionText;

  private RibTerminalErrorBinding(@NonNull TerminalErrorView rootView,
      @NonNull View attachVehicleBtn, @NonNull IconPairBinding header, @NonNull TextView message,
      @NonNull TextView titleTxt, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.attachVehicleBtn = attachVehicleBtn;
    this.header = header;
    this.message = message;
    this.titleTxt = titleTxt;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public TerminalErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibTerminalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibTerminalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_terminal_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibTerminalErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachVehicleBtn;
      View attachVehicleBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachVehicleBtn == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      IconPairBinding binding_header = IconPairBinding.bind(header);
      return new RibTerminalErrorBinding((TerminalErrorView) rootView, attachVehicleBtn, binding_header,
          message, titleTxt, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
