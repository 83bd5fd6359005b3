/*
 * Binds a FrameLayout root to three required children: a ClickableHintView, an ImageView and a
 * BoldTextView. bind looks them up in that order and either builds the binding or throws a
 * NullPointerException naming the first id it did not find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView;

public final class FrameHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClickableHintView hintView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BoldTextView boldText;

  private FrameHintBinding(@NonNull FrameLayout rootView, @NonNull ClickableHintView hintView,
      @NonNull ImageView imageView, @NonNull BoldTextView boldText) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.imageView = imageView;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362368;
      // The assignment casts the found view to the declared type, so a view with this id but a
      // different class throws ClassCastException rather than being reported as missing.
      ClickableHintView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = 2131362369;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362370;
      BoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      return new FrameHintBinding((FrameLayout) rootView, hintView, imageView, boldText);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
