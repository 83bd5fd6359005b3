/*
 * Binds a FrameLayout root to its button and title text view by looking each child up by id, and
 * returns the root through getRoot. The private constructor is reached only from bind, which
 * either returns a binding with both children found or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ButtonTextViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RegularTextView titleText;

  private ButtonTextViewBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull RegularTextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was missing.
      id = 2131362171;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131364360;
      RegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ButtonTextViewBinding((FrameLayout) rootView, button, titleText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
