/*
 * Maps a WithdrawSuccessView root to typed fields for a content layout, a clickable hint, an
 * image, a description and two bold texts. The successView field is the root itself. bind runs six
 * child lookups with a root cast between them. It returns only when all succeed, and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView;

public final class WithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final WithdrawSuccessView rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Found under the success_hint ID and typed as ClickableHintView.
   */
  @NonNull
  public final ClickableHintView hint;

  @NonNull
  public final ImageView image;

  /**
   * The same object as the root, obtained by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final WithdrawSuccessView successView;

  @NonNull
  public final RegularTextView description;

  @NonNull
  public final BoldTextView primaryText;

  @NonNull
  public final BoldTextView secondaryText;

  private WithdrawSuccessBinding(@NonNull final WithdrawSuccessView rootView,
      @NonNull final ConstraintLayout content, @NonNull final ClickableHintView hint,
      @NonNull final ImageView image, @NonNull final WithdrawSuccessView successView,
      @NonNull final RegularTextView description, @NonNull final BoldTextView primaryText,
      @NonNull final BoldTextView secondaryText) {
    this.rootView = rootView;
    this.content = content;
    this.hint = hint;
    this.image = image;
    this.successView = successView;
    this.description = description;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public WithdrawSuccessView getRoot() {
    return rootView;
  }

  /**
   * Precondition: the root must be a WithdrawSuccessView whose children include all six looked-up
   * IDs.
   */
  @NonNull
  public static WithdrawSuccessBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. If success_content and success_hint are found but image
    // is not, for example, the message names image.
    missingId: {
      id = R.id.success_content;
      final ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.success_hint;
      final ClickableHintView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast sits after the image lookup and before the description lookup. A root of another
      // type therefore throws ClassCastException only once the first three children are found, and
      // before the last three are checked.
      final WithdrawSuccessView successView = (WithdrawSuccessView) rootView;

      id = R.id.description;
      final RegularTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.primary_text;
      final BoldTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      final BoldTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and successView hold the same reference.
      return new WithdrawSuccessBinding((WithdrawSuccessView) rootView, content, hint, image, successView,
          description, primaryText, secondaryText);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
