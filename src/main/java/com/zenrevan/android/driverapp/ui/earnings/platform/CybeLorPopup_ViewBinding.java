/*
 * Binds the popup's recycler view from a layout to its field on construction and clears it again
 * on unbind; unbind may run only once per binding.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class CybeLorPopup_ViewBinding implements Unbinder {

    private CybeLorPopup target;

    public CybeLorPopup_ViewBinding(CybeLorPopup target, View source) {
        this.target = target;
        // Fails with the quoted field description if the source holds no view with this id, or if
        // that view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.partial_non_trip_settlements_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CybeLorPopup cybeLorPopup = this.target;
        if (cybeLorPopup != null) {
            this.target = null;
            cybeLorPopup.recyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
