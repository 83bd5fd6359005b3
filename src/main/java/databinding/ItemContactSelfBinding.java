package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.item_contact_self.
 */
public final class ItemContactSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView mobileView;

  @NonNull
  public final TextView nameInitialsView;

  private ItemContactSelfBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameView,
      @NonNull TextView mobileView, @NonNull TextView nameInitialsView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.mobileView = mobileView;
    this.nameInitialsView = nameInitialsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.mobileView;
      TextView mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.nameInitialsView;
      TextView nameInitialsView = ViewBindings.findChildViewById(rootView, id);
      if (nameInitialsView == null) {
        break missingId;
      }

      return new ItemContactSelfBinding((ConstraintLayout) rootView, nameView, mobileView,
          nameInitialsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
