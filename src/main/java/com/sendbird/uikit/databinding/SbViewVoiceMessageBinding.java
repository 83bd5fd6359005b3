/*
 * Wraps the voice message layout in a holder with typed references to its play and pause images,
 * loading view, timeline text and progress view. inflate creates the layout and delegates to bind.
 * bind can also be called on an existing root. bind finds each child by id in a fixed order and
 * builds the holder only when every one is found, throwing with the first missing id otherwise.
 * The root appears twice, as the private rootView returned by getRoot and as the public root
 * field, and both refer to the same view.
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

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.ProgressView;
import com.sendbird.uikit.internal.ui.widgets.VoiceProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for {@link R.layout#sb_view_voice_message} layout.
 */
public final class SbViewVoiceMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ibtnPause;

    @NonNull
    public final ImageView ibtnPlay;

    @NonNull
    public final ProgressView loading;

    /**
     * Same object as rootView: bind takes it from the view it receives rather than from a child
     * lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView timelineView;

    @NonNull
    public final VoiceProgressView voiceProgressView;

    private SbViewVoiceMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ibtnPause,
            @NonNull ImageView ibtnPlay, @NonNull ProgressView loading, @NonNull ConstraintLayout root,
            @NonNull TextView timelineView, @NonNull VoiceProgressView voiceProgressView) {
        this.rootView = rootView;
        this.ibtnPause = ibtnPause;
        this.ibtnPlay = ibtnPlay;
        this.loading = loading;
        this.root = root;
        this.timelineView = timelineView;
        this.voiceProgressView = voiceProgressView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewVoiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches; addView below does that
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.sb_view_voice_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewVoiceMessageBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a break out of the labeled block leaves the missing
        // view's id here for the error message.
        int id;
        missingId: {
            id = R.id.ibtnPause;
            ImageView ibtnPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ibtnPause == null) {
                break missingId;
            }

            id = R.id.ibtnPlay;
            ImageView ibtnPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ibtnPlay == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressView loading = (ProgressView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The root needs no lookup and cannot be missing, so id is not updated here; it is a
            // cast of rootView and throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.timelineView;
            TextView timelineView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timelineView == null) {
                break missingId;
            }

            id = R.id.voiceProgressView;
            VoiceProgressView voiceProgressView = (VoiceProgressView) ViewBindings.findChildViewById(rootView, id);
            if (voiceProgressView == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed, so every field passed in is non-null.
            return new SbViewVoiceMessageBinding((ConstraintLayout) rootView, ibtnPause, ibtnPlay, loading, root,
                    timelineView, voiceProgressView);
        }
        // Converts the id of the first missing view to its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
