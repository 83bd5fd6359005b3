/*
 * Binds a FrameLayout root to a CardView, a WhiteToolbar, an android Button, a CheckBox and a
 * RegularTextView. bind looks them up in the order content_card, toolbar, button, checkBox,
 * footer_text, which is not the order the constructor takes them in. It reports the first absent
 * ID through a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.toolbar.WhiteToolbar;

public final class WhiteToolbarCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  /**
   * This field is filled from R.id.content_card.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final WhiteToolbar toolbar;

  /**
   * This field is filled from R.id.footer_text.
   */
  @NonNull
  public final RegularTextView text;

  private WhiteToolbarCardBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull CardView card, @NonNull CheckBox checkBox, @NonNull WhiteToolbar toolbar,
      @NonNull RegularTextView text) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.checkBox = checkBox;
    this.toolbar = toolbar;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteToolbarCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_card is checked first, so it is the ID reported whenever the card is missing,
      // whatever else is also absent.
      id = R.id.content_card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.toolbar;
      WhiteToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.footer_text;
      RegularTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Arguments go in constructor order (button, card, checkBox, toolbar, text), which differs
      // from the lookup order above, so a reordering must be matched against the constructor
      // signature.
      return new WhiteToolbarCardBinding((FrameLayout) rootView, button, card, checkBox, toolbar,
          text);
    }
    // If the FrameLayout cast fails, ClassCastException is thrown and this line is not reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
