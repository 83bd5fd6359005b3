/*
 * Wraps the layout for a message sent by the current user, giving typed access to its barriers,
 * content panels, status view, quoted-message panel, reaction list, thread info and sent-time
 * text. inflate creates the layout without attaching it, optionally adds it to mRoot, and passes
 * it to bind. bind looks up eleven children by ID in a fixed order and takes root by casting the
 * top-level view. It passes all of them to the private constructor, whose fields never change
 * afterwards. The first child that cannot be found stops the lookups and raises a
 * NullPointerException naming its resource.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;
import com.sendbird.uikit.internal.ui.messages.MyQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view of my message component
 * It contains
 * {@link Barrier}
 * {@link View}
 * {@link ConstraintLayout}
 * {@link FrameLayout}
 * {@link View}
 * {@link MyMessageStatusView}
 * {@link MyQuotedMessageView}
 * {@link EmojiReactionListView}
 * {@link ThreadInfoView}
 * {@link TextView}
 */
public final class SbViewMyMessageComponentBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is looked up and required like every other child, so a layout without it makes
     * bind throw.
     */
    @NonNull
    public final Barrier brBottom;

    @NonNull
    public final Barrier contentBarrier;

    @NonNull
    public final View contentLeftView;

    @NonNull
    public final ConstraintLayout contentPanel;

    @NonNull
    public final FrameLayout customContentPanel;

    @NonNull
    public final View emojiReactionListBackground;

    @NonNull
    public final MyMessageStatusView ivStatus;

    @NonNull
    public final MyQuotedMessageView quoteReplyPanel;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EmojiReactionListView rvEmojiReactionList;

    @NonNull
    public final ThreadInfoView threadInfo;

    @NonNull
    public final TextView tvSentAt;

    /**
     * Private so that bind is the only way to build one, after all twelve arguments have been
     * found or cast.
     */
    private SbViewMyMessageComponentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier brBottom,
            @NonNull Barrier contentBarrier,
            @NonNull View contentLeftView,
            @NonNull ConstraintLayout contentPanel,
            @NonNull FrameLayout customContentPanel,
            @NonNull View emojiReactionListBackground,
            @NonNull MyMessageStatusView ivStatus,
            @NonNull MyQuotedMessageView quoteReplyPanel,
            @NonNull ConstraintLayout root,
            @NonNull EmojiReactionListView rvEmojiReactionList,
            @NonNull ThreadInfoView threadInfo,
            @NonNull TextView tvSentAt) {
        this.rootView = rootView;
        this.brBottom = brBottom;
        this.contentBarrier = contentBarrier;
        this.contentLeftView = contentLeftView;
        this.contentPanel = contentPanel;
        this.customContentPanel = customContentPanel;
        this.emojiReactionListBackground = emojiReactionListBackground;
        this.ivStatus = ivStatus;
        this.quoteReplyPanel = quoteReplyPanel;
        this.root = root;
        this.rvEmojiReactionList = rvEmojiReactionList;
        this.threadInfo = threadInfo;
        this.tvSentAt = tvSentAt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * mRoot must be non-null when mAttachToRoot is true. Inflation never attaches, so bind
     * receives the layout's own root rather than the parent.
     */
    @NonNull
    public static SbViewMyMessageComponentBinding inflate(
            @NonNull LayoutInflater mInflater, @Nullable ViewGroup mRoot, boolean mAttachToRoot) {
        View mask = mInflater.inflate(R.layout.sb_view_my_message_component, mRoot, false);
        if (mAttachToRoot) {
            mRoot.addView(mask);
        }
        return bind(mask);
    }

    @NonNull
    public static SbViewMyMessageComponentBinding bind(@NonNull View mask) {
        // Tracks the ID being looked for. Example: if ivStatus is missing, the block is left with
        // id equal to R.id.ivStatus, quoteReplyPanel and every later child are skipped, and the
        // message names ivStatus's resource.
        int id;
        // A break skips the return and lands on the throw below; finishing the block always
        // returns a binding.
        missingId: {
            id = R.id.brBottom;
            Barrier mBrBottom = ViewBindings.findChildViewById(mask, id);
            if (mBrBottom == null) {
                break missingId;
            }

            id = R.id.contentBarrier;
            Barrier mContentBarrier = ViewBindings.findChildViewById(mask, id);
            if (mContentBarrier == null) {
                break missingId;
            }

            id = R.id.contentLeftView;
            View mContentLeftView = ViewBindings.findChildViewById(mask, id);
            if (mContentLeftView == null) {
                break missingId;
            }

            id = R.id.contentPanel;
            ConstraintLayout mContentPanel = ViewBindings.findChildViewById(mask, id);
            if (mContentPanel == null) {
                break missingId;
            }

            id = R.id.customContentPanel;
            FrameLayout mCustomContentPanel = ViewBindings.findChildViewById(mask, id);
            if (mCustomContentPanel == null) {
                break missingId;
            }

            id = R.id.emojiReactionListBackground;
            View mEmojiReactionListBackground = ViewBindings.findChildViewById(mask, id);
            if (mEmojiReactionListBackground == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            MyMessageStatusView mIvStatus = ViewBindings.findChildViewById(mask, id);
            if (mIvStatus == null) {
                break missingId;
            }

            id = R.id.quoteReplyPanel;
            MyQuotedMessageView mQuoteReplyPanel = ViewBindings.findChildViewById(mask, id);
            if (mQuoteReplyPanel == null) {
                break missingId;
            }

            // A cast, not a lookup, so a top-level view of another type fails here with
            // ClassCastException. This happens before the remaining lookups, so in that case a
            // missing rvEmojiReactionList, threadInfo or tvSentAt is never reported.
            ConstraintLayout mRoot = (ConstraintLayout) mask;

            id = R.id.rvEmojiReactionList;
            EmojiReactionListView mRvEmojiReactionList = ViewBindings.findChildViewById(mask, id);
            if (mRvEmojiReactionList == null) {
                break missingId;
            }

            id = R.id.threadInfo;
            ThreadInfoView mThreadInfo = ViewBindings.findChildViewById(mask, id);
            if (mThreadInfo == null) {
                break missingId;
            }

            id = R.id.tvSentAt;
            TextView mTvSentAt = ViewBindings.findChildViewById(mask, id);
            if (mTvSentAt == null) {
                break missingId;
            }

            return new SbViewMyMessageComponentBinding((ConstraintLayout) mask, mBrBottom,
                    mContentBarrier, mContentLeftView, mContentPanel, mCustomContentPanel,
                    mEmojiReactionListBackground, mIvStatus, mQuoteReplyPanel, mRoot,
                    mRvEmojiReactionList, mThreadInfo, mTvSentAt);
        }
        // Reached only through a break, so id is the first missing child's ID.
        String resourceName = mask.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

}
