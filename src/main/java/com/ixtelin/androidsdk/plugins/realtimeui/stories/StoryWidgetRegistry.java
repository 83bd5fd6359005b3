/*
 * Keeps one StoryWidgetController per viewId and routes story actions to the controller whose
 * viewId matches the story. Widgets added before the "rtm-config-received" internal event queue a
 * load that runs when the event arrives; after that, they load at once. The visible flag set by
 * showAll and hideAllExcept is passed to each load as validateAd, which chooses between
 * placeholder and empty state for a widget with no stories. The map is created lazily by register
 * or addWidget, and getWidget reads it without a null check.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.stories;

import android.content.Context;
import android.text.TextUtils;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Story;
import com.ixtelin.androidsdk.plugins.realtimeui.events.StoryNudgeEvents;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class StoryWidgetRegistry implements EventListener {

    public static final String TAG = "c";
    /**
     * A concurrent map keyed by viewId; configReceived becomes true when the config event arrives
     * and nothing here resets it.
     */
    private ConcurrentHashMap<String, StoryWidgetController> widgets;    private boolean configReceived = false;
    private boolean visible = false;

    /**
     * Loads queued by addWidget before the config arrived; each runs once and is then removed.
     */
    private ArrayList<ExecutionListener> pendingListeners = new ArrayList<>();

    public StoryWidgetController getWidget(String viewId) {
        return widgets.get(viewId);
    }

    /**
     * Sets visible for later loads and asks each controller to show its placeholder, which only
     * takes effect for controllers without a list.
     */
    public void showAll() {
        visible = true;
        if(widgets != null) {
            for (Map.Entry<String, StoryWidgetController> entry : widgets.entrySet()) {
                StoryWidgetController widget = entry.getValue();
                if (widget != null) {
                    widget.showPlaceholder();
                }
            }
        }
    }

    public void unregister() {
        SDKController.getInstance().deregisterFromEvent("internal_events", this);
    }

    public void register() {
        if (widgets == null) {
            widgets = new ConcurrentHashMap<>();
        }

        SDKController.getInstance().registerToEvent("internal_events", this);
    }


    /**
     * Clears visible and switches every other controller to its empty state; only controllers
     * without a list are affected.
     */
    public void hideAllExcept(String viewId) {
        visible = false;
        if(widgets != null) {
            for (Map.Entry<String, StoryWidgetController> entry : widgets.entrySet()) {
                StoryWidgetController widget = entry.getValue();
                if (  widget != null && !TextUtils.equals(viewId,entry.getKey())) {
                    widget.showEmptyState();
                }
            }
        }
    }




    @Override
    public void onEvent(BaseIxtelinEvent event) {
        switch (event.getEventType()) {
            case "internal_events" :
                if (event.getEventName().equals("rtm-config-received")) {
                    configReceived = true;
                    Iterator<ExecutionListener> iterator = pendingListeners.iterator();

                    while (iterator.hasNext()) {
                        ExecutionListener listener = iterator.next();
                        // The queued loads ignore the data argument, so null is passed.
                        listener.onAfterExecute(null, false);
                        iterator.remove();
                    }
                }
                break;
        }
    }


    public void clearWidget(String viewId) {
        if(widgets != null && widgets.containsKey(viewId)) {
            StoryWidgetController widget = widgets.get(viewId);
            if(widget != null) {
                widget.clearWidget();
            }
        }
    }

    /**
     * Passes the story to its widget's controller with the current visible flag; when no widget
     * has that viewId, only a visible story produces an error toast.
     */
    public void showStory(Story storyMessageBean, StoryNudgeEvents nudgeEvents) {
        String viewId = storyMessageBean.getViewId();

        if(widgets != null && widgets.containsKey(viewId)) {
            StoryWidgetController widget = widgets.get(viewId);

            if(widget != null) {
                widget.loadThumbnailAndAdd(storyMessageBean, visible, nudgeEvents);
            }
        } else {
            if(storyMessageBean.isVisible()) {
                ApxToast.showErrorToast("Move to the screen having the Story Widget with "+ viewId+" as tag");
            }
        }
    }



    public void addWidget(final String viewId, final IxtelinStoryWidget widget, final Context context, ExecutionListener listener) {
        final StoryWidgetController controller = new StoryWidgetController(widget, context, viewId, listener);

        if (widgets == null) {
            widgets = new ConcurrentHashMap<>();
        }

        // Re-adding a viewId replaces the old controller, which is unregistered so it stops
        // receiving events.
        StoryWidgetController previous = widgets.put(viewId, controller);
        if (previous != null) {
            previous.unregister();
        }

        if (configReceived) {
            controller.loadStories( visible);
        } else {
            // Stories are loaded once the config has been received
            ExecutionListener executionListener = new ExecutionListener() {
                @Override
                public void onAfterExecute(Object data, boolean applySync) {
                    try{
                        controller.loadStories(visible);
                    } catch (Exception e) {
                        Logger.e(TAG, "Unable to show story :" + e.getMessage(), null);
                    }
                }
            };
            pendingListeners.add(executionListener);
         }
    }

    /**
     * Status 1 keeps the story out of later loadStories passes. The story is then removed from its
     * widget, or from UIManager directly when no widget holds it and it is not visible.
     */
    public void markStorySeen(String messageKey) {


        Story storyMessageBean = UIManager.getInstance().getStoryMessage(messageKey);

        if (storyMessageBean != null && storyMessageBean.isParsed()) {
            storyMessageBean.setStatus(1);


                String viewId = storyMessageBean.getViewId();

                if (widgets != null && widgets.containsKey(viewId)) {
                    StoryWidgetController widget = widgets.get(viewId);
                    if (widget != null) {
                        widget.removeStory(messageKey);
                    }
                } else {
                    if (!storyMessageBean.isVisible()) {
                        UIManager.getInstance().removeStoryMessage(messageKey);
                    }
                }

        }
    }

    /**
     * Unregisters the controller before dropping it, so it gets no further events.
     */
    public void removeWidget(String viewId) {
        if(widgets != null && !widgets.isEmpty()) {
            if (widgets.containsKey(viewId)) {
                StoryWidgetController widget = widgets.get(viewId);
                if(widget != null) {
                    widget.unregister();
                }
                widgets.remove(viewId);
            }
        }
    }

    /**
     * Re-measures a widget's list, for example once its children are laid out; unknown viewIds are
     * ignored.
     */
    public void resizeWidget(String viewId) {
        if(widgets != null && widgets.containsKey(viewId)) {
            StoryWidgetController widget = widgets.get(viewId);
            if(widget != null) {
                widget.resizeToContent();
            }
        }
    }
}
