/*
 * Maps the view tree under an ApiFailureView root to typed fields for the retry button, the error
 * and close icons, two ConstraintLayout containers, the card and the title and message texts. No
 * inflate method is offered, so the caller must already hold an inflated tree. bind looks up eight
 * children in field order. It either returns a binding with all of them set or throws a
 * NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.base.api_failure.ApiFailureView;

public final class ApiFailureBinding implements ViewBinding {
  @NonNull
  private final ApiFailureView rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null
   * views.
   */
  private ApiFailureBinding(@NonNull final ApiFailureView rootView, @NonNull final Button retryButton,
      @NonNull final ImageView errorIcon, @NonNull final ImageView closeIcon,
      @NonNull final ConstraintLayout contentLayout, @NonNull final ConstraintLayout buttonLayout,
      @NonNull final CardView card, @NonNull final TextView titleText, @NonNull final TextView messageText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.errorIcon = errorIcon;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.card = card;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ApiFailureView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be an ApiFailureView whose subtree holds all eight IDs. The root
   * is cast only after every lookup succeeds, so a missing child is reported before a root of the
   * wrong type raises ClassCastException.
   */
  @NonNull
  public static ApiFailureBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and left as it is on a break. The catch-all code below can
    // therefore name the exact view that was missing, such as close_icon when only that one is
    // absent.
    missingId: {
      id = R.id.retry_button;
      final Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.error_icon;
      final ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      final ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content_layout;
      final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.button_layout;
      final ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The card field is found under the failure_card ID, not under an ID that matches the field
      // name.
      id = R.id.failure_card;
      final CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.titleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      final TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ApiFailureBinding((ApiFailureView) rootView, retryButton, errorIcon, closeIcon, contentLayout,
          buttonLayout, card, titleText, messageText);
    }
    // The numeric ID is turned into its full resource name, so the message tells which layout
    // entry is missing rather than a bare number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
