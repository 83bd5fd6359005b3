/*
 * Binds OnboardingRowView's header, step-number, status and content views by id from a source
 * view, and makes the content header call onRowHeaderClick; unbind nulls every field and removes
 * that listener. The row subclasses' bindings call this constructor before binding their own
 * buttons, and call this unbind after clearing them. Required lookups throw when a view is missing
 * or of the wrong type, while the training-related views are looked up optionally and may stay
 * null.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class OnboardingRowView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value marks the binding as live.
   */
  private OnboardingRowView target;

  /**
   * Kept apart from the typed field so unbind can remove the click listener after
   * target.contentHeaderLayout has been nulled.
   */
  private View contentHeaderView;

  public OnboardingRowView_ViewBinding(final OnboardingRowView target, View source) {
    this.target = target;

    View view;
    target.stepNumberTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_step_number_textview, "field 'stepNumberTextView'", RegularTextView.class);
    target.stepNumberOverlayImageView = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_step_number_foreground_imageview, "field 'stepNumberOverlayImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_header_title_textview, "field 'titleTextView'", BoldTextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_header_subtitle_textview, "field 'subTitleTextView'", RegularTextView.class);
    target.rightArrowIconImageView = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_header_right_arrow_icon_imageview, "field 'rightArrowIconImageView'", ImageView.class);
    // One lookup serves both the field and the click handler, so the error message names both if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.onboarding_step_row_content_header_layout, "field 'contentHeaderLayout' and method 'onRowHeaderClick'");
    // castView throws if the found view is not a LinearLayout, before any listener is attached.
    target.contentHeaderLayout = Utils.castView(view, R.id.onboarding_step_row_content_header_layout, "field 'contentHeaderLayout'", LinearLayout.class);
    contentHeaderView = view;
    // Debounced, so taps arriving in quick succession do not each reach onRowHeaderClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRowHeaderClick();
      }
    });
    target.stepStatusTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_status_message_textview, "field 'stepStatusTextView'", RegularTextView.class);
    target.contentBodyLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_content_body_layout, "field 'contentBodyLayout'", LinearLayout.class);
    target.stepNumberParentLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_step_number_parent_layout, "field 'stepNumberParentLayout'", RelativeLayout.class);
    target.contentParentLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_step_row_content_parent_layout, "field 'contentParentLayout'", LinearLayout.class);
    // From here on the lookups are optional and return null when the layout lacks the view.
    // Layouts without these training views leave the fields null, and code using them must check.
    target.dummyOrderTitleTextView = Utils.findOptionalViewAsType(source, R.id.onboarding_step_row_training_dummy_order_content_title_textview, "field 'dummyOrderTitleTextView'", RegularTextView.class);
    target.videoThumbnailImageView = Utils.findOptionalViewAsType(source, R.id.onboarding_step_row_training_video_content_video_thumbnail_imageview, "field 'videoThumbnailImageView'", ImageView.class);
    target.videoTitleTextView = Utils.findOptionalViewAsType(source, R.id.onboarding_step_row_training_video_content_video_title_textview, "field 'videoTitleTextView'", RegularTextView.class);
    target.videoDurationTextView = Utils.findOptionalViewAsType(source, R.id.onboarding_step_row_training_video_content_video_duration_textview, "field 'videoDurationTextView'", RegularTextView.class);
    target.playImageView = Utils.findOptionalViewAsType(source, R.id.onboarding_step_row_training_video_content_video_play_imageview, "field 'playImageView'", ImageView.class);
    target.downloadProgressBar = Utils.findOptionalViewAsType(source, R.id.onboarding_step_row_training_video_content_video_download_progressbar, "field 'downloadProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared; the cleared field makes a second unbind
    // throw IllegalStateException.
    OnboardingRowView target = this.target;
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
    target.dummyOrderTitleTextView = null;
    target.videoThumbnailImageView = null;
    target.videoTitleTextView = null;
    target.videoDurationTextView = null;
    target.playImageView = null;
    target.downloadProgressBar = null;

    // The listener is removed through the saved view because target.contentHeaderLayout was
    // already nulled above.
    contentHeaderView.setOnClickListener(null);
    contentHeaderView = null;
  }
}
