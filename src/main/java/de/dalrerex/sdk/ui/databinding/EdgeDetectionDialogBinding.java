/*
 * Binds the edge_detection_dialog layout to an image view and two text views, title and message,
 * under a LinearLayout root. inflate creates the layout and passes its root to bind, which looks
 * up imageView, message and title in that order and throws on the first one missing. Only after
 * all three are found does the private constructor run, so returned bindings carry no null fields.
 */
package de.dalrerex.sdk.ui.databinding;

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

import de.dalrerex.sdk.ui.R;

public final class EdgeDetectionDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private EdgeDetectionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdgeDetectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdgeDetectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is decided by the next
    // check.
    View root = inflater.inflate(R.layout.edge_detection_dialog, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdgeDetectionDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and reaches the exception, which reports
    // the id stored last.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Trace: if imageView and message exist but title does not, the message ends in ":id/title".
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a LinearLayout, even with all three
      // children present.
      return new EdgeDetectionDialogBinding((LinearLayout) rootView, imageView, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
