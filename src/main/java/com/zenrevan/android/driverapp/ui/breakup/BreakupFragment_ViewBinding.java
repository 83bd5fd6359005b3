/*
 * Binds BreakupFragment's header title field and back-button handler to views found in source, on
 * top of what BaseFragment_ViewBinding binds, and undoes both in unbind.
 */
package com.zenrevan.android.driverapp.ui.breakup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.BaseFragment_ViewBinding;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class BreakupFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BreakupFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View headerBackView;

    public BreakupFragment_ViewBinding(final BreakupFragment target, View source) {
        super(target, source);

        this.target = target;

        target.fragmentTitleView = Utils.findRequiredViewAsType(source, R.id.commons_header_title, "field 'fragmentTitleView'", RegularTextView.class);
        // Throws if the back view is missing; the description names the method that needs it.
        View view = Utils.findRequiredView(source, R.id.commons_header_back, "method 'onBackClick'");
        headerBackView = view;
        // The debouncing listener filters rapid repeat taps before they reach onBackClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BreakupFragment target = this.target;
        // target is cleared on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentTitleView = null;

        headerBackView.setOnClickListener(null);
        headerBackView = null;

        // The superclass bindings are released only after this class's own fields are cleared.
        super.unbind();
    }
}
