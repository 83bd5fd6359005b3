/*
 * View binding for a layout whose root view is itself a ChatNotificationView, so there are no
 * children to look up. inflate builds the view and may attach it to a parent, then hands it to
 * bind. bind wraps the view so that rootView and chatNotification hold the same object.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.ChatNotificationView;

public final class SbViewChatNotificationBinding implements ViewBinding {
    @NonNull
    private final ChatNotificationView rootView;

    /**
     * Same object as rootView, exposed under the layout's view name.
     */
    @NonNull
    public final ChatNotificationView chatNotification;

    private SbViewChatNotificationBinding(@NonNull ChatNotificationView rootView,
            @NonNull ChatNotificationView chatNotification) {
        this.rootView = rootView;
        this.chatNotification = chatNotification;
    }

    @Override
    @NonNull
    public ChatNotificationView getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent's layout params apply without
        // attaching; attaching is done explicitly below. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.sb_view_chat_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewChatNotificationBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, and casting null succeeds. Without this check, a
        // binding holding null views could be created.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        ChatNotificationView chatNotification = (ChatNotificationView) rootView;

        return new SbViewChatNotificationBinding((ChatNotificationView) rootView, chatNotification);
    }
}
