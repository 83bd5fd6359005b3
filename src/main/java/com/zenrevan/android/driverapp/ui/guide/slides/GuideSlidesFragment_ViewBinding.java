/*
 * Binds the header title, pager, page indicator, arrow images and indicator layout to the
 * fragment's fields, and routes back-button clicks to onBack. unbind nulls every field and removes
 * the click listener; a second call throws.
 */
package com.zenrevan.android.driverapp.ui.guide.slides;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.viewpagerindicator.CirclePageIndicator;

public class GuideSlidesFragment_ViewBinding implements Unbinder {
  private GuideSlidesFragment target;

  /**
   * Kept so unbind can remove the click listener it installs.
   */
  private View backButton;

  public GuideSlidesFragment_ViewBinding(GuideSlidesFragment target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.commons_header_title, "field 'titleView'", RegularTextView.class);
    target.guidesPager = Utils.findRequiredViewAsType(source, R.id.guide_pager, "field 'guidesPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.guide_pager_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
    target.guidePagerLeft = Utils.findRequiredViewAsType(source, R.id.guide_pager_left, "field 'guidePagerLeft'", ImageView.class);
    target.guidePagerRight = Utils.findRequiredViewAsType(source, R.id.guide_pager_right, "field 'guidePagerRight'", ImageView.class);
    target.pagerIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.guide_pager_indicator_layout, "field 'pagerIndicatorLayout'", LinearLayout.class);
    // The back view is looked up with no cast because only its clicks are used; a missing id
    // throws with "method 'onBack'" in the message.
    view = Utils.findRequiredView(source, R.id.commons_header_back, "method 'onBack'");
    backButton = view;
    // A debouncing listener ignores further clicks that arrive before it resets, so a rapid double
    // tap calls onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBack(view);
      }
    });
  }

  @Override
  public void unbind() {
    GuideSlidesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.guidesPager = null;
    target.pageIndicator = null;
    target.guidePagerLeft = null;
    target.guidePagerRight = null;
    target.pagerIndicatorLayout = null;

    // Removing the listener drops the listener's hold on the fragment, so the view no longer keeps
    // it reachable.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
