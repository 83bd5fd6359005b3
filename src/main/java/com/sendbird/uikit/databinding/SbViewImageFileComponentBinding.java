/*
 * Wraps the image file component layout and gives typed access to a rounded-corner thumbnail view
 * and two further image views. inflate creates the layout without attaching it, optionally adds it
 * to mRoot, and passes it to bind. bind finds each child by ID and builds the binding. If any
 * lookup fails, bind throws with that child's resource name, so a returned binding always holds
 * all of its views.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view of single image file layout
 * It contains
 * {@link RoundCornerView}
 * {@link android.widget.ImageView}
 * {@link android.widget.ImageView}
 */
public final class SbViewImageFileComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerView ivThumbnail;

    @NonNull
    public final ImageView ivThumbnailIcon;

    @NonNull
    public final ImageView ivThumbnailOverlay;

    /**
     * Same object as rootView; bind fills it by casting the top-level view.
     */
    @NonNull
    public final ConstraintLayout root;

    private SbViewImageFileComponentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundCornerView ivThumbnail,
            @NonNull ImageView ivThumbnailIcon,
            @NonNull ImageView ivThumbnailOverlay,
            @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.ivThumbnailIcon = ivThumbnailIcon;
        this.ivThumbnailOverlay = ivThumbnailOverlay;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * mRoot must be non-null when mAttachToRoot is true, because addView is then called on it.
     * Inflation itself never attaches, so the view returned is the layout's root that bind
     * expects.
     */
    @NonNull
    public static SbViewImageFileComponentBinding inflate(
            @NonNull LayoutInflater mInflater, @Nullable ViewGroup mRoot, boolean mAttachToRoot) {
        View mask = mInflater.inflate(R.layout.sb_view_image_file_component, mRoot, false);
        if (mAttachToRoot) {
            mRoot.addView(mask);
        }
        return bind(mask);
    }

    @NonNull
    public static SbViewImageFileComponentBinding bind(@NonNull View mask) {
        // Holds the ID currently being searched for, and still names that child after a failed
        // lookup. For example, if ivThumbnailIcon is absent, the message names it and
        // ivThumbnailOverlay is never looked up.
        int id;
        missingId: {
            id = R.id.ivThumbnail;
            RoundCornerView mIvThumbnail = ViewBindings.findChildViewById(mask, id);
            if (mIvThumbnail == null) {
                break missingId;
            }

            id = R.id.ivThumbnailIcon;
            ImageView mIvThumbnailIcon = ViewBindings.findChildViewById(mask, id);
            if (mIvThumbnailIcon == null) {
                break missingId;
            }

            id = R.id.ivThumbnailOverlay;
            ImageView mIvThumbnailOverlay = ViewBindings.findChildViewById(mask, id);
            if (mIvThumbnailOverlay == null) {
                break missingId;
            }

            // A cast, not a lookup: a root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view exception.
            ConstraintLayout mRoot = (ConstraintLayout) mask;

            return new SbViewImageFileComponentBinding((ConstraintLayout) mask, mIvThumbnail,
                    mIvThumbnailIcon, mIvThumbnailOverlay, mRoot);
        }
        // Reached only through a break from the block above, so id names the first missing child.
        String resourceName = mask.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

}
