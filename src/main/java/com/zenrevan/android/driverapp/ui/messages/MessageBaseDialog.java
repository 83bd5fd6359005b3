/*
 * Shows a message as a titleless Android dialog and rings the device while it is open. show builds
 * the dialog and sets the subclass layout. It then binds and fills the header, lets the subclass
 * fill the body, and asks the connectivity monitor whether the device is online before starting
 * the ringer. Closing through dismiss or a cancel stops the ringer and sets a flag, so a
 * connectivity answer that arrives later starts no ringing. Subclasses supply the layout, the body
 * and whether the dialog can be cancelled.
 */
package com.zenrevan.android.driverapp.ui.messages;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.model.notifications.messages.BaseMessage;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.usecases.communication.Priority;

import java.util.HashMap;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import ringing.Ringer;

import rxandroidschedulers.MainThreadSchedulers;

import rxschedulers.WorkerSchedulers;

import services.ConnectivityMonitor;
import services.MessageTracker;

abstract class MessageBaseDialog {

  private final Logger2 logger = LoggerFactory2.logger(this);

  Dialog dialog;
  @BindView(R.id.message_header) LinearLayout headerView;
  @BindView(R.id.message_title) RegularTextView titleView;
  @BindView(R.id.message_subtitle) RegularTextView subtitleView;
  /**
   * activity, connectivity and ringer are read by show and the ringing path, so they must be
   * non-null before show. Subclass constructors call component.inject(this) first.
   */
  MainActivity activity;
  MainApplication application;
  ConnectivityMonitor connectivity;
  Ringer ringer;
  MessageTracker messageTracker;

  private final BaseMessage message;

  /**
   * Set on close and cleared at each show. It is read when the online check completes, which may
   * be after the dialog is gone.
   */
  private boolean ringingStopped;

  MessageBaseDialog(BaseMessage message) {
    this.message = message;
  }

  private void startRingingIfOnline(Priority priority, Boolean online) throws Exception {
    // Rings when online, or when offline if the message asks for offline ringing; otherwise it
    // only logs. Nothing rings once the message has been closed.
    if (ringingStopped) {
      return;
    }
    if (online || message.shouldOfflineRing()) {
      ringer.startRinging(priority);
    } else {
      logger.info(
          null, new HashMap<>(), LogMessages.INSTANCE.get("Not ringing as in offline state"));
    }
  }

  /**
   * The online check runs on the io worker and its result is handled on the main thread, where the
   * ringer is started. The subscription goes into the activity's disposable container, so
   * disposing that container drops a pending check.
   */
  private void scheduleRinging(Priority priority) {
    activity.getDisposable().add(
        connectivity.isOnline()
            .subscribeOn(WorkerSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(online -> startRingingIfOnline(priority, online)));
  }

  private void updateHeader() {
    final String title = message.getTitle();
    // With no header, the title and subtitle views keep whatever they held. A null or empty
    // subtitle hides only the subtitle row.
    if (!message.shouldShowHeader()) {
      headerView.setVisibility(View.GONE);
    } else {
      headerView.setVisibility(View.VISIBLE);
      titleView.setText(title);
      String subtitle = message.getSubtitle();
      if (!TextUtils.isEmpty(subtitle)) {
        subtitleView.setVisibility(View.VISIBLE);
        subtitleView.setText(subtitle);
      } else {
        subtitleView.setVisibility(View.GONE);
      }
    }
  }

  private void stopRinging() {
    ringingStopped = true;
    ringer.stopRinging();
  }

  void dismiss() {
    stopRinging();
    dialog.dismiss();
  }

  abstract void populateContent();

  abstract int getLayoutResId();

  abstract boolean isCancelable();

  public void show(Priority priority) {
    dialog = new Dialog(activity);
    // Reset so that a dialog shown again after an earlier close can ring.
    ringingStopped = false;
    // A cancel (back press or outside touch, when isCancelable allows it) stops ringing just as
    // dismiss does.
    dialog.setOnCancelListener(d -> stopRinging());
    dialog.setCancelable(isCancelable());
    dialog.setCanceledOnTouchOutside(isCancelable());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // When the activity is finishing or destroyed, nothing is shown, bound or rung, and the new
    // Dialog is left unused.
    if (!activity.isFinishing() && !activity.isDestroyed()) {
      dialog.show();
      // Content is set after show and before binding, because ButterKnife looks up the header and
      // body views inside the dialog's content.
      dialog.setContentView(getLayoutResId());
      ButterKnife.bind(this, dialog);
      updateHeader();
      populateContent();
      scheduleRinging(priority);
    }
  }
}
