/*
 * Shows one day of a week as a date text and a day text inside a LinearLayout, built from the
 * view_day_in_a_week layout. The constructor inflates the layout and binds the two RegularTextView
 * fields. The public render then splits a DayInTheWeekViewModel into its date and day parts and
 * hands each to a private overload. The date part sets text, color and an optional drawable, while
 * the day part sets only text and color.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.extensions.android.ContextExtensionsKt;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DayInTheWeekView extends LinearLayout {

    @BindView(R.id.day_in_a_week_date_text)
    public RegularTextView dateTextView;

    @BindView(R.id.day_in_a_week_day_text)
    public RegularTextView dayTextView;

    public DayInTheWeekView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without attaching so that it can be bound first and then added as
        // a child of this view.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_day_in_a_week, this, false);
        ButterKnife.bind(this, layout);
        this.addView(layout);
    }

    // Default-argument constructor: bits in the mask select the default attrs and style.
    public DayInTheWeekView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets both bits, giving null attrs and style 0, while mask 2 keeps
        // the given style but drops attrs.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Both fields must already be bound by the constructor; the date and day are set independently
     * of each other.
     */
    public final void render(@NotNull DaysOfTheWeekViewModel.DayInTheWeekViewModel viewModel) {
        this.render(viewModel.getDateViewModel());
        this.render(viewModel.getDayViewModel());
    }

    @NotNull
    public final RegularTextView getDateTextView() {
        return this.dateTextView;
    }

    public final void setDateTextView(@NotNull RegularTextView dateTextView) {
        this.dateTextView = dateTextView;
    }

    @NotNull
    public final RegularTextView getDayTextView() {
        return this.dayTextView;
    }

    public final void setDayTextView(@NotNull RegularTextView dayTextView) {
        this.dayTextView = dayTextView;
    }

    private final void render(DaysOfTheWeekViewModel.DayInTheWeekViewModel.DateViewModel dateViewModel) {
        TextView textView = this.dateTextView;
        String date = dateViewModel.getDate();
        textView.setText((CharSequence) date);

        textView = this.dateTextView;
        int textColor = dateViewModel.getTextColor();
        textView.setTextColor(textColor);
        Number drawableRes = dateViewModel.getDrawableRes();
        Drawable drawableOrNull;
        // A null resource id skips the drawable lookup and passes null into the bottom slot.
        if (drawableRes != null) {
            int resId = drawableRes.intValue();
            Context context = this.getContext();
            drawableOrNull = ContextExtensionsKt.getDrawableCompat(context, resId);
        } else {
            drawableOrNull = null;
        }

        textView = this.dateTextView;

        // Only the drawable below the date is given; the other slots stay empty.
        ViewExtensionsKt.setCompoundDrawables(textView, (Drawable) null, (Drawable) null, (Drawable) null, drawableOrNull);
    }

    /**
     * Unlike the date, the day text never carries a drawable.
     */
    private final void render(DaysOfTheWeekViewModel.DayInTheWeekViewModel.DayViewModel dayViewModel) {
        TextView dayText = this.dayTextView;

        dayText.setText((CharSequence) dayViewModel.getDay());
        TextView dayColorText = this.dayTextView;

        int textColor = dayViewModel.getTextColor();
        dayColorText.setTextColor(textColor);
    }
}
