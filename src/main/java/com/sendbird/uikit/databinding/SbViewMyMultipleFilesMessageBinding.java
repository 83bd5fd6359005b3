/*
 * Wraps the current user's multiple-files message layout, whose top-level view is itself a
 * MyMultipleFilesMessageView, so getRoot and myMultipleFilesMessageView return the same object.
 * inflate creates the view without attaching it, optionally adds it to mRoot, and passes it to
 * bind. bind checks for null and casts; it looks up no children.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.MyMultipleFilesMessageView;

import androidx.viewbinding.ViewBinding;

/**
 * A view of multiple files message layout
 */
public final class SbViewMyMultipleFilesMessageBinding implements ViewBinding {
    @NonNull
    private final MyMultipleFilesMessageView rootView;

    @NonNull
    public final MyMultipleFilesMessageView myMultipleFilesMessageView;

    private SbViewMyMultipleFilesMessageBinding(
            @NonNull MyMultipleFilesMessageView rootView,
            @NonNull MyMultipleFilesMessageView myMultipleFilesMessageView) {
        this.rootView = rootView;
        this.myMultipleFilesMessageView = myMultipleFilesMessageView;
    }

    @Override
    @NonNull
    public MyMultipleFilesMessageView getRoot() {
        return rootView;
    }

    /**
     * mRoot must be non-null when mAttachToRoot is true, because addView is then called on it.
     */
    @NonNull
    public static SbViewMyMultipleFilesMessageBinding inflate(
            @NonNull LayoutInflater mInflater, @Nullable ViewGroup mRoot, boolean mAttachToRoot) {
        View mask = mInflater.inflate(R.layout.sb_view_my_multiple_files_message, mRoot, false);
        if (mAttachToRoot) {
            mRoot.addView(mask);
        }
        return bind(mask);
    }

    @NonNull
    public static SbViewMyMultipleFilesMessageBinding bind(@NonNull View mask) {
        // Checks for null despite the annotation, so a null view fails here with the message
        // "rootView".
        if (mask == null) {
            throw new NullPointerException("rootView");
        }

        // A top-level view of any other type fails this cast with ClassCastException.
        MyMultipleFilesMessageView myMultipleImageMessageView = (MyMultipleFilesMessageView) mask;

        return new SbViewMyMultipleFilesMessageBinding((MyMultipleFilesMessageView) mask,
                myMultipleImageMessageView);
    }

}
