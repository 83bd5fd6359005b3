/*
 * A text view that applies the line height set in a text appearance when the theme attribute
 * textAppearanceLineHeightEnabled allows it, which it does by default. The constructor applies the
 * appearance's value only if the view's own attributes set no line height. setTextAppearance
 * applies it whenever the appearance is changed later. Both paths read android:lineHeight first
 * and fall back to the app lineHeight attribute.
 */
package ui.text;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        // Uses the platform textViewStyle as the default style so that themed TextView defaults
        // apply.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped with the Material theme overlay inside the super call, because
        // Java allows no statement before it.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        this.applyLineHeightFromAttributes(attrs, defStyleAttr, 0);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Unlike the constructor path, this applies the appearance's line height even when the
        // view's attributes set one.
        if (isLineHeightEnabled(context)) {
            this.applyLineHeight(context.getTheme(), resId);
        }

    }

    // The text appearance's line height is only used when the view's own attributes set none.
    private void applyLineHeightFromAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = this.getContext();
        if (isLineHeightEnabled(context)) {
            Resources.Theme theme = context.getTheme();
            if (!hasLineHeightAttribute(context, theme, attrs, defStyleAttr, defStyleRes)) {
                int textAppearanceId = getTextAppearanceResId(theme, attrs, defStyleAttr, defStyleRes);
                // A value of -1 means no android:textAppearance was resolved, so nothing is
                // applied.
                if (textAppearanceId != -1) {
                    this.applyLineHeight(theme, textAppearanceId);
                }
            }

        }
    }

    private void applyLineHeight(Resources.Theme theme, int textAppearanceResId) {
        // The TypedArray is recycled right after the read, before the view is changed.
        TypedArray attrs = theme.obtainStyledAttributes(textAppearanceResId, R.styleable.MaterialTextAppearance);
        int fontSizePx = this.getDimensionByFirst(this.getContext(), attrs, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
        attrs.recycle();
        // -1 from getDimensionByFirst means neither attribute was set, so the current line height
        // is kept.
        if (fontSizePx >= 0) {
            this.setLineHeight(fontSizePx);
        }

    }

    private static int getTextAppearanceResId(Resources.Theme context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        int ap = ta.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
        ta.recycle();
        return ap;
    }

    private static boolean hasLineHeightAttribute(Context context, Resources.Theme theme, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray ta = theme.obtainStyledAttributes(set, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        int fontSizePx = getDimensionByFirst(context, ta, R.styleable.MaterialTextView_android_lineHeight, R.styleable.MaterialTextView_lineHeight);
        ta.recycle();
        // Any result other than -1, including 0, counts as set.
        return fontSizePx != -1;
    }

    // Returns the first non-negative dimension found among the given indices, or -1.
    private static int getDimensionByFirst(Context context, TypedArray typedArray, int... indices) {
        int value = -1;

        // Stops at the first index that yields zero or more. For example, if only the second
        // attribute is set to 20px, the loop reads -1 and then 20, and returns 20.
        for(int i = 0; i < indices.length && value < 0; ++i) {
            value = MaterialResources.getDimensionPixelSize(context, typedArray, indices[i], -1);
        }

        return value;
    }

    private static boolean isLineHeightEnabled(Context context) {
        // Resolves the attribute from the context's theme and defaults to true when it is absent.
        return MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
    }
}
