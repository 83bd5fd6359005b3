/*
 * Acts as a RelativeLayout that hosts a progress bar, header, ViewPager2 card container and
 * footer, and caps its own height at a share of the screen. The constructors record the usable
 * screen height through setWindowMetrics. setMaxHeight turns a percentage into a pixel cap, and
 * fullScreen has to be set before that call. During measuring, the card container is sized to the
 * view registered with putView for the page chosen by setIndex, then shrunk so the whole stack
 * fits the cap. setConfigurations paints the card and outer backgrounds from the survey config.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.ixtelin.androidsdk.plugins.survey.SurveyResources.ResourceIds;
import com.ixtelin.androidsdk.plugins.survey.SurveyViewHelper;
import com.ixtelin.androidsdk.plugins.survey.model.BorderConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyQuestionsConfig;

import java.util.HashMap;

public class SurveyView extends RelativeLayout {

    /**
     * maxHeight and screenHeight are in pixels. index selects which registered page view drives
     * the card height.
     */
    private int index = 0, maxHeight, screenHeight;
    /**
     * Page views keyed by pager position; onMeasure reads the entry for the current index.
     */
    private final HashMap<Integer, View> views = new HashMap<>();
    /**
     * A value of -1 means not yet measured. Each height is measured once and cached for later
     * passes.
     */
    private int headerHeight = -1, footerHeight = -1, progressBarHeight = -1;
    /**
     * Read when computing heights, so it needs to be set before setMaxHeight. When
     * setWindowMetrics runs from a constructor it is still false, because this initializer runs
     * before the constructor body.
     */
    public boolean fullScreen = false;


    /**
     * Always sets the corner radius. Only "solid" and "dotted" add a stroke; dotted uses 2-pixel
     * dashes with 2-pixel gaps, and the colour defaults to black.
     */
    private GradientDrawable applyBorder(GradientDrawable shape, BorderConfig border) {
        shape.setCornerRadius(border.getRadius());
        switch (border.getStyle()) {
            case "solid":
                shape.setStroke(border.getWidth(), SurveyViewHelper.parseColorOrDefault(border.getColor(), Color.parseColor("#000000")));
                break;
            case "dotted":
                shape.setStroke(border.getWidth(), SurveyViewHelper.parseColorOrDefault(border.getColor(), Color.parseColor("#000000")), 2f, 2f);
                break;
        }
        return shape;
    }

    public SurveyView(Context context) {
        super(context);
        this.setWindowMetrics(context);
    }


    public void putView(int index, View view) {
        views.put(index, view);
    }

    public SurveyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setWindowMetrics(context);
    }

    public SurveyView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.setWindowMetrics(context);
    }

    /**
     * A gradient is used only when it is enabled, present and parsed. Otherwise the background
     * colour is used, defaulting to fully transparent, and a border adds padding equal to its
     * width.
     */
    private void setSurveyContainerBackground(SurveyConfig config) {
        GradientDrawable shape = new GradientDrawable();
        if (!(config.isGradientEnabled() && config.getGradient() != null && config.getGradient().isParsed())) {
            shape.setColor(SurveyViewHelper.parseColorOrDefault(config.getBackgroundColor(), 0x00000000));
        } else {
            SurveyViewHelper.applyGradient(shape, config.getGradient());
        }

        if (config.isBorderEnabled() && config.getBorder() != null && config.getBorder().isParsed()) {
            shape = applyBorder(shape, config.getBorder());
            int border_width = config.getBorder().getWidth();
            setPadding(border_width, border_width, border_width, border_width);
        }
        setBackground(shape);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures children once with the incoming specs before the heights below are computed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height;
        int mode;
        if (fullScreen) {
            // Fullscreen forces the exact cap and skips all card-height work.
            height = maxHeight;
            mode = MeasureSpec.EXACTLY;
        } else {
            // The bar, header and footer are measured with this view's own specs on first use
            // only, so later size changes in them are not picked up.
            if (progressBarHeight < 0) {
                View progressBar = findViewById(ResourceIds.apx_progress_bar);
                progressBar.measure(widthMeasureSpec, heightMeasureSpec);
                progressBarHeight = progressBar.getMeasuredHeight();
            }

            if (headerHeight < 0) {
                HeaderView header = findViewById(ResourceIds.apx_header);
                header.measure(widthMeasureSpec, heightMeasureSpec);
                headerHeight = header.getMeasuredHeight();
            }

            if (footerHeight < 0) {
                FooterView footer = findViewById(ResourceIds.apx_footer);
                footer.measure(widthMeasureSpec, heightMeasureSpec);
                footerHeight = footer.getMeasuredHeight();
            }

            View cardItemContainer = findViewById(ResourceIds.apx_card_item_container);

            ViewGroup.LayoutParams layoutParams = cardItemContainer.getLayoutParams();
            // Resets any fixed height left by an earlier pass, so the unspecified measure gives
            // the container's natural height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            cardItemContainer.setLayoutParams(layoutParams);
            cardItemContainer.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED);

            int cardItemHeight = cardItemContainer.getMeasuredHeight();
            if (views.containsKey(index)) {
                 View hView = views.get(index);
                int h = 0;
                if (hView != null) {
                    int hWidth = cardItemContainer.getMeasuredWidth() - cardItemContainer.getPaddingLeft() - cardItemContainer.getPaddingRight();
                    // The page view is measured at the container's inner width, never below 0,
                    // with unbounded height. Its height plus 32dp then replaces the container's
                    // natural height.
                    hView.measure(MeasureSpec.makeMeasureSpec(Math.max(hWidth, 0), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
                    h = hView.getMeasuredHeight();
                    cardItemHeight = h + SurveyViewHelper.dpToPx(32);
                }
            }
            int heightWithoutCardItem = progressBarHeight + headerHeight + cardItemHeight + footerHeight;
            // If the total height exceeds maxHeight, adjust the height of cardItem
            if (heightWithoutCardItem > maxHeight) {
                // Any excess is taken only from the card. For example, with bar 10, header 100,
                // card 900, footer 150 and a cap of 1000, the sum is 1160, so the card drops by
                // 160 to 740.
                int reduction = heightWithoutCardItem - maxHeight;
                cardItemHeight -= reduction;
            }

            // Set the height of the cardItem dynamically
            layoutParams = cardItemContainer.getLayoutParams();
            layoutParams.height = cardItemHeight; // Set height of cardItem
            cardItemContainer.setLayoutParams(layoutParams);

            // Re-measure the cardItem after height adjustments
            cardItemContainer.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(cardItemHeight, MeasureSpec.AT_MOST));

            View scrollView = cardItemContainer.findViewById(ResourceIds.apx_scroll_view);
            scrollView.requestLayout();
            scrollView.invalidate();

            cardItemContainer.requestLayout();
            cardItemContainer.invalidate();

            height = maxHeight;
            mode = MeasureSpec.AT_MOST;
        }
        // The final measure bounds this view by the cap, at most maxHeight in normal mode and
        // exactly maxHeight in fullscreen.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, mode));
    }

    public void setCardItemBackground(SurveyQuestionsConfig styles) {
        ViewPager2 cardItem = findViewById(ResourceIds.apx_card_item_container);
        GradientDrawable shape = new GradientDrawable();
        // The card colour defaults to white, and the styles' border is applied without checking an
        // enabled flag.
        shape.setColor(SurveyViewHelper.parseColorOrDefault(styles.getBackgroundColor(), Color.parseColor("#FFFFFF")));
        if (cardItem != null) {
            cardItem.setBackground(applyBorder(shape, styles.getBorder()));
            int border_width = styles.getBorder().getWidth();
            cardItem.setPadding(border_width, border_width, border_width, border_width);
        }

    }

    public void setConfigurations(SurveyConfig config) {
        // Both backgrounds are skipped when the config is null or unparsed.
        if (config != null && config.isParsed()) {
            setCardItemBackground(config.getQuestions());
            setSurveyContainerBackground(config);
        }
    }

    public void setIndex(int position) {
        this.index = position;
    }

    public void setMaxHeight(int height) {
        if (!fullScreen) {
            // Converts a percentage of the usable screen height. For example, 60 with screenHeight
            // 2000 gives 1200. Integer division drops any fraction.
            this.maxHeight = (screenHeight * height) / 100;
        } else {
            this.maxHeight = screenHeight;
        }
    }

    public void setWindowMetrics(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Real metrics include the system bars, so their heights are subtracted below unless
        // fullScreen is set.
        display.getRealMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        if (fullScreen) {
            return;
        }
        Resources resources = this.getResources();
        int statusBarHeight = 0, navBarHeight = 0;
        // The bar heights are looked up by name in the android package, and either one counts as 0
        // when its resource is not found.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        // For example, 2400 real pixels minus a status bar of 80 and a navigation bar of 130
        // leaves 2190.
        screenHeight = screenHeight - (statusBarHeight + navBarHeight);
    }
}
