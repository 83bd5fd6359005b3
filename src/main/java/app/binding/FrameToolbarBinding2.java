/*
 * Binds a FrameLayout root to eight required child views, among them a WhiteToolbar, a container,
 * an image, three text views, a plain divider view and an inner frame. bind looks each one up by
 * id in declaration order and stops at the first that is absent, throwing a NullPointerException
 * that names it. Otherwise it passes all of them, with the cast root, to the private constructor.
 * Callers then read the views through the public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.toolbar.WhiteToolbar;

public final class FrameToolbarBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WhiteToolbar toolbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final BoldTextView boldTitle;

  @NonNull
  public final BoldTextView boldSubtitle;

  @NonNull
  public final RegularTextView regularText;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frame;

  private FrameToolbarBinding2(@NonNull FrameLayout rootView, @NonNull WhiteToolbar toolbar,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageView,
      @NonNull BoldTextView boldTitle, @NonNull BoldTextView boldSubtitle,
      @NonNull RegularTextView regularText, @NonNull View divider, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.container = container;
    this.imageView = imageView;
    this.boldTitle = boldTitle;
    this.boldSubtitle = boldSubtitle;
    this.regularText = regularText;
    this.divider = divider;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameToolbarBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362140;
      WhiteToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362772;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362893;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364160;
      BoldTextView boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = 2131364346;
      BoldTextView boldSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (boldSubtitle == null) {
        break missingId;
      }

      // 2131364205 is also the id of messageText in ConfirmationPopupBinding; here it is read as a
      // RegularTextView, so each layout must give that id the type its own binding expects.
      id = 2131364205;
      RegularTextView regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = 2131364529;
      // divider is typed as plain View, so any view class carrying this id is accepted without a
      // cast failure.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364534;
      // frame is a child found under the root, distinct from the root FrameLayout returned by
      // getRoot, because the lookup never matches the root itself.
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      return new FrameToolbarBinding2((FrameLayout) rootView, toolbar, container, imageView,
          boldTitle, boldSubtitle, regularText, divider, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
