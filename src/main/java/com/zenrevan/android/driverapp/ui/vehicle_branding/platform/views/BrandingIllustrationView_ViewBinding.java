/*
 * Assigns BrandingIllustrationView's icon image and message text fields from views found by id in
 * the source view, and nulls both on unbind. No listeners are attached, and calling unbind after
 * the target is cleared throws IllegalStateException.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class BrandingIllustrationView_ViewBinding implements Unbinder {
    private BrandingIllustrationView target;

    public BrandingIllustrationView_ViewBinding(BrandingIllustrationView target, View source) {
        this.target = target;

        // Fails with the quoted field name if the id is missing or the view is not an
        // AppCompatImageView.
        target.iconView = Utils.findRequiredViewAsType(source, R.id.ic_icon, "field 'iconView'", AppCompatImageView.class);
        target.messageText = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageText'", RegularTextView.class);
    }

    @Override
    public void unbind() {
        BrandingIllustrationView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconView = null;
        target.messageText = null;
    }
}
