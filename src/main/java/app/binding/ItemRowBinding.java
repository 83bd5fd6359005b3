/*
 * Resolves the children of a LinearLayout root into typed fields: cards, text views, icons, nested
 * ConstraintLayouts and a ComposeView. bind runs twenty-four lookups in a fixed order and wraps
 * the mainContent subtree in a CardContentBinding. It builds the object only after every lookup
 * has found a view. The first id not found ends the search and is named in the thrown
 * NullPointerException, so later ids are never checked. The root is cast to LinearLayout only in
 * the final constructor call.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ItemRowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; no public field refers to this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView labelText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final BoldTextView amountText;

  @NonNull
  public final ComposeView containerSearch;

  /**
   * A child found by id, not the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BoldTextView balanceText;

  @NonNull
  public final CardView innerCardView;

  @NonNull
  public final AppCompatImageView dropdownIcon;

  @NonNull
  public final BoldTextView currencyText;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final ConstraintLayout paramLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the nested binding for the mainContent subtree rather than the View, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final CardContentBinding mainContent;

  @NonNull
  public final RegularTextView detailText;

  @NonNull
  public final BoldTextView statusText;

  @NonNull
  public final BoldTextView totalText;

  @NonNull
  public final RegularTextView dueText;

  @NonNull
  public final RegularTextView hintText;

  @NonNull
  public final BoldTextView valueText;

  @NonNull
  public final RegularTextView noteText;

  @NonNull
  public final View separator;

  /**
   * Parameter order must line up with the call at the end of bind. Neighbouring parameters share
   * types (seven BoldTextViews, five RegularTextViews, three ConstraintLayouts, two CardViews), so
   * a transposed argument would compile and bind the wrong view.
   */
  private ItemRowBinding(@NonNull LinearLayout rootView, @NonNull RegularTextView labelText,
      @NonNull CardView cardView, @NonNull BoldTextView amountText,
      @NonNull ComposeView containerSearch, @NonNull LinearLayout container,
      @NonNull BoldTextView balanceText, @NonNull CardView innerCardView,
      @NonNull AppCompatImageView dropdownIcon, @NonNull BoldTextView currencyText,
      @NonNull BoldTextView titleText, @NonNull LinearLayout footerRow,
      @NonNull AppCompatImageView starIcon, @NonNull ConstraintLayout layoutView,
      @NonNull ConstraintLayout paramLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull CardContentBinding mainContent, @NonNull RegularTextView detailText,
      @NonNull BoldTextView statusText, @NonNull BoldTextView totalText,
      @NonNull RegularTextView dueText, @NonNull RegularTextView hintText,
      @NonNull BoldTextView valueText, @NonNull RegularTextView noteText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.cardView = cardView;
    this.amountText = amountText;
    this.containerSearch = containerSearch;
    this.container = container;
    this.balanceText = balanceText;
    this.innerCardView = innerCardView;
    this.dropdownIcon = dropdownIcon;
    this.currencyText = currencyText;
    this.titleText = titleText;
    this.footerRow = footerRow;
    this.starIcon = starIcon;
    this.layoutView = layoutView;
    this.paramLayout = paramLayout;
    this.contentLayout = contentLayout;
    this.mainContent = mainContent;
    this.detailText = detailText;
    this.statusText = statusText;
    this.totalText = totalText;
    this.dueText = dueText;
    this.hintText = hintText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.separator = separator;
  }

  /**
   * Returns the root as a LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup searches beneath rootView, and rootView is cast to LinearLayout only after all
   * twenty-four succeed. A root of the wrong type that has all the children therefore fails with
   * ClassCastException at the return, not with the missing-view error.
   */
  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // A failed check breaks here with id left at the value just searched. For example, if
    // footerRow is the only absent view, the ten lookups before it succeed, id holds footerRow's
    // id, and the code after the block reports that id.
    missingId: {
      id = 2131362123;
      RegularTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362253;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362254;
      BoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131362312;
      ComposeView containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = 2131362436;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362437;
      BoldTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = 2131362439;
      CardView innerCardView = ViewBindings.findChildViewById(rootView, id);
      if (innerCardView == null) {
        break missingId;
      }

      id = 2131362440;
      AppCompatImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = 2131362441;
      BoldTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = 2131362442;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362525;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = 2131362966;
      AppCompatImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = 2131363087;
      ConstraintLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = 2131363093;
      ConstraintLayout paramLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramLayout == null) {
        break missingId;
      }

      id = 2131363121;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131364115;
      // Fetched as a plain View, so this line performs no cast; typed access to the subtree comes
      // from CardContentBinding.bind below.
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // Built before the lookups that follow, so it already exists if a later id turns out to be
      // missing; it is then dropped along with everything else when the exception is thrown.
      CardContentBinding bindmainContent = CardContentBinding.bind(mainContent);

      id = 2131364132;
      RegularTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131364135;
      BoldTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131364140;
      BoldTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131364141;
      RegularTextView dueText = ViewBindings.findChildViewById(rootView, id);
      if (dueText == null) {
        break missingId;
      }

      id = 2131364154;
      RegularTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131364207;
      BoldTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131364288;
      RegularTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131364466;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the mainContent view.
      return new ItemRowBinding((LinearLayout) rootView, labelText, cardView, amountText,
          containerSearch, container, balanceText, innerCardView, dropdownIcon, currencyText,
          titleText, footerRow, starIcon, layoutView, paramLayout, contentLayout,
          bindmainContent, detailText, statusText, totalText, dueText, hintText, valueText,
          noteText, separator);
    }
    // Resolves the failed id to its resource name for the message; if the id is not among the
    // view's resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
