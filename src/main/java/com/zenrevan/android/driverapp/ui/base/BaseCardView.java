package com.zenrevan.android.driverapp.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Base of the older cards that bind their views themselves.
 */
public abstract class BaseCardView extends CardView {

  public BaseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
