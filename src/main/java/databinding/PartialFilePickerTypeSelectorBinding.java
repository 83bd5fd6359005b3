package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.partial_file_picker_type_selector.
 */
public final class PartialFilePickerTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fileSourceContainer;

  private PartialFilePickerTypeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fileSourceContainer) {
    this.rootView = rootView;
    this.fileSourceContainer = fileSourceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFilePickerTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialFilePickerTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_file_picker_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialFilePickerTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fileSourceContainer;
      FrameLayout fileSourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileSourceContainer == null) {
        break missingId;
      }

      return new PartialFilePickerTypeSelectorBinding((ConstraintLayout) rootView,
          fileSourceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
