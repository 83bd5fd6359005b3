/*
 * Connects NorvoLioPopup's three text views to their layout ids and releases them again. The
 * constructor looks up each id in source and stores the typed view in the popup's field. unbind
 * clears those fields and works only once.
 */
package com.zenrevan.android.driverapp.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class NorvoLioPopup_ViewBinding implements Unbinder {
    private NorvoLioPopup target;

    public NorvoLioPopup_ViewBinding(NorvoLioPopup target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from source or has the wrong type; the quoted
        // field name is used in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleView'", BoldTextView.class);
        target.subtitleView = Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field 'subtitleView'", RegularTextView.class);
        target.detailView = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'detailView'", RegularTextView.class);
    }

    @Override
    public void unbind() {
        NorvoLioPopup target = this.target;
        // A second unbind call lands here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.subtitleView = null;
        target.detailView = null;
    }
}
