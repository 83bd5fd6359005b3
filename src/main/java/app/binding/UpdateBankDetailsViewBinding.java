/*
 * Binds an inflated UpdateBankDetailsView to typed references for its form inputs, labels, card,
 * texts and submit button. bind resolves each child by a fixed resource ID in turn. It leaves the
 * labeled block at the first missing child so the throw can name it, and otherwise returns a
 * binding built by the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * A view binding for a Update Bank Details view.
 *
 */
public final class UpdateBankDetailsViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is rootView itself after the cast in bind, not a looked-up child.
   */
  private final UpdateBankDetailsView root;

  public final TextInputEditText accountNumberInput;

  public final RegularTextView accountNumberLabel;

  public final TextInputLayout accountNumberLayout;

  public final CardView formCard;

  public final TextInputEditText ifscInput;

  public final RegularTextView ifscLabel;

  public final TextInputLayout ifscLayout;

  public final BoldTextView titleText;

  /**
   * This field is android.widget.Button, whereas TipSectionBinding uses a widget of the same
   * simple name from another package.
   */
  public final Button submitButton;

  public final BoldTextView headerText;

  public final TextView messageText;

  private UpdateBankDetailsViewBinding(@NonNull UpdateBankDetailsView root,
      @NonNull TextInputEditText accountNumberInput, @NonNull RegularTextView accountNumberLabel,
      @NonNull TextInputLayout accountNumberLayout, @NonNull CardView formCard,
      @NonNull TextInputEditText ifscInput, @NonNull RegularTextView ifscLabel,
      @NonNull TextInputLayout ifscLayout, @NonNull BoldTextView titleText,
      @NonNull Button submitButton, @NonNull BoldTextView headerText,
      @NonNull TextView messageText) {
    this.root = root;
    this.accountNumberInput = accountNumberInput;
    this.accountNumberLabel = accountNumberLabel;
    this.accountNumberLayout = accountNumberLayout;
    this.formCard = formCard;
    this.ifscInput = ifscInput;
    this.ifscLabel = ifscLabel;
    this.ifscLayout = ifscLayout;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.headerText = headerText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public UpdateBankDetailsView getRoot() {
    return root;
  }

  @NonNull
  public static UpdateBankDetailsViewBinding bind(@NonNull View rootView) {
    // Declared before the block and reassigned before every lookup, so after a break it still
    // carries the ID that was not found. For example, if formCard is missing, id holds its ID and
    // the message names that resource.
    int id;
    missingId: {
      id = 2131362095;
      TextInputEditText accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      // Every field is @NonNull, so each lookup must succeed; one null result abandons the
      // remaining lookups.
      if (accountNumberInput == null) {
        break missingId;
      }

      id = 2131362096;
      RegularTextView accountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLabel == null) {
        break missingId;
      }

      id = 2131362097;
      TextInputLayout accountNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLayout == null) {
        break missingId;
      }

      id = 2131362396;
      CardView formCard = ViewBindings.findChildViewById(rootView, id);
      if (formCard == null) {
        break missingId;
      }

      id = 2131362867;
      TextInputEditText ifscInput = ViewBindings.findChildViewById(rootView, id);
      if (ifscInput == null) {
        break missingId;
      }

      id = 2131362868;
      RegularTextView ifscLabel = ViewBindings.findChildViewById(rootView, id);
      if (ifscLabel == null) {
        break missingId;
      }

      id = 2131362869;
      TextInputLayout ifscLayout = ViewBindings.findChildViewById(rootView, id);
      if (ifscLayout == null) {
        break missingId;
      }

      id = 2131363508;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363684;
      // findChildViewById's generic result is cast to the declared type at this assignment, so a
      // view of a different class under this ID throws ClassCastException rather than reaching the
      // missing-view path.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131364126;
      BoldTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131364456;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root cast occurs only after all eleven child lookups pass; a root that is not an
      // UpdateBankDetailsView throws ClassCastException here.
      return new UpdateBankDetailsViewBinding((UpdateBankDetailsView) rootView,
              accountNumberInput, accountNumberLabel, accountNumberLayout, formCard, ifscInput,
              ifscLabel, ifscLayout, titleText, submitButton, headerText, messageText);
    }
    // getResourceName converts the failing ID to its resource name, which is appended to the
    // message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
