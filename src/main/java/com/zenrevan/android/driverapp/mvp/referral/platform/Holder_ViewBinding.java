/*
 * Fills a Holder's description text and image fields from views found under source, and nulls them
 * again on unbind. No click handlers are set, so unbind only clears fields, and calling it twice
 * throws IllegalStateException.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class Holder_ViewBinding implements Unbinder {
  private Holder target;

  @UiThread
  public Holder_ViewBinding(Holder target, View source) {
    this.target = target;

    // This throws if source lacks either id or if a found view has another type.
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTextView'", TextView.class);
    target.descriptionImageView = Utils.findRequiredViewAsType(source, R.id.iv_description, "field 'descriptionImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.descriptionImageView = null;
  }
}
