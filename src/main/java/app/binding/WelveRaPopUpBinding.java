/*
 * Gives typed access to a layout rooted at a WelveRaPopUpView: an inner ConstraintLayout, a
 * switch, an image, text views, and the ConstraintLayout helpers Group and Barrier. bind finds ten
 * children by resource ID in a fixed order and casts the root right after the first lookup. It
 * then passes twelve values, the root included, to the private constructor. The first absent child
 * ends binding with an exception naming its ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup.view.WelveRaPopUpView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * A class used to access views an view groups programmatically.
 */
public final class WelveRaPopUpBinding implements ViewBinding {
  @NonNull
  private final WelveRaPopUpView rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Same object as rootView, taken from a cast of the root in bind.
   */
  @NonNull
  public final WelveRaPopUpView popUpView;

  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * Group and the two Barrier fields are ConstraintLayout helper views. They are still children of
   * the root, so the same lookup finds them, and a missing one fails binding like any other view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final RegularTextView titleText;

  @NonNull
  public final RegularTextView messageText;

  @NonNull
  public final BoldTextView boldText;

  @NonNull
  public final RegularTextView footerText;

  /**
   * Argument order must match the call at the end of bind. The two Barrier parameters, and
   * titleText with messageText, share types side by side, so a swap would still compile.
   */
  private WelveRaPopUpBinding(@NonNull final WelveRaPopUpView rootView,
      @NonNull final ConstraintLayout layout, @NonNull final WelveRaPopUpView popUpView,
      @NonNull final SwitchCompat toggleSwitch, @NonNull final Group group,
      @NonNull final ImageView imageView, @NonNull final Barrier barrier,
      @NonNull final Barrier secondBarrier, @NonNull final RegularTextView titleText,
      @NonNull final RegularTextView messageText, @NonNull final BoldTextView boldText,
      @NonNull final RegularTextView footerText) {
    this.rootView = rootView;
    this.layout = layout;
    this.popUpView = popUpView;
    this.toggleSwitch = toggleSwitch;
    this.group = group;
    this.imageView = imageView;
    this.barrier = barrier;
    this.secondBarrier = secondBarrier;
    this.titleText = titleText;
    this.messageText = messageText;
    this.boldText = boldText;
    this.footerText = footerText;
  }

  @NonNull
  @Override
  public WelveRaPopUpView getRoot() {
    return rootView;
  }

  /**
   * Binds the provided {@code view} with this binding.
   *
   * @param view View to bind.
   * @return The new instance of binding for this layout.
   */
  @NonNull
  public static WelveRaPopUpBinding bind(@NonNull final View view) {
    int id;
    // Each null lookup breaks out of this block, skipping the return and reaching the throw with
    // id still set.
    missingId: {
      id = 2131362400;
      final ConstraintLayout layout = ViewBindings.findChildViewById(view, id);
      if (layout == null) {
        break missingId;
      }
      // If view is not a WelveRaPopUpView, ClassCastException is thrown here, after only the
      // layout lookup has run.
      final WelveRaPopUpView popUpView = (WelveRaPopUpView) view;
      id = 2131363889;
      final SwitchCompat toggleSwitch = ViewBindings.findChildViewById(view, id);
      if (toggleSwitch == null) {
        break missingId;
      }
      id = 2131364095;
      final Group group = ViewBindings.findChildViewById(view, id);
      if (group == null) {
        break missingId;
      }
      id = 2131364121;
      final ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }
      id = 2131364122;
      // barrier and secondBarrier come from consecutive IDs and share a type, so swapping the two
      // IDs would bind each field to the other view without any error.
      final Barrier barrier = ViewBindings.findChildViewById(view, id);
      if (barrier == null) {
        break missingId;
      }
      id = 2131364123;
      final Barrier secondBarrier = ViewBindings.findChildViewById(view, id);
      if (secondBarrier == null) {
        break missingId;
      }
      id = 2131364187;
      final RegularTextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      id = 2131364249;
      final RegularTextView messageText = ViewBindings.findChildViewById(view, id);
      if (messageText == null) {
        break missingId;
      }
      id = 2131364262;
      final BoldTextView boldText = ViewBindings.findChildViewById(view, id);
      if (boldText == null) {
        break missingId;
      }
      id = 2131364267;
      final RegularTextView footerText = ViewBindings.findChildViewById(view, id);
      if (footerText == null) {
        break missingId;
      }
      // Reached only when all ten lookups returned non-null; the root is cast again and is the
      // same object as popUpView.
      return new WelveRaPopUpBinding((WelveRaPopUpView) view, layout, popUpView, toggleSwitch, group, imageView, barrier, secondBarrier, titleText, messageText, boldText, footerText);
    }
    // Maps the failed ID to its resource name, for example the name for 2131364267 when footerText
    // was absent.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
