/*
 * View binding for a notification component layout rooted at a ConstraintLayout, with a rounded
 * content panel, a profile ImageView and two TextViews. inflate builds the layout and passes it to
 * bind, which looks up each required child by id in a fixed order and stores it in a public final
 * field. The first child that cannot be found stops binding with a NullPointerException naming
 * that child's resource.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerLayout;

public final class SbViewChatNotificationComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerLayout contentPanel;

    @NonNull
    public final ImageView ivProfileView;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvSentAt;

    private SbViewChatNotificationComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundCornerLayout contentPanel, @NonNull ImageView ivProfileView,
            @NonNull TextView tvLabel, @NonNull TextView tvSentAt) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.ivProfileView = ivProfileView;
        this.tvLabel = tvLabel;
        this.tvSentAt = tvSentAt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewChatNotificationComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params apply, then added explicitly. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.sb_view_chat_notification_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewChatNotificationComponentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the id that was not
        // found. Only a complete set of lookups reaches the return inside the block.
        missingId: {
            id = R.id.contentPanel;
            RoundCornerLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.ivProfileView;
            ImageView ivProfileView = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileView == null) {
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

            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new SbViewChatNotificationComponentBinding((ConstraintLayout) rootView, contentPanel,
                    ivProfileView, tvLabel, tvSentAt);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
