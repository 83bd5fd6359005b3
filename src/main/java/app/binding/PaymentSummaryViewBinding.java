/*
 * Binds an inflated PaymentSummaryView to typed references for its children, including a nested
 * binding for one included section. bind looks up every child by a fixed resource ID in order and
 * breaks out at the first missing one, so the shared error path can name it. When all children are
 * present, it builds the binding through the private constructor. summaryView and the private root
 * are the same object. bottomSection is not a raw view but a CardItemBinding2 built from the child
 * found under its ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary.PaymentSummaryView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.SwipeableHintView;

/**
 * A view binding for a Payment Summary view.
 *
 */
public final class PaymentSummaryViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance that was passed to bind and is also stored in
   * summaryView.
   */
  private final PaymentSummaryView root;

  public final AppCompatImageView backButton;

  public final BoldTextView titleText;

  public final BoldTextView subtitleText;

  /**
   * Public alias of root, set by casting rootView rather than by a lookup.
   */
  public final PaymentSummaryView summaryView;

  public final RecyclerView itemsList;

  public final RecyclerView chargesList;

  public final ConstraintLayout loadingContainer;

  public final ProgressBar progressBar;

  public final ConstraintLayout detailsSection;

  public final ConstraintLayout infoSection;

  public final ConstraintLayout footerSection;

  public final BoldTextView amountText;

  public final BoldTextView totalText;

  public final SwipeableHintView hintView;

  public final RegularTextView noteText;

  public final LinearLayout actionRow;

  /**
   * Holds a binding that wraps the included child view, not the view itself; that view's own
   * children are reached through it.
   */
  public final CardItemBinding2 bottomSection;

  public final RegularTextView labelText;

  public final RegularTextView valueText;

  public final BoldTextView buttonText;

  public final ConstraintLayout bannerContainer;

  public final ImageView bannerIcon;

  public final TextView bannerTitle;

  public final TextView bannerMessage;

  private PaymentSummaryViewBinding(@NonNull PaymentSummaryView root,
      @NonNull AppCompatImageView backButton, @NonNull BoldTextView titleText,
      @NonNull BoldTextView subtitleText, @NonNull PaymentSummaryView summaryView,
      @NonNull RecyclerView itemsList, @NonNull RecyclerView chargesList,
      @NonNull ConstraintLayout loadingContainer, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout detailsSection, @NonNull ConstraintLayout infoSection,
      @NonNull ConstraintLayout footerSection, @NonNull BoldTextView amountText,
      @NonNull BoldTextView totalText, @NonNull SwipeableHintView hintView,
      @NonNull RegularTextView noteText, @NonNull LinearLayout actionRow,
      @NonNull CardItemBinding2 bottomSection, @NonNull RegularTextView labelText,
      @NonNull RegularTextView valueText, @NonNull BoldTextView buttonText,
      @NonNull ConstraintLayout bannerContainer, @NonNull ImageView bannerIcon,
      @NonNull TextView bannerTitle, @NonNull TextView bannerMessage) {
    this.root = root;
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryView = summaryView;
    this.itemsList = itemsList;
    this.chargesList = chargesList;
    this.loadingContainer = loadingContainer;
    this.progressBar = progressBar;
    this.detailsSection = detailsSection;
    this.infoSection = infoSection;
    this.footerSection = footerSection;
    this.amountText = amountText;
    this.totalText = totalText;
    this.hintView = hintView;
    this.noteText = noteText;
    this.actionRow = actionRow;
    this.bottomSection = bottomSection;
    this.labelText = labelText;
    this.valueText = valueText;
    this.buttonText = buttonText;
    this.bannerContainer = bannerContainer;
    this.bannerIcon = bannerIcon;
    this.bannerTitle = bannerTitle;
    this.bannerMessage = bannerMessage;
  }

  @Override
  @NonNull
  public PaymentSummaryView getRoot() {
    return root;
  }

  @NonNull
  public static PaymentSummaryViewBinding bind(@NonNull View rootView) {
    // Holds the most recently attempted ID, so after a break the message names exactly the lookup
    // that failed. For example, if backButton and titleText resolve but subtitleText does not, id
    // still holds the subtitleText ID.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so later views go unchecked
    // and each call reports only one missing ID.
    missingId: {
      id = 2131361923;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      // Every constructor parameter is declared @NonNull, and each null check keeps that promise
      // before the constructor runs.
      if (backButton == null) {
        break missingId;
      }

      id = 2131362293;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362294;
      BoldTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast here, between lookups; a root of the wrong type throws ClassCastException
      // before the later children are searched.
      PaymentSummaryView summaryView = (PaymentSummaryView) rootView;

      id = 2131362681;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = 2131362910;
      RecyclerView chargesList = ViewBindings.findChildViewById(rootView, id);
      if (chargesList == null) {
        break missingId;
      }

      id = 2131363485;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = 2131363600;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363601;
      ConstraintLayout detailsSection = ViewBindings.findChildViewById(rootView, id);
      if (detailsSection == null) {
        break missingId;
      }

      id = 2131363602;
      ConstraintLayout infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      id = 2131363603;
      ConstraintLayout footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }

      id = 2131363604;
      BoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131363605;
      BoldTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131363606;
      SwipeableHintView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = 2131363607;
      RegularTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131363608;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = 2131363609;
      // Found as a plain View because the next step binds the section with its own binding class.
      View bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }
      // CardItemBinding2.bind applies that class's own handling to the section; anything it throws
      // is not caught here and does not pass through the break path below.
      CardItemBinding2 binding_bottomSection = CardItemBinding2.bind(bottomSection);

      id = 2131363724;
      RegularTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363942;
      RegularTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131364060;
      BoldTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = 2131364444;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = 2131364445;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = 2131364446;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = 2131364447;
      TextView bannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (bannerMessage == null) {
        break missingId;
      }

      // Reached only when every lookup and the cast have succeeded; the root is passed twice, once
      // as root and once as summaryView.
      return new PaymentSummaryViewBinding((PaymentSummaryView) rootView, backButton, titleText,
          subtitleText, summaryView, itemsList, chargesList, loadingContainer, progressBar,
          detailsSection, infoSection, footerSection, amountText, totalText, hintView, noteText,
          actionRow, binding_bottomSection, labelText, valueText, buttonText, bannerContainer,
          bannerIcon, bannerTitle, bannerMessage);
    }
    // getResourceName maps the numeric ID to its resource name for the message; a plain
    // NullPointerException reports the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
