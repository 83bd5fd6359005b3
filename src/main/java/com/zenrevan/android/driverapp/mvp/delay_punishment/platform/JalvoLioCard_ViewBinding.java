/*
 * Fills the card's title, description, progress bar and progress text fields with views found by
 * id in the source view, each checked against its declared type. Unbind sets all four fields and
 * the stored target to null.
 */
package com.zenrevan.android.driverapp.mvp.delay_punishment.platform;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class JalvoLioCard_ViewBinding implements Unbinder {
  private JalvoLioCard target;

  public JalvoLioCard_ViewBinding(JalvoLioCard target, View source) {
    this.target = target;

    // Construction fails if any of these four ids is missing from the source, so the card's layout
    // must contain every one of them.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", BoldTextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionText'", RegularTextView.class);
    target.remainingPunishmentProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'remainingPunishmentProgress'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.tv_progress_text, "field 'progressText'", BoldTextView.class);
  }

  @Override
  public void unbind() {
    JalvoLioCard target = this.target;
    // Calling unbind a second time throws, because the target was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.descriptionText = null;
    target.remainingPunishmentProgress = null;
    target.progressText = null;
  }
}
