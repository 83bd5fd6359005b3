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
 * View binding for R.layout.phone_number_message.
 */
public final class PhoneNumberMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfileView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final PhoneNumberCallBinding phoneNumberCall;

  @NonNull
  public final TextView tvSentAt;

  private PhoneNumberMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfileView, @NonNull TextView tvNickname,
      @NonNull LinearLayout contentPanel, @NonNull PhoneNumberCallBinding phoneNumberCall,
      @NonNull TextView tvSentAt) {
    this.rootView = rootView;
    this.ivProfileView = ivProfileView;
    this.tvNickname = tvNickname;
    this.contentPanel = contentPanel;
    this.phoneNumberCall = phoneNumberCall;
    this.tvSentAt = tvSentAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_number_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_profile_view;
      ImageView ivProfileView = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileView == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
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

      return new PhoneNumberMessageBinding((LinearLayout) rootView, ivProfileView, tvNickname,
          contentPanel, binding_phoneNumberCall, tvSentAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
