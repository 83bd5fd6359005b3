/*
 * Binds a shared list of Story items to horizontal story cells inflated from apx_story_view.
 * Binding is handed to each StoryViewHolder, and the adapter stops or cancels the holder's timer
 * when a cell is recycled or leaves the window.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.stories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Story;

import java.util.ArrayList;

public class StoryAdapter extends RecyclerView.Adapter<StoryViewHolder> {

        Context context;

    /**
     * This is the same list object the caller passes in, so in-place edits followed by a notify
     * call show up without replacing the adapter.
     */
    ArrayList<Story> stories;

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.apx_story_view, parent, false);


        return new StoryViewHolder(view, this);
    }

    @Override
    public void onViewRecycled(StoryViewHolder holder) {
        super.onViewRecycled(holder);
        holder.stopTimer();
    }

    @Override
    public void onViewDetachedFromWindow(StoryViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.cancelTimer();
    }

    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position) {

        holder.bindOnMainThread(holder, position, stories, context);
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    public StoryAdapter(Context context, ArrayList<Story> stories) {
        this.context = context;
        this.stories = stories;
    }
}
