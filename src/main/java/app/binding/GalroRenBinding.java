/*
 * Holds typed references to the child views of an GalroRenView and to one nested binding, all read
 * by callers through public final fields. bind resolves each child by id in a fixed order and
 * stops at the first one that returns null. The private constructor only stores what bind hands
 * it. getRoot returns the same object that was passed to bind, cast to GalroRenView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.uploaddocument.GalroRenView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binding for an GalroRenView with eight direct views plus a nested FrameHintBinding.
 */
public final class GalroRenBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the very view passed to bind, only cast.
   */
  @NonNull
  private final GalroRenView rootView;

  @NonNull
  public final RegularTextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RegularTextView subtitleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BoldTextView amountText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final BoldTextView statusText;

  @NonNull
  public final Button uploadButton;

  /**
   * Unlike the other fields this holds a binding, not a view, built for the child found under the
   * last id; the views inside that child are reached through it.
   */
  @NonNull
  public final FrameHintBinding contentBinding;

  /**
   * Private, so instances come only from bind, which calls this once every lookup has returned a
   * view.
   */
  private GalroRenBinding(@NonNull GalroRenView rootView,
      @NonNull RegularTextView titleText, @NonNull ImageView iconImage,
      @NonNull RegularTextView subtitleText, @NonNull ConstraintLayout container,
      @NonNull BoldTextView amountText, @NonNull ImageView statusIcon,
      @NonNull BoldTextView statusText, @NonNull Button uploadButton,
      @NonNull FrameHintBinding contentBinding) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.container = container;
    this.amountText = amountText;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.uploadButton = uploadButton;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public GalroRenView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalroRenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break, skipping the constructor.
    missingId: {
      // Each id is written to the shared variable before its lookup, so when a lookup returns
      // null, id names that view; lookups run in the order written, so only the first missing view
      // is reported.
      id = 2131362471;
      RegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362585;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362590;
      RegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362592;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362613;
      BoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131362614;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = 2131363962;
      BoldTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363998;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = 2131364457;
      // Looked up as a plain View because it is handed to FrameHintBinding.bind, which binds the
      // views inside it.
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // This runs before the root cast below; if FrameHintBinding.bind throws, its exception
      // propagates out of this method unchanged, since nothing here catches it.
      FrameHintBinding binding_contentBinding = FrameHintBinding.bind(contentBinding);

      // The cast throws ClassCastException if rootView is not an GalroRenView; it runs
      // only after every lookup succeeds.
      return new GalroRenBinding((GalroRenView) rootView, titleText, iconImage,
          subtitleText, container, amountText, statusIcon, statusText, uploadButton,
          binding_contentBinding);
    }
    // Reached only by a break; getResourceName converts the numeric id into the resource's name,
    // so the message shows the missing view's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
