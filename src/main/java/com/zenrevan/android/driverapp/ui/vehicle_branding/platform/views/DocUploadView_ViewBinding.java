/*
 * Binds DocUploadView's capture area, document name, captured image, cancel area, proceed button
 * and tip view by id. It attaches debounced listeners that call onCaptureDoc, onDeleteDoc and
 * onProceed. The three clickable views are also kept here so unbind can remove their listeners
 * after nulling the target's fields. A second unbind throws.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.document.platform.TipView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.Button;

public final class DocUploadView_ViewBinding implements Unbinder {
    private DocUploadView target;

    /**
     * These three hold the clicked views separately from the target's fields, because unbind nulls
     * the target's fields before detaching the listeners.
     */
    private View captureDocView;
    private View cancelDocView;
    private View proceedView;

    public DocUploadView_ViewBinding(DocUploadView target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the method, so a missing id reports both bindings
        // that depend on it.
        view = Utils.findRequiredView(source, R.id.view_capture_doc_image, "field 'captureDocView' and method 'onCaptureDoc'");
        target.captureDocView = Utils.castView(view, R.id.view_capture_doc_image, "field 'captureDocView'", LinearLayout.class);
        captureDocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The target's handler takes no arguments, so the clicked view is not passed on.
                target.onCaptureDoc();
            }
        });

        target.docNameTV = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'docNameTV'", BoldTextView.class);
        target.capturedDocImageView = Utils.findRequiredViewAsType(source, R.id.img_captured_doc, "field 'capturedDocImageView'", AppCompatImageView.class);

        view = Utils.findRequiredView(source, R.id.view_cancel_doc, "field 'cancelDocView' and method 'onDeleteDoc'");
        target.cancelDocView = Utils.castView(view, R.id.view_cancel_doc, "field 'cancelDocView'", LinearLayout.class);
        cancelDocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDeleteDoc();
            }
        });

        // The target field is proceedBtn while the binding keeps the same view as proceedView, and
        // both point to one view.
        view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'proceedBtn' and method 'onProceed'");
        // The view must be the app's own Button widget for this cast to succeed.
        target.proceedBtn = Utils.castView(view, R.id.btn_proceed, "field 'proceedBtn'", Button.class);
        proceedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onProceed();
            }
        });

        target.tipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'tipView'", TipView.class);
    }

    @Override
    public void unbind() {
        DocUploadView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes a repeated unbind throw at the check above.
        this.target = null;

        target.captureDocView = null;
        target.docNameTV = null;
        target.capturedDocImageView = null;
        target.cancelDocView = null;
        target.proceedBtn = null;
        target.tipView = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the target.
        captureDocView.setOnClickListener(null);
        captureDocView = null;
        cancelDocView.setOnClickListener(null);
        cancelDocView = null;
        proceedView.setOnClickListener(null);
        proceedView = null;
    }
}
