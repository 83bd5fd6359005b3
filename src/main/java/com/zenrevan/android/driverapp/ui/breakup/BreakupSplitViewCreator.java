/*
 * Builds the view for one split of a breakup row. It inflates breakup_breakup_split without
 * attaching it, binds three text views, sets the title, sets the subtitle only when present and
 * shows the amount through CurrencyFormatter. BreakupRowViewCreator calls it once per split and
 * adds the result to the row's splits container.
 */
package com.zenrevan.android.driverapp.ui.breakup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.http.breakup.BreakupBreakupRow;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.CurrencyFormatter;

class BreakupSplitViewCreator {
    private final BaseActivity context;
    private final LayoutInflater inflater;
    private final ViewGroup parent;
    private final BreakupBreakupRow.Split split;

    @BindView(R.id.breakup_split_title)
    RegularTextView titleView;
    @BindView(R.id.breakup_split_subtitle)
    RegularTextView subtitleView;
    @BindView(R.id.breakup_split_value)
    RegularTextView valueView;

    BreakupSplitViewCreator(BaseActivity context,
                                   LayoutInflater inflater,
                                   ViewGroup parent,
                                   BreakupBreakupRow.Split split) {
        this.context = context;
        this.inflater = inflater;
        this.parent = parent;
        this.split = split;
    }

    View createView() {
        // parent only provides layout params; the caller adds the view to the splits container
        // instead.
        View view = inflater.inflate(R.layout.breakup_breakup_split, parent, false);
        ButterKnife.bind(this, view);
        titleView.setText(split.getTitle());
        // A null subtitle leaves whatever text the layout defines for that view.
        if (split.getSubtitle() != null) {
            subtitleView.setText(split.getSubtitle());
        }
        // The subtitle is shown as given, while the amount goes through the currency formatter.
        valueView.setText(CurrencyFormatter.format(context, split.getAmount()));
        return view;
    }
}
