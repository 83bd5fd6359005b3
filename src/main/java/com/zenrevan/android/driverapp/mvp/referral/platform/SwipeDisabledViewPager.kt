package com.zenrevan.android.driverapp.mvp.referral.platform

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeDisabledViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
  // Never intercept touches, so pages cannot be changed by swiping
  override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
    // Child views still receive touches, since the pager never takes the gesture over.
    return false
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    return false
  }
}
