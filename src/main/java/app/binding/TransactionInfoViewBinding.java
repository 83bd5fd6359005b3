/*
 * Collects the views of a TransactionInfoView: an inner ConstraintLayout, an icon, title, amount,
 * date and status texts, plus a field that repeats the root. bind checks ids in the order
 * transaction_info_layout, transaction_icon, title_text, amount_text, date_text, status_text,
 * casting the root between amount_text and date_text. The first null lookup ends in a
 * NullPointerException naming its id. On success the constructor receives the root twice, as
 * rootView and as transactionInfoView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_transactions.transaction_info.TransactionInfoView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TransactionInfoViewBinding implements ViewBinding {
  @NonNull
  private final TransactionInfoView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final BoldTextView amountText;

  /**
   * Holds the root itself, not a child: bind assigns it from the cast rootView, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final TransactionInfoView transactionInfoView;

  @NonNull
  public final RegularTextView dateText;

  @NonNull
  public final BoldTextView statusText;

  private TransactionInfoViewBinding(@NonNull TransactionInfoView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iconView,
      @NonNull BoldTextView titleText, @NonNull BoldTextView amountText,
      @NonNull TransactionInfoView transactionInfoView, @NonNull RegularTextView dateText,
      @NonNull BoldTextView statusText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.amountText = amountText;
    this.transactionInfoView = transactionInfoView;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public TransactionInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionInfoViewBinding bind(@NonNull View rootView) {
    // Children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.transaction_info_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.transaction_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      BoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Placed after four lookups, so a root of another type passes those checks and throws
      // ClassCastException here, before date_text and status_text are looked for.
      TransactionInfoView transactionInfoView = (TransactionInfoView) rootView;

      id = R.id.date_text;
      RegularTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // If only status_text is absent, all earlier lookups and the cast succeeded, and the error
      // names status_text.
      id = R.id.status_text;
      BoldTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root object, cast twice.
      return new TransactionInfoViewBinding((TransactionInfoView) rootView, constraintLayout,
          iconView, titleText, amountText, transactionInfoView, dateText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
