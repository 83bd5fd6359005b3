/*
 * View binding for a layout whose root is a FeedNotificationView with no children bound. inflate
 * creates the view, optionally adds it to a parent, and passes it to bind. bind stores the same
 * view object as both rootView and feedNotification.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.FeedNotificationView;

public final class SbViewFeedNotificationBinding implements ViewBinding {
    @NonNull
    private final FeedNotificationView rootView;

    /**
     * Alias of rootView; both fields refer to one view.
     */
    @NonNull
    public final FeedNotificationView feedNotification;

    private SbViewFeedNotificationBinding(@NonNull FeedNotificationView rootView,
            @NonNull FeedNotificationView feedNotification) {
        this.rootView = rootView;
        this.feedNotification = feedNotification;
    }

    @Override
    @NonNull
    public FeedNotificationView getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewFeedNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached to pick up the parent's layout params. Adding to the parent is
        // explicit and needs a non-null parent.
        View root = inflater.inflate(R.layout.sb_view_feed_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewFeedNotificationBinding bind(@NonNull View rootView) {
        // The annotation gives no runtime check, and a null cast would pass. This check stops a
        // binding with null views from being created.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FeedNotificationView.
        FeedNotificationView feedNotification = (FeedNotificationView) rootView;

        return new SbViewFeedNotificationBinding((FeedNotificationView) rootView, feedNotification);
    }
}
