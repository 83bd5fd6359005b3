/*
 * View binding for a layout whose root is a FormMessageView, bound directly with no child lookups.
 * inflate builds the view, optionally adds it to a parent, and calls bind. bind stores that single
 * view as both rootView and formsMessageView.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.FormMessageView;

public final class SbViewFormMessageBinding implements ViewBinding {
    @NonNull
    private final FormMessageView rootView;

    /**
     * Refers to the same view as rootView.
     */
    @NonNull
    public final FormMessageView formsMessageView;

    private SbViewFormMessageBinding(@NonNull FormMessageView rootView,
            @NonNull FormMessageView formsMessageView) {
        this.rootView = rootView;
        this.formsMessageView = formsMessageView;
    }

    @Override
    @NonNull
    public FormMessageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewFormMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached for the parent's layout params. The explicit attach below requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.sb_view_form_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewFormMessageBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime and a null cast succeeds, so this check is what
        // rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FormMessageView throws ClassCastException.
        FormMessageView formsMessageView = (FormMessageView) rootView;

        return new SbViewFormMessageBinding((FormMessageView) rootView, formsMessageView);
    }
}
