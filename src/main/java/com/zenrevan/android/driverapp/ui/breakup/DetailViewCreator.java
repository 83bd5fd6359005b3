/*
 * Builds a single title and value view: it inflates breakup_detail without attaching it, binds two
 * text views and copies the detail's title and value as given. The class and constructor are
 * public, but createView is package-private, so only code in this package can produce the view.
 */
package com.zenrevan.android.driverapp.ui.breakup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.http.breakup.BreakupDetail;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class DetailViewCreator {
    private final LayoutInflater inflater;
    private final ViewGroup parent;
    private final BreakupDetail detail;

    @BindView(R.id.breakup_detail_title)
    RegularTextView titleView;
    @BindView(R.id.breakup_detail_value)
    RegularTextView valueView;

    public DetailViewCreator(LayoutInflater inflater,
                                ViewGroup parent,
                                BreakupDetail detail) {
        this.inflater = inflater;
        this.parent = parent;
        this.detail = detail;
    }

    View createView() {
        // parent supplies layout params only; the caller must add the returned view.
        View view = inflater.inflate(R.layout.breakup_detail, parent, false);
        ButterKnife.bind(this, view);
        titleView.setText(detail.getTitle());
        valueView.setText(detail.getValue());
        return view;
    }
}
