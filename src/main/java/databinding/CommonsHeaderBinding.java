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
 * View binding for R.layout.commons_header.
 */
public final class CommonsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View commonsHeaderBack;

  @NonNull
  public final TextView commonsHeaderTitle;

  private CommonsHeaderBinding(@NonNull FrameLayout rootView, @NonNull View commonsHeaderBack,
      @NonNull TextView commonsHeaderTitle) {
    this.rootView = rootView;
    this.commonsHeaderBack = commonsHeaderBack;
    this.commonsHeaderTitle = commonsHeaderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commons_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commons_header_back;
      View commonsHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (commonsHeaderBack == null) {
        break missingId;
      }

      id = R.id.commons_header_title;
      TextView commonsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonsHeaderTitle == null) {
        break missingId;
      }

      return new CommonsHeaderBinding((FrameLayout) rootView, commonsHeaderBack,
          commonsHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
