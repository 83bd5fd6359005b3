package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenrevan.android.driverapp.databinding.LayoutAlertBufferFooterBinding;
import com.zenrevan.android.driverapp.databinding.LayoutOrderDetailsParallelAllocBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_alert_buffer.
 */
public final class RibAlertBufferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardLayoutContent;

  @NonNull
  public final LayoutOrderDetailsParallelAllocBinding content;

  @NonNull
  public final TextView nextOrderTv;

  @NonNull
  public final LayoutAlertBufferFooterBinding footer;

  private RibAlertBufferBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardLayoutContent, @NonNull LayoutOrderDetailsParallelAllocBinding content, @NonNull TextView nextOrderTv,
      @NonNull LayoutAlertBufferFooterBinding footer) {
    this.rootView = rootView;
    this.cardLayoutContent = cardLayoutContent;
    this.content = content;
    this.nextOrderTv = nextOrderTv;
    this.footer = footer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibAlertBufferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibAlertBufferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_alert_buffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibAlertBufferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardLayoutContent;
      FrameLayout cardLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutContent == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      LayoutOrderDetailsParallelAllocBinding binding_content = LayoutOrderDetailsParallelAllocBinding.bind(content);

      id = R.id.nextOrderTv;
      TextView nextOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (nextOrderTv == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      LayoutAlertBufferFooterBinding binding_footer = LayoutAlertBufferFooterBinding.bind(footer);

      return new RibAlertBufferBinding((FrameLayout) rootView, cardLayoutContent, binding_content,
          nextOrderTv, binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
