package com.zenrevan.android.driverapp.ui.guide.slides;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import analytics5.ResourceProvider;

/**
 * The guide pager's arrows: the left one shows from the second page on, the right one up to the one
 * before the last, and a tap on either turns the page.
 */
@Deprecated
public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    private final int lastPageIndex;
    private final ImageView leftArrow;
    private final ImageView rightArrow;
    private final ResourceProvider resourceProvider;

    public GuidePageChangeListener(int lastPageIndex, ImageView leftArrow, ImageView rightArrow,
                                   ResourceProvider resourceProvider, ViewPager pager) {
        this.lastPageIndex = lastPageIndex;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.resourceProvider = resourceProvider;
        leftArrow.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
        rightArrow.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() + 1));
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        leftArrow.setVisibility(resourceProvider.getVisibility(position > 0));
        rightArrow.setVisibility(resourceProvider.getVisibility(position < lastPageIndex));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
