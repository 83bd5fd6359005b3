/*
 * View binding for a layout rooted at a ConstraintLayout that holds two FrameLayouts, each paired
 * with an AppCompatImageView. inflate creates the layout and hands it to bind. bind finds all four
 * children by id and stores them in public final fields. If any child is absent, binding fails
 * with a NullPointerException naming the first one missing.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;

public final class SbViewFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout badFeedbackLayout;

    @NonNull
    public final FrameLayout goodFeedbackLayout;

    @NonNull
    public final AppCompatImageView ivBadFeedback;

    @NonNull
    public final AppCompatImageView ivGoodFeedback;

    private SbViewFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout badFeedbackLayout, @NonNull FrameLayout goodFeedbackLayout,
            @NonNull AppCompatImageView ivBadFeedback, @NonNull AppCompatImageView ivGoodFeedback) {
        this.rootView = rootView;
        this.badFeedbackLayout = badFeedbackLayout;
        this.goodFeedbackLayout = goodFeedbackLayout;
        this.ivBadFeedback = ivBadFeedback;
        this.ivGoodFeedback = ivGoodFeedback;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is detached so layout params come from the parent; it is attached below only
        // if requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.sb_view_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewFeedbackBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception
        int id;
        // Lookup order: badFeedbackLayout, goodFeedbackLayout, ivBadFeedback, ivGoodFeedback.
        // Breaking out keeps id on the failed lookup, so only the earliest missing child is named.
        // If both image views are missing, the message names ivBadFeedback.
        missingId: {
            id = R.id.badFeedbackLayout;
            FrameLayout badFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (badFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.goodFeedbackLayout;
            FrameLayout goodFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.ivBadFeedback;
            AppCompatImageView ivBadFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivBadFeedback == null) {
                break missingId;
            }

            id = R.id.ivGoodFeedback;
            AppCompatImageView ivGoodFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodFeedback == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root must be a ConstraintLayout for
            // this cast to work.
            return new SbViewFeedbackBinding((ConstraintLayout) rootView, badFeedbackLayout,
                    goodFeedbackLayout, ivBadFeedback, ivGoodFeedback);
        }
        // Converts the id to a package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
