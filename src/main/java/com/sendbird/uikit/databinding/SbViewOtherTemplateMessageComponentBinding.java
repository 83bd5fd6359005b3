/*
 * Holds typed references to the children of the sb_view_other_template_message_component layout,
 * whose ConstraintLayout root contains the template view, a FeedbackView, a profile image, a
 * nickname TextView and two sent-at TextViews, among others. inflate creates the tree and passes
 * it to bind. bind resolves eight required child ids in order and stops at the first one that is
 * absent. Callers get either a complete binding or a NullPointerException naming the missing id;
 * none of these views is optional.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.MessageTemplateView;
import com.sendbird.uikit.widgets.FeedbackView;

public final class SbViewOtherTemplateMessageComponentBinding implements ViewBinding {
    /**
     * Returned by getRoot and identical to the public root field.
     */
    private final ConstraintLayout rootView;

    public final Barrier brBottom;

    public final FeedbackView feedback;

    public final ImageView ivProfileView;

    public final MessageTemplateView messageTemplateView;

    public final View profileRightPadding;

    /**
     * Filled by casting rootView, so it always refers to the same layout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    public final TextView tvNickname;

    public final TextView tvSentAt;

    public final TextView tvSentAtForWideContainer;

    /**
     * Private, so the only path to an instance is bind, after all eight lookups have returned
     * non-null views.
     */
    private SbViewOtherTemplateMessageComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier brBottom, @NonNull FeedbackView feedback, @NonNull ImageView ivProfileView,
            @NonNull MessageTemplateView messageTemplateView, @NonNull View profileRightPadding,
            @NonNull ConstraintLayout root, @NonNull TextView tvNickname, @NonNull TextView tvSentAt,
            @NonNull TextView tvSentAtForWideContainer) {
        this.rootView = rootView;
        this.brBottom = brBottom;
        this.feedback = feedback;
        this.ivProfileView = ivProfileView;
        this.messageTemplateView = messageTemplateView;
        this.profileRightPadding = profileRightPadding;
        this.root = root;
        this.tvNickname = tvNickname;
        this.tvSentAt = tvSentAt;
        this.tvSentAtForWideContainer = tvSentAtForWideContainer;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SbViewOtherTemplateMessageComponentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent, boolean attachToParent) {
        // The inflated root takes layout params from parent but is added to it only when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.sb_view_other_template_message_component, parent, false);
        if (attachToParent) {
          parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    
    public static SbViewOtherTemplateMessageComponentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Updated before each lookup so that, after a failed lookup, it identifies the view that
        // was not found.
        int id;
        // A break from anywhere inside jumps past the return to the error path after the block.
        missingId: {
            id = R.id.brBottom;
            // findChildViewById returns null when no view under rootView has this id; that null is
            // what triggers the break.
            Barrier brBottom = ViewBindings.findChildViewById(rootView, id);
            if (brBottom == null) {
                break missingId;
            }

            id = R.id.feedback;
            FeedbackView feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.ivProfileView;
            ImageView ivProfileView = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileView == null) {
                break missingId;
            }

            id = R.id.messageTemplateView;
            MessageTemplateView messageTemplateView = ViewBindings.findChildViewById(rootView, id);
            if (messageTemplateView == null) {
                break missingId;
            }

            id = R.id.profileRightPadding;
            View profileRightPadding = ViewBindings.findChildViewById(rootView, id);
            if (profileRightPadding == null) {
                break missingId;
            }

            // The root is the view passed in, so there is no lookup and id is not changed; a view
            // that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvSentAt;
            TextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
            if (tvSentAt == null) {
                break missingId;
            }

            id = R.id.tvSentAtForWideContainer;
            TextView tvSentAtForWideContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvSentAtForWideContainer == null) {
                break missingId;
            }

            // rootView is cast again for the private field, so rootView and root end up holding
            // the same object.
            return new SbViewOtherTemplateMessageComponentBinding((ConstraintLayout) rootView, brBottom, feedback, ivProfileView, messageTemplateView, profileRightPadding, root, tvNickname, tvSentAt, tvSentAtForWideContainer);
        }
        // If only tvSentAtForWideContainer is absent, the seven earlier lookups succeed, id ends
        // as R.id.tvSentAtForWideContainer, and the resource name ends with
        // id/tvSentAtForWideContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
