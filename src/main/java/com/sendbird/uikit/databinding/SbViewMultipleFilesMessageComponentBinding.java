/*
 * Wraps the multiple-files message component layout, giving typed access to its RecyclerView and
 * to its ConstraintLayout root; root and rootView hold the same view. inflate creates the layout
 * without attaching it, optionally adds it to mRoot, and passes it to bind. With a single required
 * child, bind uses a plain if/else rather than a labeled block. It throws with the child's
 * resource name when the lookup fails, and otherwise casts the root and builds the binding.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view of multiple file message component
 * It contains
 * {@link RecyclerView}
 */
public final class SbViewMultipleFilesMessageComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView multipleFilesMessageRecyclerView;

    @NonNull
    public final ConstraintLayout root;

    private SbViewMultipleFilesMessageComponentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView multipleFilesMessageRecyclerView,
            @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.multipleFilesMessageRecyclerView = multipleFilesMessageRecyclerView;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * mRoot must be non-null when mAttachToRoot is true, because addView is then called on it.
     */
    @NonNull
    public static SbViewMultipleFilesMessageComponentBinding inflate(
            @NonNull LayoutInflater mInflater, @Nullable ViewGroup mRoot, boolean mAttachToRoot) {
        View mask = mInflater.inflate(R.layout.sb_view_multiple_files_message_component, mRoot, false);
        if (mAttachToRoot) {
            mRoot.addView(mask);
        }
        return bind(mask);
    }

    @NonNull
    public static SbViewMultipleFilesMessageComponentBinding bind(@NonNull View mask) {
        int id;
        id = R.id.multiple_files_message_recycler_view;
        RecyclerView multipleFilesMessageRecyclerView = ViewBindings.findChildViewById(mask, id);
        if (multipleFilesMessageRecyclerView == null) {
            // The message ends with the resource name of multiple_files_message_recycler_view, the
            // only child this layout requires.
            throw new NullPointerException("Missing required view with ID: ".concat(mask.getResources().getResourceName(id)));
        } else {
            // A cast, not a lookup, so a root of another type fails with ClassCastException.
            ConstraintLayout root = (ConstraintLayout) mask;
            return new SbViewMultipleFilesMessageComponentBinding((ConstraintLayout) mask,
                    multipleFilesMessageRecyclerView, root);
        }
    }

}
