package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.phone_number_status.
 */
public final class PhoneNumberStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final PhoneNumberCallBinding phoneNumberCall;

  @NonNull
  public final TextView tvSentAt;

  @NonNull
  public final ImageView ivStatus;

  private PhoneNumberStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageContainer, @NonNull LinearLayout contentPanel,
      @NonNull PhoneNumberCallBinding phoneNumberCall, @NonNull TextView tvSentAt,
      @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.contentPanel = contentPanel;
    this.phoneNumberCall = phoneNumberCall;
    this.tvSentAt = tvSentAt;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_number_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.content_panel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.phone_number_call;
      View phoneNumberCall = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCall == null) {
        break missingId;
      }
      PhoneNumberCallBinding binding_phoneNumberCall = PhoneNumberCallBinding.bind(phoneNumberCall);

      id = R.id.tv_sent_at;
      TextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAt == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      return new PhoneNumberStatusBinding((LinearLayout) rootView, messageContainer, contentPanel,
          binding_phoneNumberCall, tvSentAt, ivStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
