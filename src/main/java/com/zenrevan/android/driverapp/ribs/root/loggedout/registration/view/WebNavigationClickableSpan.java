/*
 * Clickable text span that applies ClickableSpan's default link styling first and then clears the
 * underline. Subclasses must supply onClick.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.registration.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import org.jetbrains.annotations.NotNull;

public abstract class WebNavigationClickableSpan extends ClickableSpan {
  @Override public void updateDrawState(@NotNull TextPaint ds) {
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
  }
}
