/*
 * Builds the view for one breakup row. It inflates breakup_breakup_row without attaching it, binds
 * four child views, tints title, subtitle and amount with the row's colour and bolds title and
 * amount when the row is flagged. When the row has splits, one view per split is appended to the
 * splits container, the amount gets a cue icon, and tapping the row flips the container's
 * visibility together with the icon. Without splits the amount's compound drawables are cleared.
 * The bound fields are reassigned on each createView call.
 */
package com.zenrevan.android.driverapp.ui.breakup;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.http.breakup.BreakupBreakupRow;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.CurrencyFormatter;
import com.zenrevan.android.driverapp.util.PageResolver;

import k.c.a0.c.a;

class BreakupRowViewCreator {
    private final BaseActivity context;
    private final LayoutInflater inflater;
    /**
     * Supplies layout params at inflation and is also passed to each split creator.
     */
    private final ViewGroup parent;
    private final BreakupBreakupRow row;
    private final PageResolver resourceResolver;

    @BindView(R.id.breakup_breakup_title)
    RegularTextView titleView;
    @BindView(R.id.breakup_breakup_subtitle)
    RegularTextView subtitleView;
    @BindView(R.id.breakup_breakup_amount)
    RegularTextView amountView;
    @BindView(R.id.breakup_breakup_splits)
    LinearLayout splitsView;

    BreakupRowViewCreator(BaseActivity context,
                          LayoutInflater inflater,
                          ViewGroup parent,
                          BreakupBreakupRow row,
                          PageResolver resourceResolver) {
        this.context = context;
        this.inflater = inflater;
        this.parent = parent;
        this.row = row;
        this.resourceResolver = resourceResolver;
    }

    View createView() {
        // attachToRoot is false, so the returned view must be added by the caller; parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.breakup_breakup_row, parent, false);
        // Must come before any field use, as the four view fields are null until bound.
        ButterKnife.bind(this, view);
        // Color.parseColor throws IllegalArgumentException for an unparsable string; for example
        // "#FF0000" gives an opaque red applied to all three texts.
        int colorInt = Color.parseColor(row.getColor());
        titleView.setText(row.getTitle());
        titleView.setTextColor(colorInt);
        subtitleView.setText(row.getSubtitle());
        subtitleView.setTextColor(colorInt);
        amountView.setText(CurrencyFormatter.format(context, row.getValue()));
        amountView.setTextColor(colorInt);
        // Only title and amount are bolded; the subtitle keeps the layout's typeface, and non-bold
        // rows are left as inflated.
        if (row.isBold()) {
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            amountView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        bindSplits(view, splitsView);
        return view;
    }

    /**
     * view is the whole row and serves as the tap target; splitsView is the container that is
     * filled and toggled.
     */
    private void bindSplits(View view, LinearLayout splitsView) {
        // A null list and an empty list are handled alike, by the else branch.
        if (row.getSplits() != null && !row.getSplits().isEmpty()) {
            amountView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    resourceResolver.getDrawable(R.drawable.ic_earning_cue), null);
            // Split views are appended in list order; their visibility is whatever the layout
            // gives splitsView until the first tap.
            Stream.of(row.getSplits())
                    .map(split -> new BreakupSplitViewCreator(context, inflater, parent, split).createView())
                    .forEach(splitsView::addView);
            // Tapping the row toggles the splits and the cue icon
            h.d.b.c.a.a(view)
                    .a(a.a())
                    .d(e -> {
                        // A visible container counts as expanded, so the plain cue marks collapsed
                        // and the clicked cue marks expanded.
                        if (splitsView.getVisibility() == View.VISIBLE) {
                            splitsView.setVisibility(View.GONE);
                            amountView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    resourceResolver.getDrawable(R.drawable.ic_earning_cue), null);
                        } else {
                            splitsView.setVisibility(View.VISIBLE);
                            amountView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    resourceResolver.getDrawable(R.drawable.ic_earning_cue_clicked), null);
                        }
                    });
        } else {
            // Removes any end drawable the layout may define, so a row without splits shows no
            // cue.
            amountView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

}
