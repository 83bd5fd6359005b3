/*
 * Renders an order's earning breakup: a total earning text, one row per breakup item and, when
 * present, a labelled list of inclusion titles. render empties both row containers, sets the
 * total, adds the breakup rows, then either hides the inclusions label or passes the inclusions to
 * renderInclusions, which shows the label and adds one row per title. The four widgets are public
 * fields filled by the matching _ViewBinding class and replaceable through the setters. render
 * reads them directly, so all four must be set before it runs.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl;
import com.zenrevan.android.driverapp.ui.earnings.view.BreakupsViewModel;
import com.zenrevan.android.driverapp.ui.earnings.view.InclusionsViewModel;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import java.util.stream.Collectors;

public final class VeldeNorBreakupDetailsView extends BaseViewWithoutLifecycleImpl {

  @BindView(R.id.view_order_earning_breakup_details_breakups_container)
  public LinearLayout breakupsContainer;
  @BindView(R.id.view_order_earning_breakup_details_breakups_total_earning_label)
  public TextView totalEarningTextView;
  @BindView(R.id.view_order_earning_breakup_details_breakups_inclusions_container)
  public LinearLayout inclusionsContainer;
  @BindView(R.id.view_order_earning_breakup_details_breakups_inclusions_label)
  public TextView inclusionsLabel;

  public VeldeNorBreakupDetailsView(Context context) {
    this(context, null);
  }

  public VeldeNorBreakupDetailsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VeldeNorBreakupDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_order_earning_breakup_details;
  }

  public LinearLayout getBreakupsContainer() {
    return breakupsContainer;
  }

  public LinearLayout getInclusionsContainer() {
    return inclusionsContainer;
  }

  public TextView getInclusionsLabel() {
    return inclusionsLabel;
  }

  public TextView getTotalEarningTextView() {
    return totalEarningTextView;
  }

  /**
   * Rows added by a later render go to whichever container was set here, not the bound one.
   */
  public void setBreakupsContainer(LinearLayout breakupsContainer) {
    this.breakupsContainer = breakupsContainer;
  }

  public void setInclusionsContainer(LinearLayout inclusionsContainer) {
    this.inclusionsContainer = inclusionsContainer;
  }

  public void setInclusionsLabel(TextView inclusionsLabel) {
    this.inclusionsLabel = inclusionsLabel;
  }

  public void setTotalEarningTextView(TextView totalEarningTextView) {
    this.totalEarningTextView = totalEarningTextView;
  }

  public void render(BreakupsViewModel breakupsViewModel) {
    // Clearing first makes repeated render calls replace the breakup and inclusion rows instead of
    // appending to them.
    breakupsContainer.removeAllViews();
    inclusionsContainer.removeAllViews();
    ViewExtensionsKt.setText(totalEarningTextView, breakupsViewModel.getTotalEarning());
    // Breakup rows are all built first and then added, in the iteration order of
    // getBreakupItems().
    breakupsViewModel.getBreakupItems()
        .stream()
        .map(this::getVeldeNorBreakupItemView)
        .collect(Collectors.toList())
        .forEach(breakupItemView -> breakupsContainer.addView(breakupItemView));
    // A null inclusions model hides only the label; the inclusions container was already emptied
    // above, so no stale rows remain. The label's visibility is set on every render, so a model
    // without inclusions hides a label that a previous render showed.
    if (breakupsViewModel.getInclusions() == null) {
      ViewExtensionsKt.setVisible(inclusionsLabel, false);
    } else {
      renderInclusions(breakupsViewModel.getInclusions());
    }
  }

  private VeldeNorBreakupItemView getVeldeNorBreakupItemView(BreakupsViewModel.Item breakupItem) {
    VeldeNorBreakupItemView itemView = new VeldeNorBreakupItemView(getContext());
    itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    itemView.bindBreakupItem(breakupItem);
    return itemView;
  }

  /**
   * Builds one inclusion row that takes the container's full width and its content's height,
   * showing the given title.
   */
  private VeldeNorBreakupInclusionItemView getVeldeNorBreakupInclusionItemView(String inclusionTitle) {
    VeldeNorBreakupInclusionItemView itemView = new VeldeNorBreakupInclusionItemView(getContext());
    itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    itemView.bindInclusionTitle(inclusionTitle);
    return itemView;
  }

  /**
   * The label is shown even when getInclusionTitles() is empty, which leaves a label with no rows
   * beneath it; the inclusions container's own visibility is never changed here.
   */
  private void renderInclusions(InclusionsViewModel inclusionsViewModel) {
    ViewExtensionsKt.setVisible(inclusionsLabel, true);
    inclusionsViewModel.getInclusionTitles()
        .stream()
        .map(this::getVeldeNorBreakupInclusionItemView)
        .collect(Collectors.toList())
        .forEach(inclusionItemView -> inclusionsContainer.addView(inclusionItemView));
  }
}
