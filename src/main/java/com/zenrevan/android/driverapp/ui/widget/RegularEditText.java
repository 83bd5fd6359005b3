/*
 * EditText that loads a font file from the app assets and sets its text direction from an XML
 * attribute, unless it is running in the layout editor. An attribute value of 0, which is also the
 * default when the attribute is unset, means follow the resources' layout direction. RTL resources
 * then give TEXT_DIRECTION_RTL and all others give TEXT_DIRECTION_LTR. Any other value goes
 * straight to setTextDirection.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.resources.StyleableIds;

import app.ui.view.ViewUtilsKtKt;

public class RegularEditText extends AppCompatEditText {

    public RegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = getContext().obtainStyledAttributes(attrs, StyleableIds.RegularEditText, 0, 0);
        // In edit mode (layout preview) the font and direction setup is skipped, but the
        // TypedArray is still recycled below.
        if (!this.isInEditMode()) {
            applyAttributes(context, t);
        }
        t.recycle();
    }

    private void applyAttributes(Context context, TypedArray t) {
        int editTextDirectionKey = 0;

        if (t != null) {
            editTextDirectionKey = t.getInt(StyleableIds.RegularEditText_porter_edit_textDirection, 0);
        }

        //Load the font from file
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/TitilliumWeb-Regular.ttf");
        this.setTypeface(tf);

        setEditTextDirection(editTextDirectionKey);
    }

    private void setEditTextDirection(int directionKey) {
        boolean isViewRtl = ViewUtilsKtKt.isRtl(getResources());
        int direction = directionKey;

        if (direction == 0) {
            if (isViewRtl) {
                direction = TEXT_DIRECTION_RTL;
            } else {
                direction = TEXT_DIRECTION_LTR;
            }
        }

        setTextDirection(direction);
    }
}
