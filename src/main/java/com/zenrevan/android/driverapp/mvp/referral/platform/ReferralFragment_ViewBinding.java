/*
 * Binds a referral fragment's carousel, title, description, stats and referral widgets to its
 * fields, and wires the invite button and terms link to its click handlers. Every lookup is
 * required, so a missing id stops construction. Unbind reverses both steps once: the fields go to
 * null and the two clickable views lose their listeners.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.Carousel;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ReferralFragment_ViewBinding implements Unbinder {
  private ReferralFragment target;

  /**
   * These two views have no field on the target. They are kept here only so that unbind can detach
   * their listeners.
   */
  private View inviteButtonView;

  private View termsAndConditionView;

  public ReferralFragment_ViewBinding(final ReferralFragment target, View source) {
    this.target = target;

    target.trainingRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_training, "field 'trainingRecyclerView'", Carousel.class);
    target.referralTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_referral_title, "field 'referralTitleTextView'", BoldTextView.class);
    target.referralDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_referral_description, "field 'referralDescriptionTextView'", RegularTextView.class);
    // The stats layout is bound as a plain View with no cast, so any widget type under that id is
    // accepted.
    target.referralStatsLayout = Utils.findRequiredView(source, R.id.layout_referral_stats, "field 'referralStatsLayout'");
    target.creditEarnedNoTextView = Utils.findRequiredViewAsType(source, R.id.tv_credit_earned_no, "field 'creditEarnedNoTextView'", BoldTextView.class);
    target.friendsJointNoTextView = Utils.findRequiredViewAsType(source, R.id.tv_friends_joint_no, "field 'friendsJointNoTextView'", BoldTextView.class);
    target.referralView = Utils.findRequiredViewAsType(source, R.id.referral_view, "field 'referralView'", ReferralView.class);
    inviteButtonView = Utils.findRequiredView(source, R.id.layout_invite_button, "method 'onClick'");
    // Debouncing stops a quick double tap on the invite button from calling onClick twice.
    inviteButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    termsAndConditionView = Utils.findRequiredView(source, R.id.tv_terms_n_condition, "method 'onTermAndConditionClick'");
    termsAndConditionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermAndConditionClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralFragment target = this.target;
    // Reading and nulling target before clearing makes a second unbind throw, rather than reach
    // the listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainingRecyclerView = null;
    target.referralTitleTextView = null;
    target.referralDescriptionTextView = null;
    target.referralStatsLayout = null;
    target.creditEarnedNoTextView = null;
    target.friendsJointNoTextView = null;
    target.referralView = null;

    inviteButtonView.setOnClickListener(null);
    inviteButtonView = null;
    termsAndConditionView.setOnClickListener(null);
    termsAndConditionView = null;
  }
}
