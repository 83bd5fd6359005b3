/*
 * Custom button view: a FrameLayout that inflates its own layout into itself and binds the inner
 * BoldTextView with ButterKnife. It then reads the label text and background resource from XML
 * attributes. setText forwards to that inner text view, so it works only after construction has
 * bound actionTextView.
 */
package com.zenrevan.android.driverapp.ui.widget;

import app.ui.resources.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrevan.android.driverapp.R;

import app.ui.view.ContextExtensionsKt2Kt;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Button extends FrameLayout {
    @BindView(R.id.actionTextView)
    BoldTextView actionTextView;

    public Button(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr){
        ButterKnife.bind(this, View.inflate(context, 2131558868, this));
        // defStyleAttr is passed through so a theme style can supply these attributes; defStyleRes
        // 0 means there is no fallback style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.Button, defStyleAttr, 0);
        String text = a.getString(StyleableIds.Button_button_action);
        int backgroundDrawable = a.getResourceId(StyleableIds.Button_button_background, 2131231749);
        setText(text);
        setBackground(ContextExtensionsKt2Kt.getSVGAwareDrawable(getContext(), backgroundDrawable));
        a.recycle();
    }

    public void setText(String text){
        actionTextView.setText(text);
    }
}
