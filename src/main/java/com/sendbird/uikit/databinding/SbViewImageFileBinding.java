/*
 * Wraps the single image file layout, whose top-level view is itself an ImageFileView, so getRoot
 * and imageFileView return the same object. inflate builds the view without attaching it,
 * optionally adds it to mRoot, and passes it to bind. bind does no child lookups; it only checks
 * for null and casts.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.ImageFileView;

import androidx.viewbinding.ViewBinding;

/**
 * A view of single image file layout
 */
public final class SbViewImageFileBinding implements ViewBinding {
    @NonNull
    private final ImageFileView rootView;

    @NonNull
    public final ImageFileView imageFileView;

    private SbViewImageFileBinding(
            @NonNull ImageFileView rootView,
            @NonNull ImageFileView imageFileView) {
        this.rootView = rootView;
        this.imageFileView = imageFileView;
    }

    @Override
    @NonNull
    public ImageFileView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the view gets no layout params from a parent.
     */
    @NonNull
    public static SbViewImageFileBinding inflate(@NonNull LayoutInflater mInflater) {
        return inflate(mInflater, null, false);
    }

    @NonNull
    public static SbViewImageFileBinding inflate(
            @NonNull LayoutInflater mInflater, @Nullable ViewGroup mRoot, boolean mAttachToRoot) {
        View mask = mInflater.inflate(R.layout.sb_view_image_file, mRoot, false);
        if (mAttachToRoot) {
            mRoot.addView(mask);
        }
        return bind(mask);
    }

    @NonNull
    public static SbViewImageFileBinding bind(@NonNull View mask) {
        // Checks for null even though the parameter is annotated non-null, so a null view fails
        // here with the message "rootView".
        if (mask == null) {
            throw new NullPointerException("rootView");
        }

        // A top-level view of any other type fails this cast with ClassCastException.
        ImageFileView myMultipleImageMessageView = (ImageFileView) mask;

        return new SbViewImageFileBinding((ImageFileView) mask, myMultipleImageMessageView);
    }

}
