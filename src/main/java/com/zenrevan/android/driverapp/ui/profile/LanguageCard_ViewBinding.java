/*
 * Binds a LanguageCard to its layout: cardView and languageView are filled from source by id, and
 * btn_change_language gets a debounced listener that calls changeLanguage. unbind may run only
 * once; it nulls both fields and detaches the listener, throwing IllegalStateException if called
 * again.
 */
package com.zenrevan.android.driverapp.ui.profile;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public class LanguageCard_ViewBinding implements Unbinder {
  private LanguageCard target;

  private View viewChangeLanguage;

  public LanguageCard_ViewBinding(final LanguageCard target, View source) {
    this.target = target;

    View view;
    target.cardView = Utils.findRequiredViewAsType(source, R.id.layout_language_preference, "field 'cardView'", CardView.class);
    target.languageView = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'languageView'", BoldTextView.class);
    // The button is kept only in viewChangeLanguage so unbind can remove its listener; the card
    // has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_change_language, "method 'changeLanguage'");
    viewChangeLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeLanguage(v);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.languageView = null;

    viewChangeLanguage.setOnClickListener(null);
    viewChangeLanguage = null;
  }
}
