/*
 * Opens the story viewer when a story row is tapped, reading the list, holder and context from its
 * StoryBinder. onClick ignores rows with no adapter position and logs the open. It then starts
 * StoryViewerActivity with the tapped index, the story's slide position, campaign fields and the
 * names of every story.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.stories;

import android.content.Intent;
import android.view.View;

import com.ixtelin.androidsdk.plugins.realtimeui.model.Story;

import java.util.ArrayList;

class StoryClickListener implements View.OnClickListener {

    final StoryBinder binder;

    StoryClickListener(StoryBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // The list lookup and the opened event both use the current adapter position.
        int position = binder.viewHolder.getAdapterPosition();
        // A negative value means the row has no adapter position, so nothing is logged or started.
        if (position < 0) {
            return;
        }
        binder.holder.eventTracker.logStoryOpened(position);

        Story story = (Story) binder.stories.get(position);
        // Names are added in list order, so story_position indexes this list at the tapped story.
        ArrayList<String> storyIds = new ArrayList<>();
        for (Story nudge : (ArrayList<Story>) binder.stories) {
            storyIds.add(nudge.getName());
        }
        if (story != null) {
            Intent intent = new Intent(binder.context, StoryViewerActivity.class);
            intent.putExtra("story_position", position);
            intent.putExtra("slide_index", story.getPosition());
            intent.putExtra("campaign_id", story.getName());
            intent.putExtra("campaign_name", story.getLabel());
            intent.putStringArrayListExtra("shown_stories_ids", storyIds);
            intent.putExtra("view_id", story.getViewId());
            intent.putExtra("no_internet_timeout", story.getNoInternetTimeout());
            binder.context.startActivity(intent);

        }

    }
}
