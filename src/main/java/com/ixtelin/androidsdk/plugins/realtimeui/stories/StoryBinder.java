/*
 * Binds one story row on the main thread. run() reads the story at its list position and fetches
 * that story's event logger from UIManager. For parsed stories only, it then calls the holder's
 * thumbnail, title, badge, stroke and timer bind methods, and sets the margin, click handler and
 * visibility. First-shown and shown-event bookkeeping happens once per Story object through its
 * shown and finished flags, and the stories widget is resized last.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.stories;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.events.StoryNudgeEvents;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Story;

import java.util.ArrayList;

class StoryBinder implements Runnable {

    /**
     * Supplies the bind methods and receives campaignId and eventTracker; bindOnMainThread passes
     * itself here and its argument as viewHolder.
     */
    final StoryViewHolder holder;
    final ArrayList stories;
    final StoryViewHolder viewHolder;
    final int position;
    final Context context;

    StoryBinder(StoryViewHolder holder, ArrayList data, int position, StoryViewHolder viewHolder, Context context) {
        this.holder = holder;
        this.stories = data;
        this.position = position;
        this.viewHolder = viewHolder;
        this.context = context;
    }

    @Override
    public void run() {
        // campaignId must be set before any bind call, because bindThumbnail builds the image file
        // name from it and the timer's expiry reads it.
        holder.campaignId = ((Story) stories.get(position)).getName();
        Story story = (Story) stories.get(position);
        holder.eventTracker = (StoryNudgeEvents) UIManager.getInstance().getEventLogger(story.getId());
        // With no event logger, nothing is bound and the item is hidden with its click cleared.
        if (holder.eventTracker == null) {
            Logger.e(StoryViewHolder.getTag(), "EventLogger is null cannot show nudge " + story.getId(), null);
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.container.setVisibility(View.GONE);
        } else {
            // An unparsed story changes nothing, so the row keeps whatever it showed before.
            if (story.isParsed()) {
                holder.bindThumbnail(story, viewHolder);
                holder.bindGroupTitle(story, viewHolder);
                holder.bindBadge(story, viewHolder, position, stories);
                holder.bindStroke(story, viewHolder);
                holder.bindTimer(story, stories, position);

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.container.getLayoutParams();
                // RecyclerView layout margins are in pixels, not dp.
                layoutParams.rightMargin = 40;
                viewHolder.container.setLayoutParams(layoutParams);
                viewHolder.itemView.setOnClickListener(new StoryClickListener(StoryBinder.this));

                // The shown flag stops later rebinds of the same Story from recording the
                // first-shown time again.
                if (!story.isShown()) {
                    ApxUtils.setFirstShown(story.getName(), "stories", "");
                    story.setFirstShown(System.currentTimeMillis());
                    story.setShown(true);
                }

                viewHolder.container.setVisibility(View.VISIBLE);
                //Log viewport
                if (!story.isFinished()) {
                    if (holder.eventTracker != null) {
                        holder.eventTracker.logShownDefault();
                    }
                    // Setting finished right after logging means the shown event is logged at most
                    // once per Story object.
                    story.setFinished(true);
                }

                UIManager.getInstance().getStoriesManager().resizeWidget(story.getViewId());
            }
        }
    }
}
