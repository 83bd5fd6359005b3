/*
 * A header view whose brand logo and background colour change to match an order's brand. The
 * layout comes from getLayoutId, and setBrand needs both fields bound from that layout before it
 * is called.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.BaseCustomView;

import in.porter.driverapp.shared.root.loggedin.orderflow.entities.Order;

/**
 * Custom view for brand logo and background on order header.
 */
public class OrderHeader extends BaseCustomView {
    @BindView(R.id.ic_brand)
    ImageView brandImageView;

    @BindView(R.id.layout_order_header_background)
    RelativeLayout layout;

    public OrderHeader(Context context, AttributeSet attrs) {super(context, attrs);}

    @Override
    protected int getLayoutId() {return R.layout.layout_header_porter;}

    public void setBrand(Order.OrderBrand brand) {
        // Calling equals on the constant means a null brand simply fails the test; only this one
        // brand changes anything, and any other value, null included, leaves the logo and colour
        // as they already are.
        if (Order.OrderBrand.smart_shift.equals(brand)) {
            brandImageView.setImageResource(R.drawable.smart_shift_logo);
            layout.setBackgroundColor(getResources().getColor(R.color.smartshift));
        }
    }
}
