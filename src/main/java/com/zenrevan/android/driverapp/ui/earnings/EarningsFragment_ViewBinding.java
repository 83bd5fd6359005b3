/*
 * Connects EarningsFragment's view fields and click handlers to the inflated layout, and clears
 * them again later. The constructor looks up each id with Butterknife's Utils, which throws when a
 * required view is missing. The four clickable views are kept so unbind can remove their
 * listeners. unbind may be called only once per binding.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.BaseFragment_ViewBinding;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class EarningsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EarningsFragment target;

  private View backButtonView;

  private View calendarView;

  private View leftArrowView;

  private View rightArrowView;

  public EarningsFragment_ViewBinding(final EarningsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_back_earnings, "field 'backButton' and method 'onBackClick'");
    target.backButton = Utils.castView(view, R.id.btn_back_earnings, "field 'backButton'", ImageView.class);
    backButtonView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_earnings_calendar,
        "field 'calendar' and method 'onCalendarViewClick'");
    target.calendar = Utils.castView(view, R.id.btn_earnings_calendar, "field 'calendar'", ImageView.class);
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCalendarViewClick(clickedView);
      }
    });
    // Views without click handlers are assigned to the target but not kept here, because unbind
    // has no listener to remove from them.
    target.menu = Utils.findRequiredViewAsType(source, R.id.btn_earnings_menu, "field 'menu'", ImageView.class);
    target.dataUnavailableView = Utils.findRequiredViewAsType(source, R.id.earnings_data_unavailable, "field 'dataUnavailableView'", RegularTextView.class);
    target.cycleTypeView = Utils.findRequiredViewAsType(source, R.id.earnings_title_bar_cycle_type, "field 'cycleTypeView'", RegularTextView.class);
    target.selectedDateView = Utils.findRequiredViewAsType(source, R.id.earnings_title_bar_date, "field 'selectedDateView'", RegularTextView.class);
    target.totalAmountView = Utils.findRequiredViewAsType(source, R.id.earnings_title_bar_amount, "field 'totalAmountView'", RegularTextView.class);
    target.adjustmentLayout = Utils.findRequiredViewAsType(source, R.id.earnings_adjustment_layout, "field 'adjustmentLayout'", LinearLayout.class);
    target.adjustmentTextView = Utils.findRequiredViewAsType(source, R.id.earnings_adjustment_value, "field 'adjustmentTextView'", RegularTextView.class);
    target.summaryBar = Utils.findRequiredViewAsType(source, R.id.earnings_summary_bar, "field 'summaryBar'", RecyclerView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.earnings_details_layout, "field 'detailsLayout'", RecyclerView.class);
    // Both arrows call the same handler, and getArrowClickListener tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.earnings_title_bar_arrow_left, "method 'getArrowClickListener'");
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getArrowClickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.earnings_title_bar_arrow_right, "method 'getArrowClickListener'");
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getArrowClickListener(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EarningsFragment target = this.target;
    // The first call sets target to null, so a second call fails here and does not clear fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.calendar = null;
    target.menu = null;
    target.dataUnavailableView = null;
    target.cycleTypeView = null;
    target.selectedDateView = null;
    target.totalAmountView = null;
    target.adjustmentLayout = null;
    target.adjustmentTextView = null;
    target.summaryBar = null;
    target.detailsLayout = null;

    // The anonymous listeners hold the fragment, so removing them stops the views from keeping it
    // alive after unbind.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;

    // The superclass unbinds last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
