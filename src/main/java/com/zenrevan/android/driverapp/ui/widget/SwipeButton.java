/*
 * Swipe-style button: a LinearLayout that inflates its own layout and binds the label, the swipe
 * background view and the arrow image with ButterKnife. It then styles them from XML attributes.
 * The label text, background colour, text colour and arrow tint each come from the styled
 * attributes. Each colour falls back to a colour read from resources when its attribute is
 * missing, and the text colour and arrow tint share the same fallback.
 */
package com.zenrevan.android.driverapp.ui.widget;

import app.ui.resources.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrevan.android.driverapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SwipeButton extends LinearLayout {
    @BindView(R.id.actionText)
    BoldTextView actionText;

    @BindView(R.id.swipeButton)
    View swipeButton;

    @BindView(R.id.arrowRightImageView)
    ImageView arrowRightImageView;

    public SwipeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Binding must come before the setters below, because they write through the bound fields.
        ButterKnife.bind(this, View.inflate(context, 2131558894, this));
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.SwipeButton, defStyleAttr, 0);

        String text = a.getString(StyleableIds.SwipeButton_action);
        int swipeBackgroundColor = a.getColor(StyleableIds.SwipeButton_backgroundColor, getResources().getColor(2131099961));
        int textColor = a.getColor(StyleableIds.SwipeButton_textColor, getResources().getColor(2131101294));
        int arrowColor = a.getColor(StyleableIds.SwipeButton_arrowRightTint, getResources().getColor(2131101294));

        // Recycled after every value has been read and before any is applied; the TypedArray must
        // not be used after this point.
        a.recycle();

        actionText.setText(text);
        actionText.setTextColor(textColor);
        arrowRightImageView.setColorFilter(arrowColor);
        swipeButton.setBackgroundColor(swipeBackgroundColor);
    }
}
