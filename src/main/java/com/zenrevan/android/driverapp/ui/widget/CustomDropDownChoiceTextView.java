/*
 * A vertical pair of text rows inflated from a layout, a heading above a content line, whose text
 * callers set and read back as plain strings. The rows are attached by binding after inflation, so
 * every accessor relies on the layout-inflating constructor having run.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;

public class CustomDropDownChoiceTextView extends LinearLayout {

    @BindView(R.id.custom_drop_down_choice_heading_textview)
    RegularTextView headingTextView;
    @BindView(R.id.custom_drop_down_choice_content_textview)
    RegularTextView contentTextView;

    protected CustomDropDownChoiceTextView() {
        super(null);
    }

    /** Inflated from a layout: its heading above its content, both empty until set. */
    public CustomDropDownChoiceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.custom_drop_down_choice_text_view, this);
        // Binding must follow inflate, because the two fields are looked up among the children
        // that inflate just added; before this call both fields are null.
        ButterKnife.bind(this);
    }

    public String getContent() {
        return contentTextView.getText().toString();
    }

    public void setContent(String content) {
        this.contentTextView.setText(content);
    }

    public void setHeading(String heading) {
        this.headingTextView.setText(heading);
    }
}
