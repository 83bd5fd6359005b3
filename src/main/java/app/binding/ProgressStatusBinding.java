/*
 * Binds a ConstraintLayout root to four required children: a button, an image, a progress bar and
 * a status text, looked up by id in that order. The first missing child stops bind with a
 * NullPointerException naming its id. When all four exist, the root is cast and the binding is
 * returned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

public final class ProgressStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  private ProgressStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView icon, @NonNull ProgressBar progressBar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressStatusBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its id for the error message.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The icon field is filled from R.id.first_image, the same id that
      // ButtonImageTextLayoutBinding reads into its firstImage field.
      id = R.id.first_image;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A missing progress bar leaves id at R.id.progressBar, so the message ends in
      // id/progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is reported before a root that is not a
      // ConstraintLayout.
      return new ProgressStatusBinding((ConstraintLayout) rootView, button, icon, progressBar,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
