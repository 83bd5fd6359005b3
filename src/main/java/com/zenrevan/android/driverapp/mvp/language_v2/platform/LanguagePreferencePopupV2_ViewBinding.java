/*
 * Wires a LanguagePreferencePopupV2 to its layout: the constructor finds the header text, the
 * languages container and the continue button inside source, writes them into the popup's fields,
 * and routes continue clicks to onConfirmClick. unbind reverses this by nulling those fields and
 * detaching the click listener, and it may run only once per binding.
 */
package com.zenrevan.android.driverapp.mvp.language_v2.platform;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class LanguagePreferencePopupV2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private LanguagePreferencePopupV2 target;

  private View continueButton;

  @UiThread
  public LanguagePreferencePopupV2_ViewBinding(final LanguagePreferencePopupV2 target, View source) {
    this.target = target;

    View view;
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.partial_language_preference_header_textview, "field 'headerTextView'", RegularTextView.class);
    target.languagesLayout = Utils.findRequiredViewAsType(source, R.id.layout_languages, "field 'languagesLayout'", LinearLayout.class);
    // Each required lookup throws when its id is absent from source, so the layout must contain
    // all three views before construction.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'continueButton' and method 'onConfirmClick'");
    target.continueButton = view;
    continueButton = view;
    // The debouncing listener ignores repeat taps that arrive before the main thread has handled
    // the first, so a quick double tap calls onConfirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguagePreferencePopupV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
    target.languagesLayout = null;
    target.continueButton = null;

    // This uses the binding's own copy of the button because the popup's field was nulled just
    // above.
    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}
