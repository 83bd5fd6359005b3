/*
 * Wraps the typing member layout, which holds an image, a card and a count text view, in a holder
 * with typed references to each view. inflate builds the layout and then calls bind. bind also
 * accepts a root inflated elsewhere. It resolves the three children in a fixed order and
 * constructs the holder only when all are present. A missing child ends the lookup with a
 * NullPointerException naming the first absent id.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for {@link R.layout#sb_view_typing_member_component} layout.
 */
public final class SbViewTypingMemberComponentBinding implements ViewBinding {
    /**
     * bind casts the given view to ConstraintLayout, so the layout root must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvTypingMemberCount;

    @NonNull
    public final AppCompatImageView ivTypingMember;

    @NonNull
    public final AppCompatTextView tvTypingMemberCount;

    private SbViewTypingMemberComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvTypingMemberCount, @NonNull AppCompatImageView ivTypingMember,
            @NonNull AppCompatTextView tvTypingMemberCount) {
        this.rootView = rootView;
        this.cvTypingMemberCount = cvTypingMemberCount;
        this.ivTypingMember = ivTypingMember;
        this.tvTypingMemberCount = tvTypingMemberCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewTypingMemberComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attachment happens through addView when
        // attachToParent is true, which keeps the root from being added twice.
        View root = inflater.inflate(R.layout.sb_view_typing_member_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewTypingMemberComponentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the child that was not found.
        int id;
        missingId: {
            // With cvTypingMemberCount present but ivTypingMember missing, the block breaks at the
            // second check and the error names ivTypingMember; tvTypingMemberCount is never looked
            // up.
            id = R.id.cvTypingMemberCount;
            CardView cvTypingMemberCount = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvTypingMemberCount == null) {
                break missingId;
            }

            id = R.id.ivTypingMember;
            AppCompatImageView ivTypingMember = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTypingMember == null) {
                break missingId;
            }

            id = R.id.tvTypingMemberCount;
            AppCompatTextView tvTypingMemberCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTypingMemberCount == null) {
                break missingId;
            }

            return new SbViewTypingMemberComponentBinding((ConstraintLayout) rootView, cvTypingMemberCount,
                    ivTypingMember, tvTypingMemberCount);
        }
        // getResourceName gives the package:type/entry form of the id, which makes the thrown
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
