/*
 * View binding for the chat notification list layout rooted at a ConstraintLayout. It holds a
 * RadioGroup inside a HorizontalScrollView, a PagerRecyclerView, and a tooltip TextView with a
 * RoundCornerLayout box. inflate creates the layout and passes it to bind, which requires all five
 * children. bind resolves them in a fixed order and fails on the first one that is absent, so a
 * returned binding always has every field set.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerLayout;

public final class SbViewChatNotificationRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup categoryMenuBox;

    @NonNull
    public final PagerRecyclerView rvMessageList;

    @NonNull
    public final HorizontalScrollView svCategoryBox;

    @NonNull
    public final TextView tooltip;

    @NonNull
    public final RoundCornerLayout vgTooltipBox;

    private SbViewChatNotificationRecyclerViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioGroup categoryMenuBox, @NonNull PagerRecyclerView rvMessageList,
            @NonNull HorizontalScrollView svCategoryBox, @NonNull TextView tooltip,
            @NonNull RoundCornerLayout vgTooltipBox) {
        this.rootView = rootView;
        this.categoryMenuBox = categoryMenuBox;
        this.rvMessageList = rvMessageList;
        this.svCategoryBox = svCategoryBox;
        this.tooltip = tooltip;
        this.vgTooltipBox = vgTooltipBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewChatNotificationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so layout params come from the parent. Attaching
        // happens only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.sb_view_chat_notification_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewChatNotificationRecyclerViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception
        int id;
        // Children are resolved in this order: categoryMenuBox, rvMessageList, svCategoryBox,
        // tooltip, vgTooltipBox. If tooltip and vgTooltipBox are both missing, id equals
        // R.id.tooltip when the block exits, so only tooltip is reported.
        missingId: {
            id = R.id.categoryMenuBox;
            RadioGroup categoryMenuBox = ViewBindings.findChildViewById(rootView, id);
            if (categoryMenuBox == null) {
                break missingId;
            }

            id = R.id.rvMessageList;
            PagerRecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
            if (rvMessageList == null) {
                break missingId;
            }

            id = R.id.svCategoryBox;
            HorizontalScrollView svCategoryBox = ViewBindings.findChildViewById(rootView, id);
            if (svCategoryBox == null) {
                break missingId;
            }

            id = R.id.tooltip;
            TextView tooltip = ViewBindings.findChildViewById(rootView, id);
            if (tooltip == null) {
                break missingId;
            }

            id = R.id.vgTooltipBox;
            RoundCornerLayout vgTooltipBox = ViewBindings.findChildViewById(rootView, id);
            if (vgTooltipBox == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast to ConstraintLayout, so
            // the layout must be rooted at one.
            return new SbViewChatNotificationRecyclerViewBinding((ConstraintLayout) rootView,
                    categoryMenuBox, rvMessageList, svCategoryBox, tooltip, vgTooltipBox);
        }
        // The resource name, of the form package:id/entry, makes the exception point at the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
