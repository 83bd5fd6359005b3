/*
 * Fills LanguagePreferenceItem's text and tick fields with views found by id in the source view,
 * and clears those fields on unbind. Once unbind has run, calling it again throws because the
 * stored target is already null.
 */
package com.zenrevan.android.driverapp.ui.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class LanguagePreferenceItem_ViewBinding implements Unbinder {
    private LanguagePreferenceItem target;

    public LanguagePreferenceItem_ViewBinding(LanguagePreferenceItem target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted string names the field in that error.
        target.languageView = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'languageView'", RegularTextView.class);
        target.tickView = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'tickView'", ImageView.class);
    }

    @Override
    public void unbind() {
        LanguagePreferenceItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.languageView = null;
        target.tickView = null;
    }
}
