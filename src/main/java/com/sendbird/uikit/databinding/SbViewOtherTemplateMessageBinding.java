/*
 * Binds the sb_view_other_template_message layout, whose root is itself an
 * OtherTemplateMessageView, so binding only casts the root and needs no child lookups. inflate
 * builds the layout, optionally attaches it to parent, and delegates to bind.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.OtherTemplateMessageView;

public final class SbViewOtherTemplateMessageBinding implements ViewBinding {
    private final OtherTemplateMessageView rootView;

    /**
     * Same object as rootView; exposed publicly under this name, while getRoot returns the private
     * field.
     */
    public final OtherTemplateMessageView otherMessageView;

    private SbViewOtherTemplateMessageBinding(@NonNull OtherTemplateMessageView rootView,
            @NonNull OtherTemplateMessageView otherMessageView) {
        this.rootView = rootView;
        this.otherMessageView = otherMessageView;
    }

    @Override
    @androidx.annotation.NonNull
    public OtherTemplateMessageView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SbViewOtherTemplateMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent; the
        // view is added to parent only when attachToParent is true.
        View view = inflater.inflate(R.layout.sb_view_other_template_message, parent, false);
        if (attachToParent) {
          parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    
    public static SbViewOtherTemplateMessageBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null argument fails here with the message rootView instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not an OtherTemplateMessageView.
        OtherTemplateMessageView otherMessageView = (OtherTemplateMessageView) rootView;

        return new SbViewOtherTemplateMessageBinding((OtherTemplateMessageView) rootView, otherMessageView);
    }
}
