/*
 * Wraps the form message layout so callers reach its button, field list, text views and panels
 * through typed fields instead of repeated lookups. inflate builds the layout without attaching
 * it, optionally adds it to the given parent, and hands it to bind. bind finds every required
 * child by ID in a fixed order and fills the unchanging fields once through the private
 * constructor. It stops at the first child it cannot find and throws with that child's resource
 * name, so a binding is never returned with a missing view.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.AutoLinkTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view of form message component
 * It contains
 * {@link AutoLinkTextView}
 * {@link Button}
 * {@link TextView}
 */
public final class SbViewFormMessageComponentBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot; it is the same object as root, since bind
     * passes the cast top-level view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonSubmit;

    @NonNull
    public final FrameLayout contentPanel;

    @NonNull
    public final ConstraintLayout formEnabledLayout;

    @NonNull
    public final ImageView ivProfileView;

    @NonNull
    public final Barrier nicknameBarrier;

    /**
     * Holds the same ConstraintLayout as rootView; bind gets it by casting the top-level view, not
     * by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvFormFields;

    @NonNull
    public final AutoLinkTextView tvMessageFormDisabled;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvSentAt;

    /**
     * Private so instances come only from bind, which has already found or cast every argument.
     */
    private SbViewFormMessageComponentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button buttonSubmit,
            @NonNull FrameLayout contentPanel,
            @NonNull ConstraintLayout formEnabledLayout,
            @NonNull ImageView ivProfileView,
            @NonNull Barrier nicknameBarrier,
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView rvFormFields,
            @NonNull AutoLinkTextView tvMessageFormDisabled,
            @NonNull TextView tvNickname,
            @NonNull TextView tvSentAt) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.contentPanel = contentPanel;
        this.formEnabledLayout = formEnabledLayout;
        this.ivProfileView = ivProfileView;
        this.nicknameBarrier = nicknameBarrier;
        this.root = root;
        this.rvFormFields = rvFormFields;
        this.tvMessageFormDisabled = tvMessageFormDisabled;
        this.tvNickname = tvNickname;
        this.tvSentAt = tvSentAt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * mRoot may be null only when mAttachToRoot is false; when it is true, addView is called on
     * mRoot. The inflater is always told not to attach, so it returns the inflated layout itself,
     * which is what bind expects.
     */
    @NonNull
    public static SbViewFormMessageComponentBinding inflate(
            @NonNull LayoutInflater mInflater, @Nullable ViewGroup mRoot, boolean mAttachToRoot) {
        // Passing mRoot while leaving attachment off lets the inflater build layout params for the
        // new view from that parent without adding it.
        View mask = mInflater.inflate(R.layout.sb_view_form_message_component, mRoot, false);
        if (mAttachToRoot) {
            mRoot.addView(mask);
        }
        return bind(mask);
    }

    /**
     * Looks up the children in a fixed order, and id always holds the ID being searched for, so a
     * failed lookup can be named. Example: if tvNickname is absent, the block is left while id is
     * R.id.tvNickname, tvSentAt is never looked up, and the exception message ends with
     * tvNickname's resource name.
     */
    @NonNull
    public static SbViewFormMessageComponentBinding bind(@NonNull View mask) {
        int id;
        // A break leaves this labeled block, skips the return and falls through to the throw
        // below; reaching the end of the block means every lookup succeeded.
        missingId: {
            id = R.id.buttonSubmit;
            Button mButtonSubmit = ViewBindings.findChildViewById(mask, id);
            if (mButtonSubmit == null) {
                break missingId;
            }

            id = R.id.contentPanel;
            FrameLayout mContentPanel = ViewBindings.findChildViewById(mask, id);
            if (mContentPanel == null) {
                break missingId;
            }

            id = R.id.formEnabledLayout;
            ConstraintLayout mFormEnabledLayout = ViewBindings.findChildViewById(mask, id);
            if (mFormEnabledLayout == null) {
                break missingId;
            }

            id = R.id.ivProfileView;
            ImageView mIvProfileView = ViewBindings.findChildViewById(mask, id);
            if (mIvProfileView == null) {
                break missingId;
            }

            id = R.id.nicknameBarrier;
            Barrier mNicknameBarrier = ViewBindings.findChildViewById(mask, id);
            if (mNicknameBarrier == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so a top-level view that is not a ConstraintLayout
            // fails with ClassCastException rather than the missing-view exception.
            ConstraintLayout mRoot = (ConstraintLayout) mask;

            id = R.id.rvFormFields;
            RecyclerView mRvFormFields = ViewBindings.findChildViewById(mask, id);
            if (mRvFormFields == null) {
                break missingId;
            }

            id = R.id.tvMessageFormDisabled;
            AutoLinkTextView mTvMessageFormDisabled = ViewBindings.findChildViewById(mask, id);
            if (mTvMessageFormDisabled == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView mTvNickname = ViewBindings.findChildViewById(mask, id);
            if (mTvNickname == null) {
                break missingId;
            }

            id = R.id.tvSentAt;
            TextView mTvSentAt = ViewBindings.findChildViewById(mask, id);
            if (mTvSentAt == null) {
                break missingId;
            }

            return new SbViewFormMessageComponentBinding((ConstraintLayout) mask, mButtonSubmit,
                    mContentPanel, mFormEnabledLayout, mIvProfileView, mNicknameBarrier, mRoot,
                    mRvFormFields, mTvMessageFormDisabled, mTvNickname, mTvSentAt);
        }
        // Only reached after a break, so id is the first ID that was not found.
        String resourceName = mask.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

}
