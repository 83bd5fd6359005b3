/*
 * Binds the sb_view_other_voice_message layout, whose root is an OtherVoiceMessageView, by casting
 * that root; no child lookups happen. inflate creates the view, adds it to parent when asked, then
 * calls bind.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.OtherVoiceMessageView;

public final class SbViewOtherVoiceMessageBinding implements ViewBinding {
    private final OtherVoiceMessageView rootView;

    /**
     * Refers to the same object as rootView; getRoot returns the private copy.
     */
    public final OtherVoiceMessageView otherVoiceMessageView;

    private SbViewOtherVoiceMessageBinding(@NonNull OtherVoiceMessageView rootView,
            @NonNull OtherVoiceMessageView otherVoiceMessageView) {
        this.rootView = rootView;
        this.otherVoiceMessageView = otherVoiceMessageView;
    }

    @Override
    @androidx.annotation.NonNull
    public OtherVoiceMessageView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SbViewOtherVoiceMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root receives layout params from parent, and it is added to
        // parent only when attachToParent is true.
        View view = inflater.inflate(R.layout.sb_view_other_voice_message, parent, false);
        if (attachToParent) {
          parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    
    public static SbViewOtherVoiceMessageBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null view fails here with the message rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type causes a ClassCastException.
        OtherVoiceMessageView otherVoiceMessageView = (OtherVoiceMessageView) rootView;

        return new SbViewOtherVoiceMessageBinding((OtherVoiceMessageView) rootView, otherVoiceMessageView);
    }
}
