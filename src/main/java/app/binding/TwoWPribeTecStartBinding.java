/*
 * Resolves the children of a TwoWPribeTecStartView in one pass so callers can use typed fields: a
 * container, two image and text pairs, a bold title and a WhiteToolbar. bind tries the ids in
 * ascending order and leaves the labelled block on the first null. It then converts the failing id
 * into a resource name for a NullPointerException. Three of its ids recur in
 * TwoWPribeTecImageCaptureBinding and WelreRelBinding, so renaming or retyping those views affects
 * several screens.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.toolbar.WhiteToolbar;

/**
 * Binds seven required views under a TwoWPribeTecStartView root; once bind returns, no
 * field is null.
 */
public final class TwoWPribeTecStartBinding implements ViewBinding {
  @NonNull
  private final TwoWPribeTecStartView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final BoldTextView boldTitle;

  @NonNull
  public final WhiteToolbar toolbar;

  private TwoWPribeTecStartBinding(@NonNull TwoWPribeTecStartView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView1,
      @NonNull TextView textView1, @NonNull ImageView imageView2, @NonNull TextView textView2,
      @NonNull BoldTextView boldTitle, @NonNull WhiteToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.boldTitle = boldTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public TwoWPribeTecStartView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWPribeTecStartBinding bind(@NonNull View rootView) {
    // Declared outside the block so the last id tried is still readable after break; the first
    // missing view in the order below is the one reported, even if later ones are missing too.
    int id;
    missingId: {
      id = 2131362349;
      // findChildViewById returns null when the root is not a ViewGroup, so a bare View root fails
      // here with the container's id in the message.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362878;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131363278;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Same id as photo in TwoWPribeTecImageCaptureBinding.
      id = 2131364046;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131364047;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Same id as boldFooter in WelreRelBinding.
      id = 2131364057;
      // The view is read as a BoldTextView here, and WelreRelBinding also reads it as a
      // BoldTextView.
      BoldTextView boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      // Same id as toolbar in TwoWPribeTecImageCaptureBinding.
      id = 2131364073;
      WhiteToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed; a wrong root type then throws
      // ClassCastException instead of the missing-view error.
      return new TwoWPribeTecStartBinding((TwoWPribeTecStartView) rootView,
          container, imageView1, textView1, imageView2, textView2, boldTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
