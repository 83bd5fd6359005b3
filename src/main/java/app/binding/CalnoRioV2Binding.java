/*
 * Gives typed access to the child views of a layout rooted at the CalnoRioView from the
 * collectotpv2 package, which is a different type from the one CalnoRioBinding uses. bind receives
 * an inflated view, looks up nine required children by resource ID in order, casts the root
 * itself, and passes all eleven values to the private constructor. The first lookup that returns
 * null ends the sequence and becomes an exception naming that ID, so a binding is either complete
 * or never built.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.collectotpv2.CalnoRioView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularEditText;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * A class used to access views an view groups programmatically.
 */
public final class CalnoRioV2Binding implements ViewBinding {
  @NonNull
  private final CalnoRioView rootView;

  @NonNull
  public final BoldTextView titleText;

  /**
   * Same instance as rootView, since bind sets both from casts of the same root view.
   */
  @NonNull
  public final CalnoRioView calnoRioView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RegularTextView subtitleText;

  @NonNull
  public final RegularEditText otpInput;

  @NonNull
  public final BoldTextView headerText;

  @NonNull
  public final RegularTextView messageText;

  @NonNull
  public final RegularTextView resendText;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final BoldTextView footerText;

  /**
   * Parameter order must match the call at the end of bind. messageText and resendText share a
   * type and sit next to each other, so swapping them would still compile.
   */
  private CalnoRioV2Binding(@NonNull final CalnoRioView rootView,
      @NonNull final BoldTextView titleText, @NonNull final CalnoRioView calnoRioView,
      @NonNull final FrameLayout frame, @NonNull final RegularTextView subtitleText,
      @NonNull final RegularEditText otpInput, @NonNull final BoldTextView headerText,
      @NonNull final RegularTextView messageText, @NonNull final RegularTextView resendText,
      @NonNull final FrameLayout footerFrame, @NonNull final BoldTextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.calnoRioView = calnoRioView;
    this.frame = frame;
    this.subtitleText = subtitleText;
    this.otpInput = otpInput;
    this.headerText = headerText;
    this.messageText = messageText;
    this.resendText = resendText;
    this.footerFrame = footerFrame;
    this.footerText = footerText;
  }

  @NonNull
  @Override
  public CalnoRioView getRoot() {
    return rootView;
  }

  /**
   * Binds the provided {@code view} with this binding.
   *
   * @param view View to bind.
   * @return The new instance of binding for this layout.
   */
  @NonNull
  public static CalnoRioV2Binding bind(@NonNull final View view) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw with id still set to the ID that failed.
    missingId: {
      id = 2131362218;
      final BoldTextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast happens right after the first lookup, so a root of another type throws
      // ClassCastException before frame is searched.
      final CalnoRioView calnoRioView = (CalnoRioView) view;
      id = 2131362434;
      final FrameLayout frame = ViewBindings.findChildViewById(view, id);
      if (frame == null) {
        break missingId;
      }
      id = 2131362589;
      final RegularTextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = 2131363536;
      final RegularEditText otpInput = ViewBindings.findChildViewById(view, id);
      if (otpInput == null) {
        break missingId;
      }
      id = 2131363739;
      final BoldTextView headerText = ViewBindings.findChildViewById(view, id);
      if (headerText == null) {
        break missingId;
      }
      id = 2131363740;
      final RegularTextView messageText = ViewBindings.findChildViewById(view, id);
      if (messageText == null) {
        break missingId;
      }
      // This ID is also the one CalnoRioBinding looks up for subtitleText; here the view it finds
      // is bound as resendText.
      id = 2131364064;
      final RegularTextView resendText = ViewBindings.findChildViewById(view, id);
      if (resendText == null) {
        break missingId;
      }
      id = 2131364114;
      final FrameLayout footerFrame = ViewBindings.findChildViewById(view, id);
      if (footerFrame == null) {
        break missingId;
      }
      id = 2131364469;
      final BoldTextView footerText = ViewBindings.findChildViewById(view, id);
      if (footerText == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeeded; the root is cast a second time, yielding the
      // same object as calnoRioView.
      return new CalnoRioV2Binding((CalnoRioView) view, titleText, calnoRioView, frame, subtitleText, otpInput, headerText, messageText, resendText, footerFrame, footerText);
    }
    // Turns the numeric ID left in id by the failed lookup into its resource name for the message.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
