/*
 * Collects seven required views from a TwoWPribeTecImageCaptureView: an icon, two
 * ConstraintLayouts each followed by a text view, a photo and a WhiteToolbar. bind queries the
 * root's children for each id in order and breaks out to a single error path on the first miss.
 * There the id is resolved to its resource name and thrown in a NullPointerException. Only when
 * all seven are present does bind cast the root and call the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_image_capture.TwoWPribeTecImageCaptureView;
import com.zenrevan.android.driverapp.ui.widget.toolbar.WhiteToolbar;

/**
 * Holds the child views of one TwoWPribeTecImageCaptureView; once bind returns, every
 * field refers to a view found under that root.
 */
public final class TwoWPribeTecImageCaptureBinding implements ViewBinding {
  @NonNull
  private final TwoWPribeTecImageCaptureView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final WhiteToolbar toolbar;

  private TwoWPribeTecImageCaptureBinding(
      @NonNull TwoWPribeTecImageCaptureView rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView title,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView subtitle,
      @NonNull ImageView photo, @NonNull WhiteToolbar toolbar) {
    this.rootView = rootView;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.title = title;
    this.footerLayout = footerLayout;
    this.subtitle = subtitle;
    this.photo = photo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public TwoWPribeTecImageCaptureView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWPribeTecImageCaptureBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, on a break, it names exactly the view that was absent;
    // with icon and contentLayout present but title missing, id is 2131363745.
    int id;
    missingId: {
      id = 2131363582;
      // A view found under this id whose class is not ImageView makes the assignment throw
      // ClassCastException instead of taking the missing-id path.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363744;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363745;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363960;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363961;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Same id as imageView2 in TwoWPribeTecStartBinding, so a change to that id touches
      // both screens.
      id = 2131364046;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = 2131364073;
      // Shares 2131364073 with toolbar in TwoWPribeTecStartBinding, and both read it as a
      // WhiteToolbar.
      WhiteToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is deferred to here, so a root of the wrong type is only detected after
      // every child has been found.
      return new TwoWPribeTecImageCaptureBinding((TwoWPribeTecImageCaptureView) rootView,
          icon, contentLayout, title, footerLayout, subtitle, photo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
