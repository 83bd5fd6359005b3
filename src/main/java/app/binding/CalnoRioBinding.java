/*
 * Gives typed access to the child views of a layout whose root is a CalnoRioView: an edit field,
 * several text labels and an inner ConstraintLayout. The static bind method takes a view that is
 * already inflated, finds each required child by resource ID in a fixed order, and hands them all
 * to the private constructor. If any child is absent, bind throws instead of returning. getRoot
 * returns the bound root, and the fields never change afterwards.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.calnorio.CalnoRioView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularEditText;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * A class used to access views an view groups programmatically.
 */
public final class CalnoRioBinding implements ViewBinding {
  @NonNull
  private final CalnoRioView rootView;

  @NonNull
  public final RegularTextView titleText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RegularEditText otpInput;

  /**
   * This is not a child view: bind fills it by casting the root, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CalnoRioView calnoRioView;

  @NonNull
  public final BoldTextView headerText;

  @NonNull
  public final RegularTextView subtitleText;

  @NonNull
  public final RegularTextView resendText;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private CalnoRioBinding(@NonNull final CalnoRioView rootView,
      @NonNull final RegularTextView titleText, @NonNull final ConstraintLayout layout,
      @NonNull final RegularEditText otpInput, @NonNull final CalnoRioView calnoRioView,
      @NonNull final BoldTextView headerText, @NonNull final RegularTextView subtitleText,
      @NonNull final RegularTextView resendText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.layout = layout;
    this.otpInput = otpInput;
    this.calnoRioView = calnoRioView;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.resendText = resendText;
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
  public static CalnoRioBinding bind(@NonNull final View view) {
    // Records the ID of the current lookup, so when a lookup fails and the block is left early,
    // the code below still knows which view was absent.
    int id;
    missingId: {
      id = 2131362247;
      final RegularTextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      id = 2131362402;
      final ConstraintLayout layout = ViewBindings.findChildViewById(view, id);
      if (layout == null) {
        break missingId;
      }
      id = 2131362578;
      final RegularEditText otpInput = ViewBindings.findChildViewById(view, id);
      if (otpInput == null) {
        break missingId;
      }
      // The root is cast rather than searched for, because findChildViewById looks only below
      // view. If view is not a CalnoRioView, this throws ClassCastException after the first three
      // lookups have run.
      final CalnoRioView calnoRioView = (CalnoRioView) view;
      id = 2131363957;
      final BoldTextView headerText = ViewBindings.findChildViewById(view, id);
      if (headerText == null) {
        break missingId;
      }
      id = 2131364064;
      final RegularTextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = 2131364600;
      final RegularTextView resendText = ViewBindings.findChildViewById(view, id);
      if (resendText == null) {
        break missingId;
      }
      return new CalnoRioBinding((CalnoRioView) view, titleText, layout, otpInput,
          calnoRioView, headerText, subtitleText, resendText);
    }
    // For example, a null result for 2131362402 leaves id at that value, and its resource name is
    // joined to the message.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
