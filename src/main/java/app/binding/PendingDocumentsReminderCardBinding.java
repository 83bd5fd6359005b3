/*
 * Binds a PendingDocumentsReminderCardView root to a LinearLayout, a RelativeLayout and a message
 * text, and exposes the root both through getRoot and as cardView. bind checks the children by id
 * one at a time; the first missing one stops the search and its resource name goes into the thrown
 * NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.pendingdocremindercard.PendingDocumentsReminderCardView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class PendingDocumentsReminderCardBinding implements ViewBinding {
  @NonNull
  private final PendingDocumentsReminderCardView rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Same object as the private rootView, kept as a public field so callers can reach the root
   * without getRoot.
   */
  @NonNull
  public final PendingDocumentsReminderCardView cardView;

  @NonNull
  public final RegularTextView messageText;

  /**
   * Private; bind is the only caller, and it calls this only once every lookup has returned a
   * view.
   */
  private PendingDocumentsReminderCardBinding(@NonNull PendingDocumentsReminderCardView rootView,
      @NonNull LinearLayout cardContainer, @NonNull RelativeLayout contentLayout,
      @NonNull PendingDocumentsReminderCardView cardView, @NonNull RegularTextView messageText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public PendingDocumentsReminderCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingDocumentsReminderCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup so that, if the lookup returns null, the break leaves id
      // naming that view.
      id = 2131363619;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = 2131363620;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Cast after the first two lookups and before the last; a root of another type throws
      // ClassCastException here, but only when both layouts were found.
      PendingDocumentsReminderCardView cardView = (PendingDocumentsReminderCardView) rootView;

      id = 2131364325;
      RegularTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new PendingDocumentsReminderCardBinding((PendingDocumentsReminderCardView) rootView,
          cardContainer, contentLayout, cardView, messageText);
    }
    // getResourceName maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
