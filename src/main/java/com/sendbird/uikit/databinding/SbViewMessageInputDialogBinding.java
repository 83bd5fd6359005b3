/*
 * Wraps the message input dialog layout, whose top-level FrameLayout is also exposed as
 * messageInputPanel, so both fields refer to one view. inflate creates the layout without
 * attaching it, optionally adds it to mRoot, then passes it to bind. bind checks for null and
 * casts; it looks up no children.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class SbViewMessageInputDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout messageInputPanel;

    private SbViewMessageInputDialogBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout messageInputPanel) {
        this.rootView = rootView;
        this.messageInputPanel = messageInputPanel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewMessageInputDialogBinding inflate(@NonNull LayoutInflater mInflater) {
        return inflate(mInflater, null, false);
    }

    /**
     * mRoot must be non-null when mAttachToRoot is true, because addView is then called on it.
     */
    @NonNull
    public static SbViewMessageInputDialogBinding inflate(
            @NonNull LayoutInflater mInflater, @Nullable ViewGroup mRoot, boolean mAttachToRoot) {
        View mask = mInflater.inflate(R.layout.sb_view_message_input_dialog, mRoot, false);
        if (mAttachToRoot) {
            mRoot.addView(mask);
        }
        return bind(mask);
    }

    @NonNull
    public static SbViewMessageInputDialogBinding bind(@NonNull View mask) {
        // Checks for null despite the annotation, so a null view fails here with the message
        // "rootView".
        if (mask == null) {
            throw new NullPointerException("rootView");
        }

        // A top-level view that is not a FrameLayout fails this cast with ClassCastException.
        FrameLayout messageInputPanel = (FrameLayout) mask;

        return new SbViewMessageInputDialogBinding((FrameLayout) mask, messageInputPanel);
    }

}
