/*
 * Wraps an AcknowledgementView and resolves its five required children once, so callers reach them
 * through typed final fields instead of repeated lookups. bind is the only way to build an
 * instance: it looks up each child by id, stops at the first one not found, and otherwise casts
 * the root and hands everything to the private constructor. getRoot returns the very view that was
 * passed to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement.AcknowledgementView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class AcknowledgementViewBinding implements ViewBinding {
  @NonNull
  private final AcknowledgementView root;

  @NonNull
  public final BoldTextView headlineText;

  @NonNull
  public final BoldTextView primaryText;

  @NonNull
  public final BoldTextView secondaryText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RegularTextView noteText;

  /**
   * Arguments are positional and three of them are BoldTextView, so the order used in bind must
   * match this parameter list or those views end up in the wrong fields without a compile error.
   */
  private AcknowledgementViewBinding(@NonNull AcknowledgementView rootView,
      @NonNull BoldTextView headlineText, @NonNull AppCompatImageView iconImage,
      @NonNull BoldTextView primaryText, @NonNull BoldTextView secondaryText,
      @NonNull RegularTextView noteText) {
    this.root = rootView;
    this.headlineText = headlineText;
    this.iconImage = iconImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public AcknowledgementView getRoot() {
    return root;
  }

  @NonNull
  public static AcknowledgementViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a check fails and breaks out of
    // missingId, the message below names that view; for example, a missing icon leaves id at
    // 2131362257.
    int id = 2131362256;
    missingId: {
      BoldTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }
      id = 2131362257;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = 2131363743;
      BoldTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }
      id = 2131363957;
      BoldTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }
      id = 2131364064;
      RegularTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }
      // The root cast runs only after all five children are found, so a root of the wrong type
      // that also lacks a child reports the missing child first.
      return new AcknowledgementViewBinding((AcknowledgementView) rootView, headlineText, iconImage,
          primaryText, secondaryText, noteText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
