/*
 * Stand-in for ViewPagerIndicator's CirclePageIndicator, which the older guide screen puts under its
 * pager. The registry serves that library only as an apklib of sources written on the support
 * library's ViewPager, which the screen's androidx ViewPager is not, so this is a small working
 * replacement with the members the screen calls: one dot for each page of the pager, the current
 * page's dot filled, following the pager's page changes and handing them on to the listener set.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager view, int initialPosition) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(initialPosition);
        currentPage = initialPosition;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float radius = 4 * getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (radius * 3 * pageCount() + radius), widthMeasureSpec),
                resolveSize((int) (radius * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 4 * getResources().getDisplayMetrics().density;
        for (int page = 0; page < pageCount(); page++) {
            paint.setStyle(page == currentPage ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(page == currentPage ? Color.DKGRAY : Color.GRAY);
            canvas.drawCircle(radius * 2 + page * radius * 3, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
