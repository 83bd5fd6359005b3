/*
 * Wires a TrainingFragment's title and list fields to views in an inflated layout, and routes
 * header back clicks to onBackClicked. Each lookup fails if the view with that id is missing or
 * has the wrong type. unbind reverses this and may run only once per instance.
 */
package com.zenrevan.android.driverapp.mvp.training.platform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class TrainingFragment_ViewBinding implements Unbinder {
    private TrainingFragment target;
    /**
     * Kept only so unbind can detach the click listener from this same view.
     */
    private View backButton;

    public TrainingFragment_ViewBinding(final TrainingFragment target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.commons_header_title, "field 'titleView'", RegularTextView.class);
        target.trainingStepsList = Utils.findRequiredViewAsType(source, R.id.list_training_steps, "field 'trainingStepsList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.commons_header_back, "method 'onBackClicked'");
        backButton = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not call
        // onBackClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TrainingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind call hit the exception above.
        this.target = null;

        target.titleView = null;
        target.trainingStepsList = null;

        // Removing the listener breaks the listener's reference to the fragment held by the view.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
