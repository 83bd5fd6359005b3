/*
 * Wraps the typing indicator layout in a holder with typed references to its child views: a
 * ConstraintLayout root, one dots view and four member views. Callers either inflate the layout
 * with inflate, which hands the new root to bind, or pass a root they already have straight to
 * bind. bind looks up each required child by resource id and builds the holder only when all five
 * are found; otherwise it throws and names the missing id. All fields are final and set once in
 * the private constructor, so a holder always has every view.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.TypingIndicatorDotsView;
import com.sendbird.uikit.internal.ui.messages.TypingMemberView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for {@link R.layout#sb_view_typing_indicator_message_component} layout.
 */
public final class SbViewTypingIndicatorMessageComponentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts whatever view it receives to ConstraintLayout, so a layout
     * with any other root type fails with a ClassCastException instead of producing a holder.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TypingIndicatorDotsView typingIndicatorDotsView;

    /**
     * bind needs all four member slots, typingUserView1 through typingUserView4, to exist in the
     * layout; there is no optional slot.
     */
    @NonNull
    public final TypingMemberView typingUserView1;

    @NonNull
    public final TypingMemberView typingUserView2;

    @NonNull
    public final TypingMemberView typingUserView3;

    @NonNull
    public final TypingMemberView typingUserView4;

    private SbViewTypingIndicatorMessageComponentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TypingIndicatorDotsView typingIndicatorDotsView,
        @NonNull TypingMemberView typingUserView1,
        @NonNull TypingMemberView typingUserView2,
        @NonNull TypingMemberView typingUserView3,
        @NonNull TypingMemberView typingUserView4
    ) {
        this.rootView = rootView;
        this.typingIndicatorDotsView = typingIndicatorDotsView;
        this.typingUserView1 = typingUserView1;
        this.typingUserView2 = typingUserView2;
        this.typingUserView3 = typingUserView3;
        this.typingUserView4 = typingUserView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewTypingIndicatorMessageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps it
        // detached; the root is added to parent only by the explicit addView below, so it is never
        // attached twice.
        View root = inflater.inflate(R.layout.sb_view_typing_indicator_message_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewTypingIndicatorMessageComponentBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a break leaves the labeled
        // block it still names the view that was not found, and the code after the block reports
        // it.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss: if typingUserView1 and
            // typingUserView3 were both absent, only typingUserView1 is reported.
            id = R.id.typingIndicatorDotsView;
            TypingIndicatorDotsView typingIndicatorDotsView = (TypingIndicatorDotsView) ViewBindings.findChildViewById(rootView, id);
            if (typingIndicatorDotsView == null) {
                break missingId;
            }

            id = R.id.typingUserView1;
            TypingMemberView typingUserView1 = (TypingMemberView) ViewBindings.findChildViewById(rootView, id);
            if (typingUserView1 == null) {
                break missingId;
            }

            id = R.id.typingUserView2;
            TypingMemberView typingUserView2 = (TypingMemberView) ViewBindings.findChildViewById(rootView, id);
            if (typingUserView2 == null) {
                break missingId;
            }

            id = R.id.typingUserView3;
            TypingMemberView typingUserView3 = (TypingMemberView) ViewBindings.findChildViewById(rootView, id);
            if (typingUserView3 == null) {
                break missingId;
            }

            id = R.id.typingUserView4;
            TypingMemberView typingUserView4 = (TypingMemberView) ViewBindings.findChildViewById(rootView, id);
            if (typingUserView4 == null) {
                break missingId;
            }

            return new SbViewTypingIndicatorMessageComponentBinding((ConstraintLayout) rootView, typingIndicatorDotsView,
                    typingUserView1, typingUserView2, typingUserView3, typingUserView4);
        }
        // Turns the numeric id into its resource name in package:type/entry form, so the message
        // names the view rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
