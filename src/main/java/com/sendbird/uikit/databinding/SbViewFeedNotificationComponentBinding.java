/*
 * View binding for a feed notification component layout rooted at a ConstraintLayout, with a
 * rounded content panel, a Barrier, an unread-indicator ImageView and two TextViews. inflate
 * creates the layout and passes it to bind. bind looks up each child by id in declaration order
 * and stores the results in public final fields. The first absent child ends binding with a
 * NullPointerException carrying that child's resource name.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerLayout;

public final class SbViewFeedNotificationComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerLayout contentPanel;

    /**
     * A ConstraintLayout helper view, held like the other children.
     */
    @NonNull
    public final Barrier contentTopBarrier;

    @NonNull
    public final ImageView ivUnreadIndicator;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvSentAt;

    private SbViewFeedNotificationComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundCornerLayout contentPanel, @NonNull Barrier contentTopBarrier,
            @NonNull ImageView ivUnreadIndicator, @NonNull TextView tvLabel, @NonNull TextView tvSentAt) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.contentTopBarrier = contentTopBarrier;
        this.ivUnreadIndicator = ivUnreadIndicator;
        this.tvLabel = tvLabel;
        this.tvSentAt = tvSentAt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewFeedNotificationComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the parent's layout params. The explicit addView below runs
        // only when attachToParent is true, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.sb_view_feed_notification_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewFeedNotificationComponentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception
        int id;
        // Each lookup sets id before searching, so breaking out leaves id on the failed child. For
        // example, if ivUnreadIndicator is absent, the panel and barrier are found, id becomes
        // R.id.ivUnreadIndicator, and the block exits there without checking the labels.
        missingId: {
            id = R.id.contentPanel;
            RoundCornerLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.contentTopBarrier;
            // The Barrier is required like the visible views; a layout without it cannot be bound.
            Barrier contentTopBarrier = ViewBindings.findChildViewById(rootView, id);
            if (contentTopBarrier == null) {
                break missingId;
            }

            id = R.id.ivUnreadIndicator;
            ImageView ivUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivUnreadIndicator == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvSentAt;
            TextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
            if (tvSentAt == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; other root types throw ClassCastException.
            return new SbViewFeedNotificationComponentBinding((ConstraintLayout) rootView, contentPanel,
                    contentTopBarrier, ivUnreadIndicator, tvLabel, tvSentAt);
        }
        // getResourceName yields package:id/entry, giving a readable name for the missing view in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
