/*
 * Links the activity's got-it button to its onGotItClick handler and undoes that link on unbind.
 * The constructor finds the button in the given root view and keeps a reference to it, so that
 * unbind can later remove the listener. It then attaches a debouncing click listener, which drops
 * rapid repeat taps. unbind may run only once.
 */
package com.zenrevan.android.driverapp.assistant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class TrainingHintLightBulbInfoActivity_ViewBinding implements Unbinder {
  private TrainingHintLightBulbInfoActivity activity;

  private View gotItButton;

  public TrainingHintLightBulbInfoActivity_ViewBinding(
      TrainingHintLightBulbInfoActivity activity,
      View source
  ) {
    this.activity = activity;

    View view;
    // Throws if the layout lacks this view, and the description string names the handler in that
    // error.
    view = Utils.findRequiredView(
        source,
        R.id.activity_full_screen_help_highlight_guide_got_it_button,
        "method 'onGotItClick'"
    );
    gotItButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onGotItClick();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingHintLightBulbInfoActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    gotItButton.setOnClickListener(null);
    gotItButton = null;
  }
}
