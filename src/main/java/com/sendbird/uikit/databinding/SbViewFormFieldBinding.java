/*
 * View binding for a layout whose root is a FormFieldView with no child lookups. inflate creates
 * the view and may attach it, then bind wraps it. rootView and formFieldView are one and the same
 * object.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.FormFieldView;

public final class SbViewFormFieldBinding implements ViewBinding {
    @NonNull
    private final FormFieldView rootView;

    /**
     * Same view as rootView, under the layout's view name.
     */
    @NonNull
    public final FormFieldView formFieldView;

    private SbViewFormFieldBinding(@NonNull FormFieldView rootView,
            @NonNull FormFieldView formFieldView) {
        this.rootView = rootView;
        this.formFieldView = formFieldView;
    }

    @Override
    @NonNull
    public FormFieldView getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewFormFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation applies the parent's layout params. Explicit attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.sb_view_form_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewFormFieldBinding bind(@NonNull View rootView) {
        // A null cast would not fail, so this explicit check keeps a binding from holding null
        // views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than FormFieldView throws ClassCastException.
        FormFieldView formFieldView = (FormFieldView) rootView;

        return new SbViewFormFieldBinding((FormFieldView) rootView, formFieldView);
    }
}
