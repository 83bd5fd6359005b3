package com.zenrevan.android.driverapp.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the older screens' views that don't use a lifecycle: inflates the subclass's layout as
 * its only child and binds the subclass's Butterknife views over it.
 */
public abstract class BaseViewWithoutLifecycleImpl extends FrameLayout {

  public BaseViewWithoutLifecycleImpl(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs from the constructor, so getLayoutId must not read subclass instance fields.
    View view = inflate(context, getLayoutId(), null);
    addView(view);
    ButterKnife.bind(this, view);
  }

  protected abstract int getLayoutId();
}
