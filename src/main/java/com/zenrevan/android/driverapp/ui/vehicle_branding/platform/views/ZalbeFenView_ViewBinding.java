/*
 * Assigns ZalbeFenView's title, details layout, upload button and its text, message layout,
 * message text and illustrations layout from views found by id. A debounced listener on the upload
 * button calls onUploadClick. The button is also kept here as uploadPhotoView so unbind can detach
 * its listener after nulling all seven target fields. A second unbind throws.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ZalbeFenView_ViewBinding implements Unbinder {
    private ZalbeFenView target;

    /**
     * Kept apart from the target's uploadPhotoBtn, which unbind nulls before it removes the
     * listener.
     */
    private View uploadPhotoView;

    public ZalbeFenView_ViewBinding(ZalbeFenView target, View source) {
        this.target = target;

        target.zalbeFenTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_branding_info_title, "field 'zalbeFenTitleTV'", BoldTextView.class);
        target.brandingDetailsLayout = Utils.findRequiredViewAsType(source, R.id.layout_branding_details, "field 'brandingDetailsLayout'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_upload_photo, "field 'uploadPhotoBtn' and method 'onUploadClick'");
        // The upload button is a ConstraintLayout, so the cast fails if the layout uses another
        // view type for this id.
        target.uploadPhotoBtn = Utils.castView(view, R.id.btn_upload_photo, "field 'uploadPhotoBtn'", ConstraintLayout.class);
        uploadPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onUploadClick takes no arguments, so the clicked view is not passed on.
                target.onUploadClick();
            }
        });

        target.uploadPhotoBtnText = Utils.findRequiredViewAsType(source, R.id.tv_upload_photo, "field 'uploadPhotoBtnText'", BoldTextView.class);
        target.brandingMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_branding_message, "field 'brandingMessageLayout'", FrameLayout.class);
        target.brandingMessageTV = Utils.findRequiredViewAsType(source, R.id.tv_branding_message, "field 'brandingMessageTV'", RegularTextView.class);
        target.brandingIllustrationsLayout = Utils.findRequiredViewAsType(source, R.id.layout_branding_illustrations, "field 'brandingIllustrationsLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZalbeFenView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zalbeFenTitleTV = null;
        target.brandingDetailsLayout = null;
        target.uploadPhotoBtn = null;
        target.uploadPhotoBtnText = null;
        target.brandingMessageLayout = null;
        target.brandingMessageTV = null;
        target.brandingIllustrationsLayout = null;

        // Removing the listener stops the button from calling onUploadClick on a target that has
        // been unbound.
        uploadPhotoView.setOnClickListener(null);
        uploadPhotoView = null;
    }
}
