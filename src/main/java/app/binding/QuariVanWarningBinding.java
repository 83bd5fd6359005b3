/*
 * Gives typed access to a layout rooted at a QuariVanWarningView: a linear container, three text
 * views, an icon and a clickable hint view. bind searches for the six children in order, stops at
 * the first one absent, and throws with its resource name. Only when all six are present does it
 * cast the root and build the binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView;

/**
 * A class used to access views an view groups programmatically.
 */
public final class QuariVanWarningBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field in this class also refers to the root.
   */
  @NonNull
  private final QuariVanWarningView rootView;

  @NonNull
  public final RegularTextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BoldTextView headerText;

  @NonNull
  public final RegularTextView bodyText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ClickableHintView hintView;

  /**
   * Only bind constructs this, passing children it has already found non-null.
   */
  private QuariVanWarningBinding(@NonNull final QuariVanWarningView rootView,
      @NonNull final RegularTextView titleText, @NonNull final LinearLayout container,
      @NonNull final BoldTextView headerText, @NonNull final RegularTextView bodyText,
      @NonNull final AppCompatImageView iconImage, @NonNull final ClickableHintView hintView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.container = container;
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.iconImage = iconImage;
    this.hintView = hintView;
  }

  @NonNull
  @Override
  public QuariVanWarningView getRoot() {
    return rootView;
  }

  /**
   * Binds the provided {@code view} with this binding.
   *
   * @param view View to bind.
   * @return The new instance of binding for this layout.
   */
  @NonNull
  public static QuariVanWarningBinding bind(@NonNull final View view) {
    int id;
    // Lookups run inside this labeled block; a null result breaks out to the throw with id still
    // naming the failed lookup.
    missingId: {
      // The first five IDs are consecutive, but each lookup stands alone, so reordering them
      // changes only which absent view is reported first.
      id = 2131363577;
      final RegularTextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }
      id = 2131363578;
      final LinearLayout container = ViewBindings.findChildViewById(view, id);
      if (container == null) {
        break missingId;
      }
      id = 2131363579;
      final BoldTextView headerText = ViewBindings.findChildViewById(view, id);
      if (headerText == null) {
        break missingId;
      }
      id = 2131363580;
      final RegularTextView bodyText = ViewBindings.findChildViewById(view, id);
      if (bodyText == null) {
        break missingId;
      }
      id = 2131363581;
      final AppCompatImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }
      id = 2131364100;
      final ClickableHintView hintView = ViewBindings.findChildViewById(view, id);
      if (hintView == null) {
        break missingId;
      }
      // The root is cast only here, so a root of the wrong type throws ClassCastException after
      // all six lookups have succeeded.
      return new QuariVanWarningBinding((QuariVanWarningView) view, titleText,
          container, headerText, bodyText, iconImage, hintView);
    }
    // For example, if 2131364100 is not found, id holds that value and the message carries its
    // resource name.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
