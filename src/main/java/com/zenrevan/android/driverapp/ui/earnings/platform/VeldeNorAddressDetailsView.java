/*
 * Shows an order's address details as a list of item views inside one bound LinearLayout. render
 * empties the container and rebuilds one VeldeNorAddressDetailsItemView per model item, so each
 * call replaces what the previous call showed. The container field is filled by the matching
 * _ViewBinding class or through setContainer, and render dereferences it, so it must be set before
 * render runs.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImpl;
import com.zenrevan.android.driverapp.ui.earnings.view.AddressDetailsViewModel;

import java.util.stream.Collectors;

public final class VeldeNorAddressDetailsView extends BaseViewWithoutLifecycleImpl {

  @BindView(R.id.view_order_earning_address_details_container)
  public LinearLayout container;

  /**
   * Constructor chain ends in the three-argument form with null attributes and style 0.
   */
  public VeldeNorAddressDetailsView(Context context) {
    this(context, null);
  }

  public VeldeNorAddressDetailsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VeldeNorAddressDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_order_earning_address_details;
  }

  public LinearLayout getContainer() {
    return container;
  }

  public void setContainer(LinearLayout container) {
    this.container = container;
  }

  /**
   * Rows appear in the iteration order of getItems(); an empty item list leaves the container
   * empty.
   */
  public void render(AddressDetailsViewModel addressDetailsViewModel) {
    container.removeAllViews();
    // All item views are built before any of them is added.
    addressDetailsViewModel.getItems()
        .stream()
        .map(this::createItemView)
        .collect(Collectors.toList())
        .forEach(addressDetailsItemView -> container.addView(addressDetailsItemView));
  }

  private VeldeNorAddressDetailsItemView createItemView(AddressDetailsViewModel.Item itemViewModel) {
    VeldeNorAddressDetailsItemView itemView = new VeldeNorAddressDetailsItemView(getContext(), null, 0);
    // Each row takes the container's full width and its own content height.
    itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    itemView.render(itemViewModel);
    return itemView;
  }
}
