/*
 * Fills the dummy-order row holder's three text fields from views found by id in its row layout,
 * and clears them again on unbind. The lookups fail if a view is missing or has the wrong type,
 * for example if the layout's action text is not a BoldTextView. The holder's ButterKnife.bind
 * call locates this class from the holder's nested class name.
 */
package com.zenrevan.android.driverapp.mvp.training.platform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class TrainingStepsListAdapter$TrainingStepDummyOrderViewHolder_ViewBinding implements Unbinder {
    private TrainingStepsListAdapter.TrainingStepDummyOrderViewHolder target;

    public TrainingStepsListAdapter$TrainingStepDummyOrderViewHolder_ViewBinding(TrainingStepsListAdapter.TrainingStepDummyOrderViewHolder target,
            View source) {
        this.target = target;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", BoldTextView.class);
        target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitleText'", RegularTextView.class);
        target.buttonText = Utils.findRequiredViewAsType(source, R.id.action_text, "field 'buttonText'", BoldTextView.class);
    }

    @Override
    public void unbind() {
        TrainingStepsListAdapter.TrainingStepDummyOrderViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each instance can unbind only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.subtitleText = null;
        target.buttonText = null;
    }
}
