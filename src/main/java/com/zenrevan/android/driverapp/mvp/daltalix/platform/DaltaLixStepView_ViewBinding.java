/*
 * Binds the views of one onboarding step row to DaltaLixStepView and makes its header clickable.
 * The constructor fills ten target fields from source and attaches a debounced listener to the
 * header that calls onDaltaLixStepClick. unbind nulls those same fields and detaches the listener.
 * Every lookup is required, so the layout passed as source must contain all ten ids with the
 * declared view types.
 */
package com.zenrevan.android.driverapp.mvp.daltalix.platform;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class DaltaLixStepView_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses that to refuse a second call.
   */
  private DaltaLixStepView target;

  /**
   * Held apart from target.contentHeaderLayout so the listener can still be detached after that
   * field is cleared.
   */
  private View contentHeaderLayoutView;

  public DaltaLixStepView_ViewBinding(final DaltaLixStepView target, View source) {
    this.target = target;

    View view;
    target.stepNumberTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_step_number_textview, "field 'stepNumberTextView'", RegularTextView.class);
    target.stepNumberOverlayImageView = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_step_number_foreground_imageview, "field 'stepNumberOverlayImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_header_title_textview, "field 'titleTextView'", BoldTextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_header_subtitle_textview, "field 'subTitleTextView'", RegularTextView.class);
    target.rightArrowIconImageView = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_header_right_arrow_icon_imageview, "field 'rightArrowIconImageView'", ImageView.class);
    // The description names both the field and the click method, and it is what the thrown
    // exception reports if the header is missing.
    view = Utils.findRequiredView(source, R.id.onboarding_step_row_content_header_layout, "field 'contentHeaderLayout' and method 'onDaltaLixStepClick'");
    // castView checks the view already found against LinearLayout and fails with the field name if
    // it has another type.
    target.contentHeaderLayout = Utils.castView(view, R.id.onboarding_step_row_content_header_layout, "field 'contentHeaderLayout'", LinearLayout.class);
    contentHeaderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not forwarded because the handler takes no arguments.
        target.onDaltaLixStepClick();
      }
    });
    target.stepStatusTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_status_message_textview, "field 'stepStatusTextView'", RegularTextView.class);
    target.contentBodyLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_content_body_layout, "field 'contentBodyLayout'", LinearLayout.class);
    target.stepNumberParentLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_step_number_parent_layout, "field 'stepNumberParentLayout'", RelativeLayout.class);
    target.contentParentLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_content_parent_layout, "field 'contentParentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DaltaLixStepView target = this.target;
    // Clearing this.target before the fields makes any later unbind on this instance throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepNumberTextView = null;
    target.stepNumberOverlayImageView = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.rightArrowIconImageView = null;
    target.contentHeaderLayout = null;
    target.stepStatusTextView = null;
    target.contentBodyLayout = null;
    target.stepNumberParentLayout = null;
    target.contentParentLayout = null;

    // Removing the listener drops its reference to target, which the anonymous class captured in
    // the constructor.
    contentHeaderLayoutView.setOnClickListener(null);
    contentHeaderLayoutView = null;
  }
}
