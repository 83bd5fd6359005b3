/*
 * Binds a FilePickerView root and a LinearLayout inside it. bind looks up the layout by the
 * container id and, if it exists, casts the root and returns a binding in which getRoot and
 * pickerView are the same object. If not, a NullPointerException names the container resource.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.instrumentation.filepicker.view.FilePickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilePickerViewBinding implements ViewBinding {
  @NonNull
  private final FilePickerView rootView;

  /**
   * Filled from the view with id container, not from an id called layout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FilePickerView pickerView;

  private FilePickerViewBinding(@NonNull FilePickerView rootView, @NonNull LinearLayout layout,
      @NonNull FilePickerView pickerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public FilePickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Cast only after the layout is found, so an absent container is reported before a root of
      // the wrong type.
      FilePickerView pickerView = (FilePickerView) rootView;

      return new FilePickerViewBinding((FilePickerView) rootView, layout, pickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
