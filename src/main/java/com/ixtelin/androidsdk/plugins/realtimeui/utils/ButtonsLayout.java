/*
 * Fills a LinearLayout with buttons built from a list of BaseConfig entries and replaces any
 * previous buttons on each populate call. Layout type "stacked" gives a vertical column, "joined"
 * gives a row without gaps, and any other value gives a row with gaps; these apply only when there
 * is more than one config. Each button is inflated from the layout given in XML or a default.
 * styleButton then gives it a rounded, stroked background with a ripple tinted from its text
 * colour. Gap sizes come from XML attributes or the dp setters, and clicks are passed to the
 * registered listener along with that button's own config.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ShapeStyle;

import java.util.ArrayList;

public class ButtonsLayout extends LinearLayout {

    /**
     * Gaps in pixels, read when populateButtons runs; the "fixed" component type overwrites them.
     */
    private int stackedSpaceHeight;
    private int separatedSpaceWidth;
    /**
     * A value of 0 means the default apx_button layout is inflated.
     */
    private int buttonLayoutResId;

    private OnButtonClickListener buttonClickListener;

    public interface OnButtonClickListener {
        void onButtonClick(View view, BaseConfig buttonConfig);
    }

    /**
     * Source-over compositing of one 0–255 channel; an output alpha of zero yields 0, which avoids
     * dividing by zero. Example: red 255 at alpha 128 over red 0 at alpha 255, with output alpha
     * 255, gives 255·255·128 / (255·255) = 128.
     */
    private static int blendChannel(int sourceChannel, int sourceAlpha, int backgroundChannel, int backgroundAlpha, int outAlpha) {
        if (outAlpha == 0) return 0;
        return (sourceChannel * 255 * sourceAlpha + backgroundChannel * backgroundAlpha * (255 - sourceAlpha))
                / (outAlpha * 255);
    }

    /**
     * Combined alpha of two stacked layers. For example, 128 over 128 gives 255 − 127·127/255 =
     * 255 − 63 = 192 in integer math.
     */
    private static int blendAlpha(int sourceAlpha, int backgroundAlpha) {
        return 255 - (255 - backgroundAlpha) * (255 - sourceAlpha) / 255;
    }

    /**
     * The first argument is the top layer and the second is the layer beneath it.
     */
    private static int blendColors(int nullColor, int sourceColor) {
        int backgroundAlpha = Color.alpha(sourceColor);
        int sourceAlpha = Color.alpha(nullColor);
        int outAlpha = blendAlpha(sourceAlpha, backgroundAlpha);

        return Color.argb(
                outAlpha,
                blendChannel(Color.red(nullColor), sourceAlpha, Color.red(sourceColor), backgroundAlpha, outAlpha),
                blendChannel(Color.green(nullColor), sourceAlpha, Color.green(sourceColor), backgroundAlpha, outAlpha),
                blendChannel(Color.blue(nullColor), sourceAlpha, Color.blue(sourceColor), backgroundAlpha, outAlpha)
        );
    }

    public ButtonsLayout(Context context) {
        this(context, null);
    }

    public ButtonsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ButtonsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Runs only when XML attributes are given; otherwise the fields keep 0. Recycling the
     * TypedArray after reading is required by the framework.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IxtelinButtonsLayout, defStyleAttr, defStyleRes);
            stackedSpaceHeight = ta.getDimensionPixelSize(R.styleable.IxtelinButtonsLayout_stackedSpaceHeight, 0 /* default */);
            separatedSpaceWidth = ta.getDimensionPixelSize(R.styleable.IxtelinButtonsLayout_separatedSpaceWidth, 0 /* default */);
            buttonLayoutResId = ta.getResourceId(R.styleable.IxtelinButtonsLayout_buttonLayoutResourceId, 0);
            ta.recycle();
        }
    }

    private void styleButton(Button button, BaseConfig config, int cornerMask) {
        // Color.parseColor throws IllegalArgumentException when the text colour string can't be
        // parsed.
        int baseColor = Color.parseColor(config.getTextConfig().getColor());
        float ratio = 0.2f;

        // The ripple colour is the text colour at a fifth of its alpha. Example: #FF112233 has
        // alpha 255, and 255 × 0.2 = 51 (0x33), which gives #33112233.
        int alpha = Math.round(Color.alpha(baseColor) * ratio);

        int ratioBgColor =  (alpha << 24) | (0x00FFFFFF & baseColor);
        config.getBackgroundColor();
        RealtimeUiHelper.applyTextStyle(button, config.getTextConfig(), config.getTextConfig().getStyle());
        ShapeStyle stroke = config.getBorder();
        float baseRadiusInDp = stroke.getRadius();
        int widthInDp = stroke.getWidth();
        int strokeColor = stroke.getStrokeColorValue();
        // The border radius and stroke width are given in dp and are converted to pixels for the
        // drawable.
        float baseRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, baseRadiusInDp, getResources().getDisplayMetrics());

        // apply corner radius and corner mask
        float[] radii = CornerRadiusUtils.cornerRadii(baseRadius, cornerMask);
        GradientDrawable baseDrawable = RealtimeUiHelper.createBackgroundDrawable(config);
        Drawable buttonBackground;
        baseDrawable.setCornerRadii(radii);
        baseDrawable.setStroke(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthInDp, getResources().getDisplayMetrics())), strokeColor);
        // The colour is 0 only for black text whose alpha is 2 or less, since that alpha rounds to
        // 0; in that case the plain drawable is used with no ripple.
        if (ratioBgColor != 0) {
            ColorStateList pressedColor = ColorStateList.valueOf(ratioBgColor);
            // The mask uses the same radii, so the ripple stays inside the rounded corners.
            RoundRectShape maskShape = new RoundRectShape(radii, null, null);
            ShapeDrawable maskDrawable = new ShapeDrawable(maskShape);
            buttonBackground = new RippleDrawable(pressedColor, baseDrawable, maskDrawable);
        } else {
            buttonBackground = baseDrawable;
        }
        button.setBackground(buttonBackground);
    }


    /**
     * Defaults shouldDistributeEvenly to true.
     */
    public void populateButtons(final ArrayList<BaseConfig> buttonsConfig, String layoutType, String componentType) {
        this.populateButtons(buttonsConfig, layoutType, componentType, true);
    }

    public void populateButtons(final ArrayList<BaseConfig> buttonsConfig, String layoutType, String componentType, boolean shouldDistributeEvenly) {
        boolean isStacked = false;
        boolean isJoined = false;
        // With a single config the layout type is ignored, and the result is a horizontal row.
        if(buttonsConfig.size() > 1) {
            isStacked = "stacked".equals(layoutType);
            isJoined = "joined".equals(layoutType);
        }

        this.removeAllViews();
        this.setOrientation(isStacked ? VERTICAL : HORIZONTAL);
        // Weighted children are measured at the size of the largest child, so the buttons come out
        // equal.
        this.setMeasureWithLargestChildEnabled(true);

        for (int idx=0, size=buttonsConfig.size(); idx < size; idx++) {
            final BaseConfig config = buttonsConfig.get(idx);
            // Configs with a size of 0 or less get no button.
            if (config.getSize() > 0) {
                // The view is inflated without attaching, so the layout params set below are the
                // ones used when it is added.
                Button btn = (Button) LayoutInflater.from(getContext()).inflate(buttonLayoutResId != 0 ? buttonLayoutResId : R.layout.apx_button, this, false);
                styleButton(btn, config, 29);
                android.widget.LinearLayout.LayoutParams params;
                if (isStacked) {
                    params = new android.widget.LinearLayout.LayoutParams(
                            android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    if(!TextUtils.isEmpty(componentType)) {
                        // "fixed" splits the space equally by weight and sets the vertical gap
                        // field to 0. The field keeps that value for later populate calls until
                        // setStackedSpaceHeight is called.
                        if (componentType.equals("fixed")) {
                            params.weight = 50;
                            stackedSpaceHeight = 0;
                        } else if (shouldDistributeEvenly) {
                            params.height = android.widget.LinearLayout.LayoutParams.WRAP_CONTENT;
                        } else {
                            params.weight = 1;
                        }
                    }
                    // The gap goes above every button except the first.
                    if (idx > 0) {
                        params.setMargins(0, stackedSpaceHeight, 0, 0);
                    }
                } else {
                    params = new android.widget.LinearLayout.LayoutParams(
                            0, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
                    if(!TextUtils.isEmpty(componentType)) {
                        // Here the horizontal gap is set to 5 raw pixels. The first button takes
                        // it as a right margin and later ones take it as a left margin, so two
                        // fixed buttons sit 10 px apart.
                        if (componentType.equals("fixed")) {
                            params.weight = 50;
                            separatedSpaceWidth = 5;
                            if (idx == 0) {
                                params.setMargins(0, 0, separatedSpaceWidth, 0);
                            }
                        } else if (shouldDistributeEvenly) {
                            params.width = android.widget.LinearLayout.LayoutParams.WRAP_CONTENT;
                        } else {
                            params.weight = 1;
                        }
                    }
                    // Joined rows get no left margin; setMarginStart mirrors the margin for
                    // right-to-left layouts.
                    if (!isJoined && idx > 0) {
                        params.setMargins(separatedSpaceWidth, 0, 0, 0);
                        params.setMarginStart(separatedSpaceWidth);
                    }
                }
                btn.setLayoutParams(params);
                btn.setVisibility(VISIBLE);
                addView(btn);
                // The listener is read at click time, so it can be set after populating.
                btn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonClickListener.onButtonClick(v, config);
                    }
                });
            }
        }
        requestLayout();
    }

    public void setButtonOnClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Takes dp and stores pixels, while XML values arrive already in pixels. Call it before
     * populateButtons, since the margins are computed there.
     */
    public void setStackedSpaceHeight(int stackedSpaceHeight) {
        this.stackedSpaceHeight = RealtimeUiHelper.dpToPx(stackedSpaceHeight);
    }

    public void setSeparatedSpaceWidth(int separatedSpaceWidth) {
        this.separatedSpaceWidth = RealtimeUiHelper.dpToPx(separatedSpaceWidth);
    }
}
