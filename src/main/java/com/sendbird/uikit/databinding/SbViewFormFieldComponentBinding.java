/*
 * View binding for a form field component layout rooted at a ConstraintLayout. It holds two nested
 * ConstraintLayouts, a Barrier, an EditText, a done ImageView and four TextViews. inflate creates
 * the layout and passes it to bind, which resolves all nine children by id in a fixed order into
 * public final fields. The first absent child aborts binding with a NullPointerException giving
 * its resource name, so a returned binding never has an unset field.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;

public final class SbViewFormFieldComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds its own children; this binding exposes only the container itself.
     */
    @NonNull
    public final ConstraintLayout answeredLayout;

    /**
     * ConstraintLayout helper view, looked up and required like the visible views.
     */
    @NonNull
    public final Barrier barrierFormFieldTitle;

    @NonNull
    public final EditText etFormField;

    @NonNull
    public final ImageView iconDone;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvFormFieldError;

    @NonNull
    public final TextView tvFormFieldTitle;

    @NonNull
    public final TextView tvFormFieldTitleOptional;

    @NonNull
    public final ConstraintLayout unansweredLayout;

    private SbViewFormFieldComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout answeredLayout, @NonNull Barrier barrierFormFieldTitle,
            @NonNull EditText etFormField, @NonNull ImageView iconDone, @NonNull TextView tvAnswer,
            @NonNull TextView tvFormFieldError, @NonNull TextView tvFormFieldTitle,
            @NonNull TextView tvFormFieldTitleOptional, @NonNull ConstraintLayout unansweredLayout) {
        this.rootView = rootView;
        this.answeredLayout = answeredLayout;
        this.barrierFormFieldTitle = barrierFormFieldTitle;
        this.etFormField = etFormField;
        this.iconDone = iconDone;
        this.tvAnswer = tvAnswer;
        this.tvFormFieldError = tvFormFieldError;
        this.tvFormFieldTitle = tvFormFieldTitle;
        this.tvFormFieldTitleOptional = tvFormFieldTitleOptional;
        this.unansweredLayout = unansweredLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewFormFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent supplies layout params. It is attached below only when
        // asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.sb_view_form_field_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewFormFieldComponentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception
        int id;
        // Children are checked in this order: answeredLayout, barrierFormFieldTitle, etFormField,
        // iconDone, tvAnswer, tvFormFieldError, tvFormFieldTitle, tvFormFieldTitleOptional,
        // unansweredLayout. A failed lookup breaks out with id on that child, and later lookups
        // are skipped. If tvFormFieldError and unansweredLayout are both absent, the first six
        // lookups run and the exception names tvFormFieldError.
        missingId: {
            id = R.id.answeredLayout;
            ConstraintLayout answeredLayout = ViewBindings.findChildViewById(rootView, id);
            if (answeredLayout == null) {
                break missingId;
            }

            id = R.id.barrierFormFieldTitle;
            Barrier barrierFormFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (barrierFormFieldTitle == null) {
                break missingId;
            }

            // Cast to EditText by the generic lookup; a view of another class under this id would
            // fail with ClassCastException.
            id = R.id.etFormField;
            EditText etFormField = ViewBindings.findChildViewById(rootView, id);
            if (etFormField == null) {
                break missingId;
            }

            id = R.id.iconDone;
            ImageView iconDone = ViewBindings.findChildViewById(rootView, id);
            if (iconDone == null) {
                break missingId;
            }

            id = R.id.tvAnswer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tvFormFieldError;
            TextView tvFormFieldError = ViewBindings.findChildViewById(rootView, id);
            if (tvFormFieldError == null) {
                break missingId;
            }

            id = R.id.tvFormFieldTitle;
            TextView tvFormFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFormFieldTitle == null) {
                break missingId;
            }

            id = R.id.tvFormFieldTitleOptional;
            TextView tvFormFieldTitleOptional = ViewBindings.findChildViewById(rootView, id);
            if (tvFormFieldTitleOptional == null) {
                break missingId;
            }

            id = R.id.unansweredLayout;
            ConstraintLayout unansweredLayout = ViewBindings.findChildViewById(rootView, id);
            if (unansweredLayout == null) {
                break missingId;
            }

            // Only reached when all nine lookups succeed; the root itself must be a
            // ConstraintLayout for this cast.
            return new SbViewFormFieldComponentBinding((ConstraintLayout) rootView, answeredLayout,
                    barrierFormFieldTitle, etFormField, iconDone, tvAnswer, tvFormFieldError,
                    tvFormFieldTitle, tvFormFieldTitleOptional, unansweredLayout);
        }
        // getResourceName gives package:id/entry, so the message identifies the missing view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
