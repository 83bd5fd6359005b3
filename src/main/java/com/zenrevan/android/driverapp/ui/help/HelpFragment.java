/*
 * Runs the help screen. onCreate injects the navigator, app state and tracker, and onCreateView
 * inflates HelpBinding. onViewCreated wires the header back button. initFragment sets the header
 * title, builds an action handler aimed at Online or Offline depending on whether the driver is
 * online and not suspended, and creates SuffOrders on the same view. Notifications and intents are
 * logged and then handed to that handler. onDestroyView unbinds SuffOrders before the base class
 * tears down the view.
 */
package com.zenrevan.android.driverapp.ui.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.model.notifications.Notification;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import analytics5.AnalyticsTracker;

import app.prefs4.AppState;

import fragmentnavigation.FragmentNavigator;

import databinding.HelpBinding;

import java.util.HashMap;

import javax.inject.Inject;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import actions.HelpActionHandler;

import androidx.viewbinding.ViewBinding;
import io.reactivex.Single;

public class HelpFragment extends BaseFragment {

  /**
   * Assigned only in initFragment; executeNotification and handleIntent dereference it, so they
   * need initFragment to have run first.
   */
  public HelpActionHandler helpActionHandler;
  public final Logger2 logger = LoggerFactory2.logger(this);
  @Inject public FragmentNavigator navigator;
  @Inject public AppState driverState;
  @Inject public AnalyticsTracker buttonTracker;

  /**
   * Assigned in onCreateView and returned by getViewBinding.
   */
  public HelpBinding binding;

  /**
   * Created in initFragment; onDestroyView calls unbind on it, so initFragment must have run
   * before the view is destroyed.
   */
  public SuffOrders suffOrders;

  @Override
  public void executeNotification(Notification notification) {
    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Received notification of type: " + notification.getType()));
    helpActionHandler.handleNotification(notification);
  }

  @Override public FragmentTag getCustomTag() {
    return FragmentTag.Help;
  }

  @Override
  public ViewBinding getViewBinding() {
    return binding;
  }

  @Override
  public Single<Boolean> isNavigationDrawerAllowed() {
    // The navigation drawer is never allowed on this screen.
    return Single.just(false);
  }

  @Override
  public void handleIntent(Intent intent) {
    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Received intent with action: " + intent.getAction()));
    helpActionHandler.handleIntent(intent);
  }


  /**
   * The online check runs at click time, so a driver who went offline while on this screen goes
   * back to Offline rather than Online.
   */
  public synchronized void onHelpButtonClick(View view) {
    buttonTracker.recordButtonPress(view);
    if(driverState.isOnlineNonSuspended()) {
      navigator.showNextFragment(FragmentTag.Online, null);
    } else {
      navigator.showNextFragment(FragmentTag.Offline, null);
    }
  }

  @Override
  public void initFragment(View view) {
    binding.b.commonsHeaderTitle.setText(R.string.help_header);
    if(driverState.isOnlineNonSuspended()) {
      helpActionHandler = new HelpActionHandler(FragmentTag.Online, navigator);
    } else {
      helpActionHandler = new HelpActionHandler(FragmentTag.Offline, navigator);
    }
    // Passing the fragment's disposables lets SuffOrders add its click and request subscriptions
    // to the same container.
    suffOrders = new SuffOrders(mainActivity, view, disposables);
    suffOrders.bindClickListeners();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must happen here, before navigator, driverState or buttonTracker are read in
    // initFragment or the click handler.
    mainActivity.getMainActivityComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // binding is assigned before super.onCreateView runs, so getViewBinding returns the inflated
    // binding from that point on.
    binding = HelpBinding.inflate(inflater, container, false);
    super.onCreateView(inflater, container, savedInstanceState);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    suffOrders.unbind();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.b.commonsHeaderBack.setOnClickListener(v -> {
      onHelpButtonClick(v);
    });
  }
}
