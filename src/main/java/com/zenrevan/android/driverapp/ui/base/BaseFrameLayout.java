package com.zenrevan.android.driverapp.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the older screen layouts that bind their views themselves.
 */
public abstract class BaseFrameLayout extends FrameLayout {

  public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
