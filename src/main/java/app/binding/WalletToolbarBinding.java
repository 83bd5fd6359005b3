/*
 * Binds a WalletToolbarView root to its seven children: an icon, a frame, a clickable hint view, a
 * title, a plain TextView and two dividers. bind looks them up by id in a fixed order and throws a
 * NullPointerException naming the first absent one. Otherwise it casts the root and constructs the
 * binding, and getRoot returns the root as WalletToolbarView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_toolbar.WalletToolbarView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("PMD")
public final class WalletToolbarBinding implements ViewBinding {
  @NonNull
  private final WalletToolbarView rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout toolbarFrame;

  @NonNull
  public final ClickableHintView toolbarHintView;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView textView;

  @NonNull
  public final BoldTextView toolbarTitleText;

  /**
   * dividerView and bottomDivider are both View parameters at different positions, so swapping
   * them in bind compiles but binds each field to the other divider; arguments must follow this
   * order, not the field order.
   */
  private WalletToolbarBinding(@NonNull WalletToolbarView rootView,
      @NonNull ImageView toolbarIcon, @NonNull FrameLayout toolbarFrame,
      @NonNull ClickableHintView toolbarHintView, @NonNull View dividerView,
      @NonNull TextView textView, @NonNull BoldTextView toolbarTitleText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.dividerView = dividerView;
    this.toolbarFrame = toolbarFrame;
    this.toolbarHintView = toolbarHintView;
    this.toolbarIcon = toolbarIcon;
    this.textView = textView;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public WalletToolbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletToolbarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookup order sets which id is reported: with toolbarHintView and bottomDivider both absent,
    // the exit happens at the third lookup and the message names toolbarHintView.
    missingId: {
      id = R.id.toolbarIcon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbarFrame;
      FrameLayout toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }

      id = R.id.toolbarHintView;
      ClickableHintView toolbarHintView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHintView == null) {
        break missingId;
      }

      // The two dividers are declared as View, so any view with their ids passes; the typed
      // lookups instead fail with ClassCastException if the id belongs to a view of another class.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      BoldTextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a root of another type
      // yields ClassCastException, not the missing-id message.
      return new WalletToolbarBinding((WalletToolbarView) rootView, toolbarIcon, toolbarFrame,
          toolbarHintView, dividerView, textView, toolbarTitleText, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
