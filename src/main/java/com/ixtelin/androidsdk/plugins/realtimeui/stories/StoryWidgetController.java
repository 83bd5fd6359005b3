/*
 * Drives one embedded story widget for a single viewId: it gathers stories from UIManager, filters
 * and orders them, and shows them in a horizontal RecyclerView, or shows a placeholder or empty
 * state when there are none. The stories list is shared by reference with StoryAdapter, so changes
 * here are made in place and followed by a notify call posted to the main thread.
 * setupRecyclerView registers the controller for internal events, after which story_slide_seen
 * events for this viewId advance a story's seen position and may move the story to the end. Size
 * changes are reported to the ExecutionListener as a density-scaled "dim" message.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.stories;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.ShowHideCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.events.StoryNudgeEvents;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Story;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.FileDownloader;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONObject;

public class StoryWidgetController implements EventListener {

    public static final String TAG = "b";
    /**
     * This key selects which stories belong to this widget and filters slide-seen events, and it
     * is echoed as "id" in size messages.
     */
    private String viewId;
    private Context context;
    /**
     * Null means no list is shown yet; loadStories, loadThumbnailAndAdd, showPlaceholder and
     * showEmptyState branch on it, and removeStory resets it to null when the last story goes.
     */
    StoryAdapter adapter;
    private RecyclerView recyclerView;
    IxtelinStoryWidget widget;
    /**
     * Created lazily by loadStories or loadThumbnailAndAdd and handed to the adapter, so once the
     * adapter exists it has to be changed in place rather than reassigned.
     */
    ArrayList<Story> stories;


    private int i = 0;

    /**
     * Receives size messages; when it is null, resizeToContent and notifySize do nothing.
     */
    private ExecutionListener listener;

    public StoryWidgetController(IxtelinStoryWidget widget, Context context, String viewId, ExecutionListener listener) {
        this.widget = widget;
        this.context = context;
        this.viewId = viewId;
        this.listener = listener;
    }



    /**
     * Counterpart of the registration in setupRecyclerView; the registry calls it when this
     * controller is replaced or removed.
     */
    public void unregister() {
        SDKController.getInstance().deregisterFromEvent("internal_events", this);
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        // Among internal events only story_slide_seen is handled; all others fall through.
        switch (event.getEventType()) {
            case "internal_events" :
                if (event.getEventName().equals("story_slide_seen")) {
                    onStorySlideSeen(event);
                }
                break;
        }
    }

    /**
     * Ordering is delegated to ContextEvaluator; sortStories calls this once per group of config
     * names.
     */
    public ArrayList<String> sortByPublishTime(ArrayList<String> list) {
        return ContextEvaluator.getInstance().getSortedConfigsBasedOnPublishTime(list);
    }

    public void clearWidget() {
        widget.removeAllViews();
    }

    /**
     * Sizes the RecyclerView to its tallest laid-out child and reports that height with the
     * widget's measured width; it does nothing without a listener or before setupRecyclerView has
     * created the list.
     */
    public void resizeToContent() {
        if (listener != null && recyclerView != null) {
            int maxHeight = 0;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (child != null) {
                    // UNSPECIFIED lets each child report its natural height, so children of 240,
                    // 260 and 250 px give a list height of 260. Only attached children count, so
                    // before the first layout the loop sees none and the height becomes 0; calling
                    // this again after layout picks up the real height.
                    child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    int height = child.getMeasuredHeight();
                    if (height > maxHeight) {
                        maxHeight = height;
                    }
                }
            }

            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = maxHeight;
                recyclerView.setLayoutParams(layoutParams);
            }

            // A spec of 0 is UNSPECIFIED with size 0, so the widget measures to its natural width
            // for the size message.
            widget.measure(0,0);
            notifySize(maxHeight, widget.getMeasuredWidth() );
        }
    }

    /**
     * Replaces the widget's content with a dashed-border hint label when no adapter exists. The
     * adapter check is repeated inside the posted task, so a list set up before the task runs is
     * kept.
     */
    public void showPlaceholder() {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                if(adapter == null) {
                    widget.removeAllViews();
                    TextView placeholder =  new TextView(context);
                    placeholder.setText("Place your stories here");
                    placeholder.setTextColor(Color.parseColor("#2F88FF"));
                    placeholder.setPadding(0, RealtimeUiHelper.dpToPx(16), 0, RealtimeUiHelper.dpToPx(16));
                    placeholder.setGravity(Gravity.CENTER);

                    GradientDrawable border = new GradientDrawable();
                        border.setColor(Color.parseColor("#F5F5F5"));
                    // The last two arguments make the 2 dp stroke dashed, with 4 dp dashes and 4
                    // dp gaps.
                    border.setStroke(RealtimeUiHelper.dpToPx(2), Color.parseColor("#2E90FA"), RealtimeUiHelper.dpToPx(4), RealtimeUiHelper.dpToPx(4));
                    border.setCornerRadius(RealtimeUiHelper.dpToPx(5));
                    placeholder.setBackground(border);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    placeholder.setLayoutParams(layoutParams1);

                    widget.setOrientation(LinearLayout.VERTICAL);
                    widget.addView(placeholder);


                    // Measured unconstrained so the reported size is the placeholder's natural
                    // size, which notifySize then divides by density.
                    widget.measure(0,0);
                    notifySize(widget.getMeasuredHeight(), widget.getMeasuredWidth() );
                }
            }
        },0);

    }

    /**
     * Builds a fresh horizontal RecyclerView over the shared stories list, replacing whatever the
     * widget showed; loadStories and loadThumbnailAndAdd call it from posted main-thread tasks.
     */
    public void setupRecyclerView() {
        widget.removeAllViews();
        recyclerView = new RecyclerView(context);

            // The adapter keeps the same list object as this controller, which is why later edits
            // to stories only need a notify call.
            adapter = new StoryAdapter(context, stories);


        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(layoutManager);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

       recyclerView.setLayoutParams(layoutParams);
        widget.addView(recyclerView);

        ViewParent parent = widget.getParent();
        if (parent != null) {
            // Asks the host layout to re-measure now that the widget's child has changed.
            parent.requestLayout();
        }
        // From here on, story_slide_seen events reach onEvent; unregister undoes this.
        SDKController.getInstance().registerToEvent("internal_events", this);
        resizeToContent();
    }

    /**
     * Reorders the given list in place: stories with unseen slides come first and fully seen ones
     * last, each group in ContextEvaluator's publish-time order. For example, A with 3 slides and
     * position 3 and B with 4 slides and position 1 become [B, A].
     */
    public void sortStories(ArrayList<Story> stories) {
        ArrayList<String> noSeenCountconfigIds = new ArrayList<>();
        ArrayList<String> seenCountConfigIds = new ArrayList<>();

        Iterator<Story> iterator = stories.iterator();
        while (iterator.hasNext()) {
            Story story = iterator.next();
            int slideCount = story.getSlidesCount();
            // Position holds how many slides have been seen, as set by onStorySlideSeen.
            int seenSlideCount = story.getPosition();
            String configId = story.getName();

            // Fully seen stories go after the ones that still have unseen slides
            if(slideCount == seenSlideCount) {
                seenCountConfigIds.add(configId);
            } else {
                noSeenCountconfigIds.add(configId);
            }
        }

        noSeenCountconfigIds = sortByPublishTime(noSeenCountconfigIds);
        seenCountConfigIds = sortByPublishTime(seenCountConfigIds);

        ArrayList<String> storyIds = new ArrayList<>();

        if(!noSeenCountconfigIds.isEmpty()) {
            storyIds.addAll(noSeenCountconfigIds);
        }

        if(!seenCountConfigIds.isEmpty()) {
            storyIds.addAll(seenCountConfigIds);
        }

        // The list is cleared and refilled rather than replaced, so a list the adapter holds keeps
        // its identity. Entries are fetched from UIManager by name, so the refilled objects are
        // the ones UIManager holds for those names.
        stories.clear();

        for(String storyIdT : storyIds) {
            stories.add(UIManager.getInstance().getStoryMessage(storyIdT));
        }

    }

    /**
     * Returns true only for stories with thumbnails enabled whose image FileDownloader does not
     * report as downloaded, and logs a not-shown reason when a logger is given.
     */
    public boolean isThumbnailPending(Story storyMessageBean, StoryNudgeEvents nudgeEvents) {
        if (storyMessageBean.isThumbnailEnabled()) {
            if (!FileDownloader.isDownloaded(storyMessageBean.getName())) {
                if (nudgeEvents != null) {
                    nudgeEvents.logNotShown("Thumbnail image is not downloaded yet");
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Clears the widget and reports its measured height with a width of 10000 px, which notifySize
     * divides by density, for example to 4000 at density 2.5. The outer adapter check skips
     * posting when a list already exists; the inner one covers a list created before the task
     * runs.
     */
    public void showEmptyState() {
        if (adapter == null) {
            SDKController.getInstance().dispatchToMainThread(new Runnable(){


                @Override
                public void run() {
                    if(adapter == null) {
                        widget.removeAllViews();
                        widget.measure(0,0);
                        notifySize(widget.getMeasuredHeight(),10000);
                    }
                }
            }, 0);
        }

    }

    /**
     * Sends {method: dim, id, width, height} to the listener with both values divided by the
     * display density and truncated, so 1080 px at density 3.0 becomes 360. Any exception while
     * building or sending is logged at debug level and dropped.
     */
    public void notifySize(int height, int width) {
        if (listener != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("method", "dim");
                jsonObject.put("id", viewId);
                jsonObject.put("width", (int)  (width/widget.getResources().getDisplayMetrics().density));

                jsonObject.put("height", (int) (height/widget.getResources().getDisplayMetrics().density));
                listener.onAfterExecute(jsonObject, false);
            } catch (Exception e) {
                Logger.debug(TAG, "Error while sending width and height for embedded view " + viewId);
            }
        }
    }

    /**
     * Advances the stored seen count for a story in this widget and refreshes its cell, moving the
     * story to the end once all its slides are seen. Missing keys, an unknown widget or an
     * out-of-range index raise an exception that the catch below logs.
     */
    public void onStorySlideSeen(BaseIxtelinEvent event) {
        try {

            JSONObject ixtelin = event.getJSONData().getJSONObject("additional_info");
            String storyMessageId = ixtelin.getString("config_id");
            // "position" is used as the story's index in the widget list, while "index" is the new
            // seen-slide count.
            int slideIndex = ixtelin.getInt("position");
            int seenSlideIndex = ixtelin.getInt("index");

            String view_Id = ixtelin.getString("view_id");

            // Events for other widgets are ignored, because every controller with a list registers
            // for the same event type.
            if(TextUtils.equals(viewId, view_Id)) {
               Story storyMessageBean = UIManager.getInstance().getStoryMessage(storyMessageId);
                if (storyMessageBean != null) {
                    // The seen count only moves forward and never past the slide total: with 5
                    // slides and position 2, index 3 is stored, while index 2 or 6 is ignored.
                    if(storyMessageBean.getSlidesCount() >= seenSlideIndex && storyMessageBean.getPosition() < seenSlideIndex) {
                        storyMessageBean.setPosition(seenSlideIndex);
                        UIManager.getInstance().getDatabase().saveSeenSlides(storyMessageId, seenSlideIndex);

                        // All slides seen: move the story to the end of the list
                        if(storyMessageBean.getSlidesCount() == seenSlideIndex) {
                            // Works on a copy, then clears and refills the registered controller's
                            // list so the adapter's list object stays the same. For example, [A,
                            // B, C] with position 0 becomes [B, C, A].
                            ArrayList<Story> localStories = new ArrayList<>(UIManager.getInstance().getStoriesManager().getWidget(viewId).stories);

                            Story storyMessageBean1 = localStories.get(slideIndex);
                            localStories.remove(slideIndex);
                            localStories.add(storyMessageBean1);
                            UIManager.getInstance().getStoriesManager().getWidget(viewId).stories.clear();
                            UIManager.getInstance().getStoriesManager().getWidget(viewId).stories.addAll(localStories);

                            SDKController.getInstance().dispatchToMainThread(new Runnable() {

                                @Override
                                public void run() {
                                    // A full refresh, since the move shifts every item after the
                                    // old index.
                                    UIManager.getInstance().getStoriesManager().getWidget(viewId).adapter.notifyDataSetChanged();
                                }
                            },0);
                        } else {
                            SDKController.getInstance().dispatchToMainThread(new Runnable() {

                                @Override
                                public void run() {
                                    // Only the seen story's cell changes, so just that position is
                                    // rebound.
                                    UIManager.getInstance().getStoriesManager().getWidget(viewId).adapter.notifyItemChanged(slideIndex);
                                }
                            },0);



                        }


                    }
                }
            }
           
        } catch(Exception e) {
            Logger.e(TAG, "Exception in updating seen story slide count : " + e.getMessage(), null );
        }


    }

    /**
     * Adds one parsed, unexpired story when its FileDownloader callback reaches onHide, creating
     * the list on first use or appending to it otherwise; onShow only logs a not-shown reason.
     */
    public void loadThumbnailAndAdd(final Story storyMessageBean, final boolean validateAd, final StoryNudgeEvents nudgeEvents) {
        if (storyMessageBean == null) {
            return;
        }
        if(storyMessageBean.isParsed() && !isExpired(storyMessageBean,nudgeEvents)) {
            final String storyId = storyMessageBean.getName();
            // The callback is keyed by the story name, the same key isThumbnailPending checks with
            // FileDownloader.
            FileDownloader.registerCallback(storyMessageBean.getName(), new ShowHideCallback() {
                @Override
                public void onShow() {
                    nudgeEvents.logNotShown("Error in downloading story thumbnail");
                }

                @Override
                public void onHide() {
                    SDKController.getInstance().dispatchToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (stories == null) {
                                stories = new ArrayList<>();
                            }
                            stories.add(storyMessageBean);
                            if (adapter == null) {
                                // validateAd is the registry's visible flag; when it is set, the
                                // widget may be showing the placeholder, which is cleared first.
                                if (validateAd) {
                                    widget.removeAllViews();
                                }
                                    setupRecyclerView();

                            } else {
                                // The story was just appended, so its position is the last index.
                                adapter.notifyItemInserted(stories.size() - 1);
                            }
                            // Registered here as in loadStories, for each story that joins the
                            // list.
                            ContextEvaluator.getInstance().registerToTerminationConditions(storyId);
                        }
                    },0);

                }
            });
        }



    }


    /**
     * Removes the first story with the given name on the main thread; the loop returns right after
     * posting, so later duplicates stay.
     */
    public void removeStory(String storyMessageId) {

        if (stories != null && !stories.isEmpty()) {
            for (final Story storyMessageBean : stories) {
                if (storyMessageBean.getName().equals(storyMessageId)) {
                    SDKController.getInstance().dispatchToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // The index is looked up again when the task runs because the list may
                            // have been reordered or shrunk since posting; -1 means the story is
                            // already gone.
                            int index = stories.indexOf(storyMessageBean);
                            if (index != -1) {
                                stories.remove(index);
                                adapter.notifyItemRemoved(index);
                                if (stories.size() == 0) {
                                    // Dropping the adapter and list lets the next load build a
                                    // fresh RecyclerView, and the size message reports 0 height
                                    // with the 10000 px width also used for the empty state.
                                    adapter = null;
                                    recyclerView = null;
                                    notifySize(0, 10000);
                                }
                                // A non-visible story is also dropped from UIManager once it
                                // leaves this widget.
                                if (!storyMessageBean.isVisible()) {
                                    UIManager.getInstance().removeStoryMessage(storyMessageId);
                                }

                            }
                        }
                    },0);

                    return;
                }
            }
        }
    }

    /**
     * Drops parsed stories whose thumbnail is pending or whose time to live has run out, editing
     * the list through its iterator.
     */
    public void removeInvalidStories(ArrayList<Story> stories) {
        if (stories == null || stories.isEmpty()) {
            return;
        }


        for (Iterator<Story> iterator = stories.iterator(); iterator.hasNext(); ) {
            Story storyMessageBean = iterator.next();

            StoryNudgeEvents nudgeEvents = (StoryNudgeEvents) UIManager.getInstance().getEventLogger(storyMessageBean.getId());

            // A missing logger ends the whole pass, so stories after it are not checked.
            if (nudgeEvents == null) {
                Logger.e(TAG, "EventLogger is null cannot show nudge " + storyMessageBean.getId(), null);
                return;
            }

            // Short-circuit evaluation means that when the thumbnail is pending, isExpired is not
            // called, so no termination is logged for that story in this pass.
            if (storyMessageBean.isParsed() && (isThumbnailPending(storyMessageBean, nudgeEvents) || isExpired(storyMessageBean, nudgeEvents))) {
                iterator.remove();  // Use the iterator to safely remove items
            }

        }

    }


    /**
     * Counts only non-visible stories with a time to live whose remaining delay is 0 or less. The
     * termination is recorded and logged only when ContextEvaluator reports 0 for the name, but
     * true is returned either way.
     */
    public boolean isExpired(Story storyMessageBean, StoryNudgeEvents nudgeEvents) {
        if (!storyMessageBean.isVisible()) {
            if (storyMessageBean.hasTimeToLive()) {
                if (RealtimeUiHelper.getRemainingDelay(storyMessageBean) <= 0) {

                    if (ContextEvaluator.getInstance().isTerminated(storyMessageBean.getName()) == 0) {
                        ApxUtils.setTerminated(storyMessageBean.getName());
                        nudgeEvents.logTerminated("time_to_live");

                    }
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Appends every story UIManager holds that is not yet listed, then keeps only widget stories for this viewId with
     * status 0 that pass config validation. Stories marked seen by markStorySeen have status 1 and
     * are excluded.
     */
    public void loadStories(boolean validateAd) {
        Collection<Story> storyMessageBeans = UIManager.getInstance().getStoryMessages().values();

        if (!storyMessageBeans.isEmpty()) {
            // The first load copies UIManager's stories; later loads append only those not already
            // present according to contains, keeping the current order.
            if (stories == null) {
                   stories = new ArrayList<>(storyMessageBeans);
             } else {
                for (Story storyMessageBean : storyMessageBeans) {
                    if (!stories.contains(storyMessageBean)) {
                        stories.add(storyMessageBean);
                    }
                }
            }
            if (!stories.isEmpty()) {
                 for(Iterator<Story> bean = stories.iterator(); bean.hasNext(); ) {
                     Story storyBean = bean.next();
                     // Each kept story is registered for termination conditions, and every other
                     // story is removed in place.
                     if (!(storyBean.isParsed() && storyBean.getViewId().equals(viewId) && storyBean.getStatus() == 0  && ContextEvaluator.getInstance().validateConfigItem(storyBean.getName()))) {
                         bean.remove();
                     } else {
                         ContextEvaluator.getInstance().registerToTerminationConditions(storyBean.getName());
                     }
                 }
                 // Next, thumbnail-pending and expired stories are dropped, and the rest are
                 // ordered with unseen stories first.
                 removeInvalidStories(stories);
                 if (stories != null && !stories.isEmpty()) {
                     sortStories(stories);
                     // Creation happens in a posted task, so adapter may still be null on the
                     // checks below during this call.
                     if (adapter == null) {
                         SDKController.getInstance().dispatchToMainThread(new Runnable() {
                             @Override
                             public void run() {
                                 setupRecyclerView();
                             }
                         },0);


                     }
                 }
                 // With an existing list, the in-place edits above need a full refresh on the main
                 // thread.
                 if (adapter != null) {
                     SDKController.getInstance().dispatchToMainThread(new Runnable() {
                         @Override
                         public void run() {
                             if (adapter != null) {
                                 adapter.notifyDataSetChanged();
                             }
                         }
                     },0);
                 }
            }
        }

        // validateAd is the registry's visible flag: true shows the placeholder hint and false
        // collapses to the empty state, and both re-check adapter on the main thread.
        if(adapter == null) {
            if(validateAd) {
                //show placeholder.
                showPlaceholder();
            } else {
                showEmptyState();
            }
        }

    }





}
