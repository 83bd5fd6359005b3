/*
 * Maps the sb_view_other_voice_message_component layout onto typed fields: a ConstraintLayout root
 * with barriers, two content panels, a quote panel, an emoji reaction list and its background,
 * thread info, a profile image, nickname and sent-at text, and a VoiceMessageView. inflate creates
 * the tree and passes it to bind. bind resolves thirteen required ids one after another, and the
 * first one that is missing stops the whole bind with a NullPointerException naming it. A
 * successful bind returns a binding whose fields are all non-null and never change afterwards.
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
import com.sendbird.uikit.internal.ui.messages.OtherQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.messages.VoiceMessageView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;

public final class SbViewOtherVoiceMessageComponentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same cast view here and in root.
     */
    private final ConstraintLayout rootView;

    public final Barrier brBottom;

    public final Barrier contentBarrier;

    /**
     * Looked up by id, so it is a layout nested under the root, separate from the root and from
     * contentPanelWithReactions.
     */
    public final ConstraintLayout contentPanel;

    public final ConstraintLayout contentPanelWithReactions;

    public final Barrier contentTopBarrier;

    public final View emojiReactionListBackground;

    public final ImageView ivProfileView;

    public final OtherQuotedMessageView quoteReplyPanel;

    /**
     * Set from rootView by a cast, never by an id lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    public final EmojiReactionListView rvEmojiReactionList;

    public final ThreadInfoView threadInfo;

    public final TextView tvNickname;

    public final TextView tvSentAt;

    public final VoiceMessageView voiceMessage;

    /**
     * Private, so instances are created only by bind once all thirteen lookups have succeeded.
     */
    private SbViewOtherVoiceMessageComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier brBottom, @NonNull Barrier contentBarrier,
            @NonNull ConstraintLayout contentPanel, @NonNull ConstraintLayout contentPanelWithReactions,
            @NonNull Barrier contentTopBarrier, @NonNull View emojiReactionListBackground,
            @NonNull ImageView ivProfileView, @NonNull OtherQuotedMessageView quoteReplyPanel,
            @NonNull ConstraintLayout root, @NonNull EmojiReactionListView rvEmojiReactionList,
            @NonNull ThreadInfoView threadInfo, @NonNull TextView tvNickname, @NonNull TextView tvSentAt,
            @NonNull VoiceMessageView voiceMessage) {
        this.rootView = rootView;
        this.brBottom = brBottom;
        this.contentBarrier = contentBarrier;
        this.contentPanel = contentPanel;
        this.contentPanelWithReactions = contentPanelWithReactions;
        this.contentTopBarrier = contentTopBarrier;
        this.emojiReactionListBackground = emojiReactionListBackground;
        this.ivProfileView = ivProfileView;
        this.quoteReplyPanel = quoteReplyPanel;
        this.root = root;
        this.rvEmojiReactionList = rvEmojiReactionList;
        this.threadInfo = threadInfo;
        this.tvNickname = tvNickname;
        this.tvSentAt = tvSentAt;
        this.voiceMessage = voiceMessage;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SbViewOtherVoiceMessageComponentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the new root, while attaching stays under the control
        // of attachToParent.
        View view = inflater.inflate(R.layout.sb_view_other_voice_message_component, parent, false);
        if (attachToParent) {
          parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    
    public static SbViewOtherVoiceMessageComponentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Records each id just before its lookup, so the error path can report which one failed.
        int id;
        // A break from any check lands after this block at the throw, skipping the constructor
        // call.
        missingId: {
            id = R.id.brBottom;
            // findChildViewById gives null when nothing under rootView carries the id, and null is
            // the only result that aborts the bind.
            Barrier brBottom = ViewBindings.findChildViewById(rootView, id);
            if (brBottom == null) {
                break missingId;
            }

            id = R.id.contentBarrier;
            Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
            if (contentBarrier == null) {
                break missingId;
            }

            id = R.id.contentPanel;
            ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.contentPanelWithReactions;
            ConstraintLayout contentPanelWithReactions = ViewBindings.findChildViewById(rootView, id);
            if (contentPanelWithReactions == null) {
                break missingId;
            }

            id = R.id.contentTopBarrier;
            Barrier contentTopBarrier = ViewBindings.findChildViewById(rootView, id);
            if (contentTopBarrier == null) {
                break missingId;
            }

            id = R.id.emojiReactionListBackground;
            View emojiReactionListBackground = ViewBindings.findChildViewById(rootView, id);
            if (emojiReactionListBackground == null) {
                break missingId;
            }

            id = R.id.ivProfileView;
            ImageView ivProfileView = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileView == null) {
                break missingId;
            }

            id = R.id.quoteReplyPanel;
            OtherQuotedMessageView quoteReplyPanel = ViewBindings.findChildViewById(rootView, id);
            if (quoteReplyPanel == null) {
                break missingId;
            }

            // No id is set or checked for the root; the cast throws ClassCastException if rootView
            // is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.rvEmojiReactionList;
            EmojiReactionListView rvEmojiReactionList = ViewBindings.findChildViewById(rootView, id);
            if (rvEmojiReactionList == null) {
                break missingId;
            }

            id = R.id.threadInfo;
            ThreadInfoView threadInfo = ViewBindings.findChildViewById(rootView, id);
            if (threadInfo == null) {
                break missingId;
            }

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

            // Last required lookup; if it fails, id is R.id.voiceMessage and every earlier view
            // was found.
            id = R.id.voiceMessage;
            VoiceMessageView voiceMessage = ViewBindings.findChildViewById(rootView, id);
            if (voiceMessage == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; several share a type (three
            // barriers, two panels, two TextViews), so a swap would still compile.
            return new SbViewOtherVoiceMessageComponentBinding(
                    (ConstraintLayout) rootView, brBottom, contentBarrier, contentPanel,
                    contentPanelWithReactions, contentTopBarrier, emojiReactionListBackground,
                    ivProfileView, quoteReplyPanel, root, rvEmojiReactionList, threadInfo, tvNickname,
                    tvSentAt, voiceMessage);
        }
        // getResourceName yields a string of the form package:id/voiceMessage for the failing id,
        // so the message names the layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported only by this exception; a binding with missing views is never
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
