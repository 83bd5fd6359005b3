/*
 * Renders training steps as two kinds of RecyclerView rows: video steps and dummy-order steps.
 * getItemViewType maps a VIDEO step to 0 and any other type to 1. onCreateViewHolder uses that
 * number to pick the layout and holder, and onBindViewHolder uses it to pick both casts, so all
 * three must stay in agreement. updateSteps diffs the old list against the new one and dispatches
 * item-level change notifications before swapping the list. Row clicks look up the clicked step in
 * the current list and pass it to the listener, if one is set.
 */
package com.zenrevan.android.driverapp.mvp.training.platform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.squareup.picasso.Picasso;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import shared.driver.common.core.mvp.training.entities.StepTypes;
import shared.driver.common.core.mvp.training.presentation.TrainingStepsResult;

import java.util.List;

public class TrainingStepsListAdapter extends RecyclerView.Adapter<TrainingStepsListAdapter.StepViewHolder> {
    private List<TrainingStepsResult.TrainingStep> steps;
    /**
     * Stays empty until setOnStepClickListener is called; row clicks before then are ignored.
     */
    private Optional<OnStepClickListener> clickListener = Optional.empty();

    TrainingStepsListAdapter(List<TrainingStepsResult.TrainingStep> steps) {
        this.steps = steps;
    }

    public void setOnStepClickListener(OnStepClickListener listener) {
        this.clickListener = Optional.of(listener);
    }

    @Override
    public void onBindViewHolder(StepViewHolder holder, int position) {
        // The casts assume a step whose type is VIDEO really is a VideoStep, and every other step
        // a DummyOrderStep; a mismatch throws ClassCastException here.
        if (getItemViewType(position) == 0) {
            TrainingStepVideoViewHolder vh = (TrainingStepVideoViewHolder) holder;
            vh.bind((TrainingStepsResult.VideoStep) steps.get(position));
        } else {
            TrainingStepDummyOrderViewHolder vh = (TrainingStepDummyOrderViewHolder) holder;
            vh.bind((TrainingStepsResult.DummyOrderStep) steps.get(position));
        }
    }

    @Override
    public StepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new TrainingStepVideoViewHolder(inflater.inflate(R.layout.item_training_step_video, parent, false));
        } else {
            return new TrainingStepDummyOrderViewHolder(inflater.inflate(R.layout.item_training_step_dummy_order, parent, false));
        }

    }

    // 0 for video steps, 1 for dummy order steps
    @Override
    public int getItemViewType(int position) {
        // Any step type other than VIDEO falls through to 1 and is shown as a dummy-order row.
        if (steps.get(position).getType() == StepTypes.StepType.VIDEO) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    void updateSteps(List<TrainingStepsResult.TrainingStep> steps) {
        // The diff needs the old list, which is why it still sits in this.steps and the assignment
        // comes after. The new list is stored by reference, so a caller that later changes it puts
        // the list out of step with what was dispatched.
        DiffUtil.calculateDiff(new TrainingStepsDiffCallback(this.steps, steps)).dispatchUpdatesTo(this);
        this.steps = steps;
    }

    interface OnStepClickListener {
        void onStepClick(TrainingStepsResult.TrainingStep step);
    }

    /**
     * Non-static so the click handler can read the adapter's current steps and clickListener.
     */
    abstract class StepViewHolder extends RecyclerView.ViewHolder {
        StepViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                // The position is resolved at click time rather than at bind time, so it stays
                // correct after inserts and moves. It is NO_POSITION while the row is being
                // removed or before a pending update is laid out, and the click is then dropped.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.ifPresent(listener -> listener.onStepClick(steps.get(position)));
                }
            });
        }
    }

    class TrainingStepVideoViewHolder extends StepViewHolder {
        @BindView(R.id.title_text)
        BoldTextView titleText;
        @BindView(R.id.subtitle_text)
        RegularTextView subtitleText;
        @BindView(R.id.new_icon)
        View newIcon;
        @BindView(R.id.play_new_button)
        View newPlayButton;
        @BindView(R.id.watched_icon)
        View watchedIcon;
        @BindView(R.id.play_watched_button)
        View watchedPlayButton;
        @BindView(R.id.duration_text)
        RegularTextView durationText;
        @BindView(R.id.thumbnail)
        ImageView thumbnailImage;

        TrainingStepVideoViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below from this row's view.
            ButterKnife.bind(this, view);
        }

        void bind(TrainingStepsResult.VideoStep step) {
            titleText.setText(step.getTitle());
            titleText.setTextColor(step.getTitleColor());
            subtitleText.setText(step.getSubtitle());
            subtitleText.setTextColor(step.getSubtitleColor());
            // The visibility values come straight from the step and are passed as is to
            // setVisibility.
            newIcon.setVisibility(step.getNewIconVisibility());
            newPlayButton.setVisibility(step.getNewPlayButtonVisibility());
            watchedIcon.setVisibility(step.getWatchedIconVisibility());
            watchedPlayButton.setVisibility(step.getWatchedPlayButtonVisibility());
            durationText.setText(step.getDuration());
            // Loads asynchronously. When a recycled holder is rebound, Picasso replaces the
            // pending request for the same ImageView, so an older thumbnail does not land on the
            // new row.
            Picasso.with(thumbnailImage.getContext())
                    .load(step.getThumbnailUrl())
                    .into(thumbnailImage);
        }
    }

    class TrainingStepDummyOrderViewHolder extends StepViewHolder {
        @BindView(R.id.title_text)
        BoldTextView titleText;
        @BindView(R.id.subtitle_text)
        RegularTextView subtitleText;
        @BindView(R.id.action_text)
        BoldTextView buttonText;

        TrainingStepDummyOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Dummy-order rows have no image or visibility state, only text and colours.
         */
        void bind(TrainingStepsResult.DummyOrderStep step) {
            titleText.setText(step.getTitle());
            titleText.setTextColor(step.getTitleColor());
            subtitleText.setText(step.getSubtitle());
            subtitleText.setTextColor(step.getSubtitleColor());
            buttonText.setText(step.getButtonText());
        }
    }
}
