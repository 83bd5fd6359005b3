/*
 * Binds the filter_thumbnail layout, an image with a text label and a circular progress indicator,
 * to typed fields under a ConstraintLayout root. inflate creates the layout and hands the root to
 * bind, which looks up imageView, progressIndicator and textView in order and throws at the first
 * missing view. The private constructor runs only after all three lookups succeed, so each
 * returned binding has every field set.
 */
package de.dalrerex.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.dalrerex.sdk.ui.R;

public final class FilterThumbnailBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast there to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView textView;

  private FilterThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressIndicator = progressIndicator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters, which a container adding it later must
    // supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root comes back detached but with the parent's layout
    // parameters, the form a RecyclerView adapter needs because the RecyclerView adds item views
    // itself.
    View root = inflater.inflate(R.layout.filter_thumbnail, parent, false);
    // attachToParent true requires a non-null parent; null makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterThumbnailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block, which throws with the name of the id
    // assigned last.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Trace: imageView found but no progressIndicator leaves id at R.id.progressIndicator, and
      // the message ends in ":id/progressIndicator".
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, after all
      // children were found.
      return new FilterThumbnailBinding((ConstraintLayout) rootView, imageView, progressIndicator,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
