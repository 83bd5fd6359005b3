/*
 * Fills the video row holder's fields from views found by id in its row layout, and clears all
 * eight of them on unbind. The two text views, the duration text and the thumbnail are looked up
 * with a required type and fail on a mismatch. The new and watched icons and play buttons are
 * taken as plain Views, so any widget type works there. A missing id fails in either case. The
 * holder's ButterKnife.bind call locates this class from the holder's nested class name, so the
 * two names must stay matched.
 */
package com.zenrevan.android.driverapp.mvp.training.platform;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class TrainingStepsListAdapter$TrainingStepVideoViewHolder_ViewBinding implements Unbinder {
    private TrainingStepsListAdapter.TrainingStepVideoViewHolder target;

    public TrainingStepsListAdapter$TrainingStepVideoViewHolder_ViewBinding(TrainingStepsListAdapter.TrainingStepVideoViewHolder target,
            View source) {
        this.target = target;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", BoldTextView.class);
        target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitleText'", RegularTextView.class);
        // These four views are only shown or hidden by the holder, which is why no specific widget
        // type is required.
        target.newIcon = Utils.findRequiredView(source, R.id.new_icon, "field 'newIcon'");
        target.newPlayButton = Utils.findRequiredView(source, R.id.play_new_button, "field 'newPlayButton'");
        target.watchedIcon = Utils.findRequiredView(source, R.id.watched_icon, "field 'watchedIcon'");
        target.watchedPlayButton = Utils.findRequiredView(source, R.id.play_watched_button, "field 'watchedPlayButton'");
        target.durationText = Utils.findRequiredViewAsType(source, R.id.duration_text, "field 'durationText'", RegularTextView.class);
        target.thumbnailImage = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnailImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        TrainingStepsListAdapter.TrainingStepVideoViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each instance can unbind only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.subtitleText = null;
        target.newIcon = null;
        target.newPlayButton = null;
        target.watchedIcon = null;
        target.watchedPlayButton = null;
        target.durationText = null;
        target.thumbnailImage = null;
    }
}
