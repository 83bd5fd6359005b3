/*
 * Fare breakdown row that inflates a title-and-amount layout into this FrameLayout. A styled
 * attribute can make both texts bold. setData takes a fare split, shows its title and
 * currency-formatted amount, and then forces a redraw and relayout.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.http.order.FareDetails;
import com.zenrevan.android.driverapp.util.CurrencyFormatter;

import resources.attrs.styleable.widget.Styleable;

public class FareDetailRowView extends FrameLayout {

  @BindView(R.id.order_split_row_title)
  RegularTextView title;
  @BindView(R.id.order_split_row_amount)
  RegularTextView amountView;

  public FareDetailRowView(Context context) {
    this(context, null);
  }

  public FareDetailRowView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FareDetailRowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs, defStyleAttr);
  }

  private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
    View view = inflate(context, R.layout.order_split_row, null);
    addView(view);
    // Binding must come before readAttributes, which calls applyBoldStyle on the bound views.
    ButterKnife.bind(this, view);
    readAttributes(context, attrs, defStyleAttr);
  }

  private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
    TypedArray typedArray =
        context.getTheme().obtainStyledAttributes(attrs, Styleable.FareDetailRowView, defStyle, 0);
    // Reads the integer at index 2 of the styleable array. The default 0 leaves regular style.
    // Only the value 1 makes both title and amount bold, and any other value is ignored.
    int fontStyle = typedArray.getInteger(2, 0);
    if (fontStyle == 1) {
      title.applyBoldStyle();
      amountView.applyBoldStyle();
    }
    typedArray.recycle();
  }

  public void setData(FareDetails.Split split) {
    title.setText(split.getTitle());
    // The amount is formatted against this view's context. The row shows whatever
    // CurrencyFormatter returns for the split's amount.
    amountView.setText(CurrencyFormatter.format(getContext(), split.getAmount()));
    refresh();
  }

  private void refresh() {
    // invalidate redraws the row. requestLayout lets the new text lengths change its measured
    // size.
    invalidate();
    requestLayout();
  }
}
