/*
 * Binds a ReferralManagerFragment to its tab layout, view pager and toolbar container found under
 * source, and clears those three fields on unbind. No listeners are installed, so there is nothing
 * else to detach.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenrevan.android.driverapp.R;

public final class ReferralManagerFragment_ViewBinding implements Unbinder {
  private ReferralManagerFragment target;

  @UiThread
  public ReferralManagerFragment_ViewBinding(ReferralManagerFragment target, View source) {
    this.target = target;

    target.referralTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_referral, "field 'referralTabLayout'", TabLayout.class);
    target.referralsViewPager = Utils.findRequiredViewAsType(source, R.id.vp_referrals, "field 'referralsViewPager'", ViewPager.class);
    // This view is checked only for presence, not type, since the field is a plain View.
    target.toolbarView = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralManagerFragment target = this.target;
    // Prevents a double unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referralTabLayout = null;
    target.referralsViewPager = null;
    target.toolbarView = null;
  }
}
