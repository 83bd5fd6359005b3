/*
 * Assigns BrandingStatusView's status icon, status title and messages container from views found
 * by id in the source view, and nulls all three on unbind. No listeners are set. Once the target
 * has been cleared, another unbind throws IllegalStateException.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public final class BrandingStatusView_ViewBinding implements Unbinder {
    private BrandingStatusView target;

    public BrandingStatusView_ViewBinding(BrandingStatusView target, View source) {
        this.target = target;

        target.statusIcon = Utils.findRequiredViewAsType(source, R.id.img_status_icon, "field 'statusIcon'", AppCompatImageView.class);
        target.titleBrandingStatus = Utils.findRequiredViewAsType(source, R.id.tv_branding_status, "field 'titleBrandingStatus'", BoldTextView.class);
        // The messages container is bound as a LinearLayout, so the layout's view with this id
        // must be one or the lookup fails.
        target.layoutBrandingStatusMessages = Utils.findRequiredViewAsType(source, R.id.layout_branding_status_messages, "field 'layoutBrandingStatusMessages'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BrandingStatusView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusIcon = null;
        target.titleBrandingStatus = null;
        target.layoutBrandingStatusMessages = null;
    }
}
