/*
 * Binds a SuspensionView with five required text children and exposes the root twice, as root and
 * as suspensionView. bind looks up the children in ascending id order. As soon as one is absent,
 * it throws a NullPointerException naming the id held at that moment; otherwise it passes all
 * views to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.suspension.SuspensionView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class SuspensionViewBinding implements ViewBinding {
  @NonNull
  private final SuspensionView root;

  @NonNull
  public final BoldTextView headlineText;

  @NonNull
  public final RegularTextView bodyText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final RegularTextView footerText;

  @NonNull
  public final BoldTextView actionText;

  /**
   * Same object as root; both come from casting the rootView passed to bind.
   */
  @NonNull
  public final SuspensionView suspensionView;

  /**
   * Parameters are positional and several share a type (two BoldTextView, two RegularTextView), so
   * the argument order in bind must match this list.
   */
  private SuspensionViewBinding(@NonNull SuspensionView rootView,
      @NonNull BoldTextView headlineText, @NonNull SuspensionView suspensionView,
      @NonNull RegularTextView bodyText, @NonNull TextView badgeText,
      @NonNull RegularTextView footerText, @NonNull BoldTextView actionText) {
    this.root = rootView;
    this.headlineText = headlineText;
    this.bodyText = bodyText;
    this.badgeText = badgeText;
    this.footerText = footerText;
    this.actionText = actionText;
    this.suspensionView = suspensionView;
  }

  @Override
  @NonNull
  public SuspensionView getRoot() {
    return root;
  }

  @NonNull
  public static SuspensionViewBinding bind(@NonNull View rootView) {
    int id = 2131362205;
    missingId: {
      BoldTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }
      // The cast comes after the headline lookup, so with a wrong root type a missing headline is
      // reported as missing, while a present one leads to ClassCastException here.
      SuspensionView suspensionView = (SuspensionView) rootView;
      id = 2131364425;
      RegularTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }
      id = 2131364426;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }
      id = 2131364427;
      RegularTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = 2131364428;
      BoldTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      return new SuspensionViewBinding((SuspensionView) rootView, headlineText, suspensionView,
          bodyText, badgeText, footerText, actionText);
    }
    // Reached only by break; for example, a missing footerText leaves id at 2131364427.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
