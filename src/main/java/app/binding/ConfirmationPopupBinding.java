/*
 * Wraps a ConfirmationPopupView and its required children: two buttons, a container and a message
 * text, reached through typed fields instead of repeated lookups. The private constructor is
 * called only from the static bind method. bind looks each child up by id in a fixed order, casts
 * the root, and either returns a fully populated binding or throws.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.base.confirmation_popup.ConfirmationPopupView;

public final class ConfirmationPopupBinding implements ViewBinding {
  @NonNull
  private final ConfirmationPopupView rootView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConfirmationPopupView popupView;

  @NonNull
  public final TextView messageText;

  private ConfirmationPopupBinding(@NonNull ConfirmationPopupView rootView,
      @NonNull Button positiveButton, @NonNull Button negativeButton,
      @NonNull ConstraintLayout container, @NonNull ConfirmationPopupView popupView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.container = container;
    this.popupView = popupView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConfirmationPopupView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error path.
    // Since id holds the last id tried, the message names the first missing view; if
    // positiveButton is found but negativeButton is not, id is 2131362166.
    missingId: {
      id = 2131362164;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = 2131362166;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = 2131362409;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // popupView is the root itself rather than a looked-up child, so popupView and getRoot()
      // return the same object; the cast throws ClassCastException if the root is another type.
      ConfirmationPopupView popupView = (ConfirmationPopupView) rootView;

      id = 2131364205;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ConfirmationPopupBinding((ConfirmationPopupView) rootView, positiveButton,
          negativeButton, container, popupView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
