/*
 * Connects an OnboardingFragment to its view tree: the welcome message text and the onboarding
 * steps content view are found in source and stored on the fragment, and the help layout forwards
 * its clicks to onHelpLayoutClick. The help layout is never stored on the fragment. This binding
 * keeps it only so unbind can remove its listener after nulling the two fragment fields.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class OnboardingFragment_ViewBinding implements Unbinder {
  private OnboardingFragment target;

  private View helpLayout;

  @UiThread
  public OnboardingFragment_ViewBinding(final OnboardingFragment target, View source) {
    this.target = target;

    View view;
    target.driverWelcomeMessageTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_fragment_welcome_driver_message_textview, "field 'driverWelcomeMessageTextView'", RegularTextView.class);
    target.onboardingContentView = Utils.findRequiredViewAsType(source, R.id.onboarding_fragment_onboarding_steps_content_layout, "field 'onboardingContentView'", OnboardingContentView.class);
    // The clicked view itself is passed on to onHelpLayoutClick, unlike handlers here that take no
    // argument.
    view = Utils.findRequiredView(source, R.id.onboarding_fragment_help_layout, "method 'onHelpLayoutClick'");
    helpLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHelpLayoutClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingFragment target = this.target;
    // A second unbind call fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverWelcomeMessageTextView = null;
    target.onboardingContentView = null;

    helpLayout.setOnClickListener(null);
    helpLayout = null;
  }
}
