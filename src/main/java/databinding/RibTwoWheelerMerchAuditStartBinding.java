package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_two_wheeler_merch_audit_start.
 */
public final class RibTwoWheelerMerchAuditStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView boldTitle;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View clickSelfieBtn;

  private RibTwoWheelerMerchAuditStartBinding(@NonNull FrameLayout rootView,
      @NonNull TextView boldTitle, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull View clickSelfieBtn) {
    this.rootView = rootView;
    this.boldTitle = boldTitle;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.clickSelfieBtn = clickSelfieBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibTwoWheelerMerchAuditStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibTwoWheelerMerchAuditStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_two_wheeler_merch_audit_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibTwoWheelerMerchAuditStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boldTitle;
      TextView boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.clickSelfieBtn;
      View clickSelfieBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickSelfieBtn == null) {
        break missingId;
      }

      return new RibTwoWheelerMerchAuditStartBinding((FrameLayout) rootView, boldTitle, textView1,
          textView2, clickSelfieBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
