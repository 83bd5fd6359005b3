/*
 * Holds a ConstraintLayout root and eight descendants: two LinearLayouts, a title RegularTextView,
 * three BoldTextViews, a ComposeView and a divider View. bind looks them up by id in field order
 * and stops at the first absent one, throwing a NullPointerException with that id's resource name.
 * Only when all eight exist is the root cast and the holder built. No inflate is offered, so
 * callers supply a view that already has this layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class WalletSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RegularTextView titleText;

  @NonNull
  public final BoldTextView firstBoldText;

  @NonNull
  public final BoldTextView secondBoldText;

  /**
   * Found by id like the others; the binding only stores it and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final BoldTextView thirdBoldText;

  /**
   * Plain View type, so any view class with id wallet_summary_divider passes the lookup.
   */
  @NonNull
  public final View divider;

  private WalletSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull RegularTextView titleText, @NonNull BoldTextView firstBoldText,
      @NonNull BoldTextView secondBoldText, @NonNull ComposeView composeView,
      @NonNull BoldTextView thirdBoldText, @NonNull View divider) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.firstBoldText = firstBoldText;
    this.secondBoldText = secondBoldText;
    this.composeView = composeView;
    this.thirdBoldText = thirdBoldText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletSummaryBinding bind(@NonNull View rootView) {
    // Children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.wallet_title_text;
      RegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_bold_text;
      BoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldText == null) {
        break missingId;
      }

      id = R.id.second_bold_text;
      BoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldText == null) {
        break missingId;
      }

      // Lookup order matters for the report: if compose_view and the divider are both absent, the
      // message names compose_view, since the break happens at the first failure.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.third_bold_text;
      BoldTextView thirdBoldText = ViewBindings.findChildViewById(rootView, id);
      if (thirdBoldText == null) {
        break missingId;
      }

      id = R.id.wallet_summary_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast follows all eight lookups, so a root of another type throws
      // ClassCastException only after every child was found.
      return new WalletSummaryBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
          titleText, firstBoldText, secondBoldText, composeView, thirdBoldText, divider);
    }
    // For example, when only third_bold_text is missing, id equals R.id.third_bold_text here and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
