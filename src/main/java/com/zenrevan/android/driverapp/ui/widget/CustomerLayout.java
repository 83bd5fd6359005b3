/*
 * Customer segment view built from an inflated layout. It shows a category icon, the name and the
 * order id, plus a call button. Name and order id can come from XML attributes. The call button's
 * click reaches an optional CallListener, and the button can be shown or hidden.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.R;

import app.ui.resources.StyleableIds;

public class CustomerLayout extends FrameLayout {

  @BindView(R.id.ic_customer_category)
  ImageView customerCategoryIcon;
  @BindView(R.id.customer_name)
  BoldTextView nameView;
  @BindView(R.id.order_id)
  RegularTextView orderIdView;
  @BindView(R.id.btn_call_customer)
  View buttonCall;


  /**
   * Starts empty, so clicks before setCallListener do nothing and never need a null check.
   */
  private Optional<CallListener> callListener = Optional.empty();

  public CustomerLayout(Context context) {
    this(context, null);
  }

  public CustomerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // initView runs from the constructor, before any subclass constructor body. An override
    // therefore sees only fields that have no initializer of their own.
    initView(context, attrs, defStyleAttr);
  }

  private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
    TypedArray typedArray =
        context.getTheme().obtainStyledAttributes(attrs, StyleableIds.CustomerLayout, defStyle, 0);
    // getString returns null for an absent attribute, and setText(null) shows empty text. A
    // missing name or order id therefore leaves the view blank.
    String name = typedArray.getString(StyleableIds.CustomerLayout_name);
    setName(name);
    String orderId = typedArray.getString(StyleableIds.CustomerLayout_order_id);
    setOrderId(orderId);
    // The TypedArray is recycled after both reads, so it must not be read again.
    typedArray.recycle();
  }

  private void setName(String name) {
    nameView.setText(name);
  }

  private void setOrderId(String orderId) {
    orderIdView.setText(orderId);
  }

  protected void initView(Context context, AttributeSet attrs, int defStyle) {
    // Inflated without a parent and then added, so this FrameLayout's default layout params apply
    // to the child.
    View view = inflate(context, R.layout.partial_customer_segment, null);
    addView(view);
    // Binding must come before readAttributes, because setName and setOrderId write to the bound
    // views.
    ButterKnife.bind(this, view);
    readAttributes(context, attrs, defStyle);
  }

  public View getButtonCall() {
    return buttonCall;
  }

  public void hideCallButton() {
    buttonCall.setVisibility(GONE);
  }

  public void showCallButton() {
    buttonCall.setVisibility(VISIBLE);
  }

  @OnClick(R.id.btn_call_customer)
  void onCustomerCallClick(View view) {
    // No listener means the click is ignored. Otherwise the listener receives this layout, so one
    // listener can serve several customer rows.
    callListener.ifPresent(listener -> {
      listener.onCallClick(CustomerLayout.this);
    });
  }

  public void setCallListener(CallListener callListener) {
    // Passing null removes the listener and returns to the empty state.
    this.callListener = Optional.ofNullable(callListener);
  }

  public interface CallListener {
    void onCallClick(CustomerLayout customerLayout);
  }
}
