/*
 * Connects a SelectionBottomSheetPopup to its layout: it fills the title and item-list fields and
 * routes taps on the continue button to onContinueButtonClick. unbind reverses this once, nulling
 * the fields and detaching the click listener, and throws if called again.
 */
package com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class SelectionBottomSheetPopup_ViewBinding implements Unbinder {
  private SelectionBottomSheetPopup target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View continueButton;

  public SelectionBottomSheetPopup_ViewBinding(final SelectionBottomSheetPopup target,
      View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.selection_popup_title, "field 'titleTextView'", RegularTextView.class);
    target.itemListContainer = Utils.findRequiredViewAsType(source, R.id.selection_popup_item_list, "field 'itemListContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.selection_popup_continue_button, "method 'onContinueButtonClick'");
    continueButton = view;
    // The debouncing listener passes on one click and drops further clicks until that one has been
    // handled, so a fast double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectionBottomSheetPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.itemListContainer = null;

    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}
