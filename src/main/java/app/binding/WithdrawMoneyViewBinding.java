/*
 * Binds a WithdrawMoneyView and twelve required children, among them a Barrier, two
 * ConstraintLayout sections, hint views and several text views, and exposes the root both as root
 * and as withdrawMoneyView. bind runs the lookups in ascending id order inside a labelled block,
 * updating id before each one. The first null breaks out with that id still set, and the id is
 * then turned into a resource name for a NullPointerException. When every lookup succeeds, all
 * views go positionally to the private constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.highlighter.HighlighterHintableView;

public final class WithdrawMoneyViewBinding implements ViewBinding {
  @NonNull
  private final WithdrawMoneyView root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final HighlighterHintableView highlighterView;

  @NonNull
  public final ClickableHintView clickableHintView;

  @NonNull
  public final RegularTextView pendingInvoiceMessage;

  /**
   * Same object as root; bind assigns it by casting rootView partway through the lookups.
   */
  @NonNull
  public final WithdrawMoneyView withdrawMoneyView;

  @NonNull
  public final BoldTextView tvWithdraw;

  @NonNull
  public final ConstraintLayout turkeyInvoiceMessage;

  @NonNull
  public final RegularTextView subtitleText;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final BoldTextView amountText;

  @NonNull
  public final RegularTextView tvWithdrawAmountInfo;

  @NonNull
  public final AppCompatImageView homeIcon;

  /**
   * Arguments are positional and many share a type (three BoldTextView, three RegularTextView and
   * two ConstraintLayout), so the order in bind must match this list or fields swap without a
   * compile error.
   */
  private WithdrawMoneyViewBinding(@NonNull WithdrawMoneyView rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout contentView,
      @NonNull HighlighterHintableView highlighterView,
      @NonNull ClickableHintView clickableHintView, @NonNull RegularTextView pendingInvoiceMessage,
      @NonNull WithdrawMoneyView withdrawMoneyView, @NonNull ConstraintLayout turkeyInvoiceMessage,
      @NonNull BoldTextView titleText, @NonNull RegularTextView subtitleText,
      @NonNull BoldTextView amountText, @NonNull BoldTextView tvWithdraw,
      @NonNull RegularTextView tvWithdrawAmountInfo, @NonNull AppCompatImageView homeIcon) {
    this.root = rootView;
    this.barrier = barrier;
    this.contentView = contentView;
    this.highlighterView = highlighterView;
    this.clickableHintView = clickableHintView;
    this.pendingInvoiceMessage = pendingInvoiceMessage;
    this.withdrawMoneyView = withdrawMoneyView;
    this.turkeyInvoiceMessage = turkeyInvoiceMessage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAmountInfo = tvWithdrawAmountInfo;
    this.homeIcon = homeIcon;
  }

  @Override
  @NonNull
  public WithdrawMoneyView getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawMoneyViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, but assigned and used only inside it.
    WithdrawMoneyView withdrawMoneyView;
    // Ids rise from here to 2131364576, so when several children are missing, the message names
    // the lowest one.
    int id = 2131362107;
    missingId: {
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }
      id = 2131362410;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = 2131362784;
      // HighlighterHintableView and ClickableHintView come from type inference, so a view of
      // another type under these ids throws ClassCastException instead of taking the missing-id
      // path.
      HighlighterHintableView highlighterView = ViewBindings.findChildViewById(rootView, id);
      if (highlighterView == null) {
        break missingId;
      }
      id = 2131362785;
      ClickableHintView clickableHintView = ViewBindings.findChildViewById(rootView, id);
      if (clickableHintView == null) {
        break missingId;
      }
      id = 2131363622;
      RegularTextView pendingInvoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (pendingInvoiceMessage == null) {
        break missingId;
      }
      // The root cast comes after five lookups, so a wrong root type throws ClassCastException
      // here only if barrier through pendingInvoiceMessage were all found.
      withdrawMoneyView = (WithdrawMoneyView) rootView;
      id = 2131364127;
      ConstraintLayout turkeyInvoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (turkeyInvoiceMessage == null) {
        break missingId;
      }
      id = 2131364296;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = 2131364397;
      RegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = 2131364411;
      BoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }
      id = 2131364416;
      BoldTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }
      id = 2131364418;
      RegularTextView tvWithdrawAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountInfo == null) {
        break missingId;
      }
      id = 2131364576;
      AppCompatImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }
      // rootView is cast again here for the root field; it is the same object already held in
      // withdrawMoneyView.
      return new WithdrawMoneyViewBinding((WithdrawMoneyView) rootView, barrier, contentView, highlighterView, clickableHintView, pendingInvoiceMessage,
          withdrawMoneyView, turkeyInvoiceMessage, titleText, subtitleText,
          amountText, tvWithdraw, tvWithdrawAmountInfo, homeIcon);
    }
    // Reached only by break; for example, if homeIcon alone is missing, id is 2131364576 and the
    // message names that resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
