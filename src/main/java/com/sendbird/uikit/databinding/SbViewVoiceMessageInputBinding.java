/*
 * Wraps the voice recording input layout in a holder with typed references to its cancel text,
 * record, stop, play, pause and send buttons, progress view, recording icon and timeline text.
 * inflate builds the layout and passes the root to bind. bind can also be used directly on an
 * inflated root. bind looks up the nine children in a fixed order and returns a holder only when
 * each lookup succeeds. Otherwise it throws a NullPointerException naming the first absent id.
 * Every field is final and non-null, so code that uses a holder never has to check the views for
 * null.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.widgets.VoiceProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for {@link R.layout#sb_view_voice_message_input} layout.
 */
public final class SbViewVoiceMessageInputBinding implements ViewBinding {
    /**
     * bind casts the incoming view to ConstraintLayout, so a layout whose root is another type
     * fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a TextView, not a button, so the layout may use any TextView subclass for it.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ImageButton ibtnPause;

    @NonNull
    public final ImageButton ibtnPlay;

    @NonNull
    public final ImageButton ibtnRecord;

    @NonNull
    public final ImageButton ibtnSend;

    @NonNull
    public final ImageButton ibtnStop;

    /**
     * VoiceProgressView type from the internal widgets package; the layout must declare this exact
     * class, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final VoiceProgressView progress;

    @NonNull
    public final ImageView recordingIcon;

    @NonNull
    public final TextView tvTimeline;

    private SbViewVoiceMessageInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
            @NonNull ImageButton ibtnPause, @NonNull ImageButton ibtnPlay, @NonNull ImageButton ibtnRecord,
            @NonNull ImageButton ibtnSend, @NonNull ImageButton ibtnStop, @NonNull VoiceProgressView progress,
            @NonNull ImageView recordingIcon, @NonNull TextView tvTimeline) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.ibtnPause = ibtnPause;
        this.ibtnPlay = ibtnPlay;
        this.ibtnRecord = ibtnRecord;
        this.ibtnSend = ibtnSend;
        this.ibtnStop = ibtnStop;
        this.progress = progress;
        this.recordingIcon = recordingIcon;
        this.tvTimeline = tvTimeline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewVoiceMessageInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params without attaching
        // it; addView then attaches it only when attachToParent is true, so the root is never
        // added twice.
        View root = inflater.inflate(R.layout.sb_view_voice_message_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewVoiceMessageInputBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so a break out of the labeled block leaves it naming the
        // child that was not found.
        int id;
        missingId: {
            // The nine lookups stop at the first miss. For example, if ibtnRecord and tvTimeline
            // are both absent, the lookup breaks at ibtnRecord, the fourth check, and the error
            // names only ibtnRecord.
            id = R.id.btnCancel;
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.ibtnPause;
            ImageButton ibtnPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibtnPause == null) {
                break missingId;
            }

            id = R.id.ibtnPlay;
            ImageButton ibtnPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibtnPlay == null) {
                break missingId;
            }

            id = R.id.ibtnRecord;
            ImageButton ibtnRecord = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibtnRecord == null) {
                break missingId;
            }

            id = R.id.ibtnSend;
            ImageButton ibtnSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibtnSend == null) {
                break missingId;
            }

            id = R.id.ibtnStop;
            ImageButton ibtnStop = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibtnStop == null) {
                break missingId;
            }

            id = R.id.progress;
            VoiceProgressView progress = (VoiceProgressView) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recordingIcon;
            ImageView recordingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recordingIcon == null) {
                break missingId;
            }

            id = R.id.tvTimeline;
            TextView tvTimeline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeline == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view, which keeps each @NonNull field
            // filled.
            return new SbViewVoiceMessageInputBinding((ConstraintLayout) rootView, btnCancel, ibtnPause, ibtnPlay,
                    ibtnRecord, ibtnSend, ibtnStop, progress, recordingIcon, tvTimeline);
        }
        // Resolves the first missing id to its package:type/entry resource name, so the exception
        // message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
