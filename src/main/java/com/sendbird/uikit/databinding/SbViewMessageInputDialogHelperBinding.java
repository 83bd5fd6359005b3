/*
 * Wraps the message input dialog helper layout, a ConstraintLayout root holding two FrameLayout
 * children, contentView and pillarView. inflate creates the layout without attaching it,
 * optionally adds it to mRoot, and passes it to bind. bind finds both children by ID in order and
 * throws with the resource name of the first one missing, so a returned binding always holds both.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SbViewMessageInputDialogHelperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final FrameLayout pillarView;

    private SbViewMessageInputDialogHelperBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentView,
            @NonNull FrameLayout pillarView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.pillarView = pillarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * mRoot must be non-null when mAttachToRoot is true; inflation never attaches, so bind
     * receives the layout's own root.
     */
    @NonNull
    public static SbViewMessageInputDialogHelperBinding inflate(
            @NonNull LayoutInflater mInflater, @Nullable ViewGroup mRoot, boolean mAttachToRoot) {
        View mask = mInflater.inflate(R.layout.sb_view_message_input_dialog_helper, mRoot, false);
        if (mAttachToRoot) {
            mRoot.addView(mask);
        }
        return bind(mask);
    }

    @NonNull
    public static SbViewMessageInputDialogHelperBinding bind(@NonNull View mask) {
        // Keeps the ID being looked up so the exception can name it; if contentView is missing,
        // pillarView is never searched for.
        int id;
        missingId: {
            id = R.id.contentView;
            FrameLayout contentView = ViewBindings.findChildViewById(mask, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.pillarView;
            FrameLayout pillarView = ViewBindings.findChildViewById(mask, id);
            if (pillarView == null) {
                break missingId;
            }

            // The root is cast here without a type check, so a top-level view of another type
            // throws ClassCastException.
            return new SbViewMessageInputDialogHelperBinding((ConstraintLayout) mask, contentView,
                    pillarView);
        }
        String resourceName = mask.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

}
