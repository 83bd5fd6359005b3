/*
 * Connects a VeldeNorDetailsToolbar to its inflated layout: the constructor fills its three text
 * view fields from the source view and puts a click handler on the back image that calls the
 * toolbar's onBackPressed, and unbind undoes both.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class VeldeNorDetailsToolbar_ViewBinding implements Unbinder {
  private VeldeNorDetailsToolbar target;

  /**
   * Held here so unbind can detach the click listener, since the toolbar keeps no field for this
   * view.
   */
  private View backImageView;

  public VeldeNorDetailsToolbar_ViewBinding(VeldeNorDetailsToolbar target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_order_earning_details_title_textview, "field 'titleTextView'", TextView.class);
    target.subtitlePartOneTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_order_earning_details_subtitle_part_one_textview, "field 'subtitlePartOneTextView'", TextView.class);
    target.subtitlePartTwoTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_order_earning_details_subtitle_part_two_textview, "field 'subtitlePartTwoTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_order_earning_details_back_imageview, "method 'onBackPressed'");
    backImageView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    VeldeNorDetailsToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitlePartOneTextView = null;
    target.subtitlePartTwoTextView = null;

    // The anonymous listener captures the target, so removing it keeps the back view from holding
    // the toolbar after unbind.
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
