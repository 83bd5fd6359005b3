/*
 * Fills LanguagePreferencePopup's header text, languages container and continue button fields from
 * views found by id in the source view, and sets them back to null on unbind. No click listener is
 * attached here, so unbind only clears fields.
 */
package com.zenrevan.android.driverapp.ui.profile;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class LanguagePreferencePopup_ViewBinding implements Unbinder {
    private LanguagePreferencePopup target;

    public LanguagePreferencePopup_ViewBinding(LanguagePreferencePopup target, View source) {
        this.target = target;

        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.partial_language_preference_header_textview, "field 'headerTextView'", RegularTextView.class);
        target.languagesLayout = Utils.findRequiredViewAsType(source, R.id.layout_languages, "field 'languagesLayout'", LinearLayout.class);
        // The continue button is bound as a plain View through findRequiredView, so no type cast
        // is checked for it.
        target.continueButton = Utils.findRequiredView(source, R.id.btn_continue, "field 'continueButton'");
    }

    @Override
    public void unbind() {
        LanguagePreferencePopup target = this.target;
        // The stored target is cleared before the fields, so a second unbind throws instead of
        // silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTextView = null;
        target.languagesLayout = null;
        target.continueButton = null;
    }
}
