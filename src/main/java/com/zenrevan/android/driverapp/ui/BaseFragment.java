/*
 * Base for the app's fragments. It builds the view from a ViewBinding supplied by the subclass,
 * injects shared dependencies from the main activity's component, and turns lifecycle callbacks
 * into analytics records and two event streams. On each resume it asks the subclass whether the
 * navigation drawer is allowed and shows or hides the drawer opener. On each start it checks the
 * stored APK attempts when no order is active. FragmentTag names each fragment together with what
 * it handles.
 */
package com.zenrevan.android.driverapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import order.OrderRepository;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.data.db.ApkAttempt;
import com.zenrevan.android.driverapp.data.db.DbHelper;
import com.zenrevan.android.driverapp.model.notifications.Notification;
import com.zenrevan.android.driverapp.ui.base.MessageView;
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent;
import com.zenrevan.android.driverapp.ui.base.LifeCycleEvent;
import com.zenrevan.android.driverapp.ui.base.LifecycleProvider;
import com.zenrevan.android.driverapp.ui.base.MapLifecycleProvider;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import apk.ApkAttemptNotifier;

import drawer.DrawerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import home.OfflineHandlers;
import home.OnlineHandlers;

import prefs.AppPreferences;

import common.AnalyticsRecorder;
import common.ApkAttemptUpdater;
import common.MainActivityPresenter;
import com.zenrevan.android.driverapp.util.CommonUtils;

import app.config.AppConfig;

import di.MainActivityComponent;

import inject.DependencyProvider;

import devicecontrol.SupportChat;
import kotlinx.coroutines.Dispatchers;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import androidx.viewbinding.ViewBinding;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseFragment extends Fragment implements MessageView, LifecycleProvider, MapLifecycleProvider {
  /**
   * Null when the layout lacks this id, which setDrawerOpenerVisible checks for.
   */
  @BindView(R.id.drawer_opener)
  View drawerOpener;
  /**
   * This field and the dependency fields below have no assignment in this class other than the
   * component's inject call in onCreateView.
   */
  OrderRepository orderRepository;

  MainActivityPresenter mainActivityPresenter;
  AnalyticsRecorder analyticsRecorder;
  DrawerController drawerController;
  MainApplication application;
  DependencyProvider<DbHelper> dbHelperProvider;

  ApkAttemptNotifier apkAttemptNotifier;

  ApkAttemptUpdater apkAttemptUpdater;

  AppPreferences preferences;

  AppConfig appConfig;

  SupportChat customerSupportCaller;

  /**
   * Set in onCreate only when the host is a MainActivity; onCreateView dereferences it, so the
   * host must be one.
   */
  protected MainActivity mainActivity;

  protected CompositeDisposable disposables;

  protected ViewBinding viewBinding;

  private final Logger2 logger = LoggerFactory2.logger(this);

  private MainActivityComponent mainActivityComponent;

  /**
   * viewCreated is set in onCreateView and never reset in this class, so it stays true after the
   * view is destroyed.
   */
  private boolean resumed, viewCreated = false;
  private long startTimeSeconds;
  private long stopTimeSeconds;
  /**
   * Map events last for the whole fragment: this subject is completed in onDestroy and never
   * replaced.
   */
  private PublishSubject<LifeCycleEvent> mapLifecycleSubject = PublishSubject.create();
  /**
   * Scoped to the view: it emits START in onViewCreated and STOP in onDestroyView, and is then
   * replaced by a new subject.
   */
  private PublishSubject<LifecycleEvent> lifecycleEventsSubject = PublishSubject.create();

  /**
   * Errors from the drawer check are only logged, and the opener keeps whatever visibility it had.
   */
  private void onDrawerAllowedError(Throwable e) throws Exception {
    logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Error occurred while checking if drawer is allowed"), "BaseFragment");
  }

  // Looks up the latest active APK attempt only while no order is in progress.
  private MaybeSource<ApkAttempt> fetchLatestApkAttempt(String orderId) throws Exception {
    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Checking for latest Apk attempt"), "BaseFragment");
    // A null or empty order id counts as no active order, and only then is the database read.
    if (TextUtils.isEmpty(orderId)) {
      return ApkAttempt.getLatestActiveApkAttempt(dbHelperProvider.invokeNonSuspend().getApkAttemptDao());
    }
    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Order ID is not empty, skipping ApkAttempt check"), "BaseFragment");
    // Takes the not-found branch directly; the returned source never emits, so the chain does not fail.
    handleApkAttempt(null);
    return Maybe.never();
  }

  /**
   * Receives null both when the lookup finds nothing and when it is skipped; only a found attempt
   * is passed on to maybeUpdate.
   */
  private void handleApkAttempt(ApkAttempt apkAttempt) throws Exception {
    if (apkAttempt != null) {
      logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Found ApkAttempt: " + apkAttempt.getAttemptId()), "BaseFragment");
      apkAttemptUpdater.maybeUpdate(apkAttempt);
    } else {
      logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("No ApkAttempt found or Order ID is not empty"), "BaseFragment");
    }
  }

  private void onApkAttemptError(Throwable e) throws Exception {
    logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("Error occurred while checking ApkAttempt"), "BaseFragment");
  }

  /**
   * The swipe tag is updated even when the layout has no drawer opener, so swiping still follows
   * the same answer.
   */
  private void setDrawerOpenerVisible(boolean visible) {
    drawerController.setSwipeableTag(DrawerController.SwipeableTag.Fragment, visible);
    if (drawerOpener != null) {
      if (visible) {
        drawerOpener.setVisibility(View.VISIBLE);
      } else {
        drawerOpener.setVisibility(View.GONE);
      }
    }
  }

  public boolean isViewCreated() {
    return viewCreated;
  }

  /**
   * Queried on each resume: true shows the opener and makes the drawer swipeable from this
   * fragment, and false hides it.
   */
  protected abstract Single<Boolean> isNavigationDrawerAllowed();

  protected abstract void initFragment(View view);

  @Override
  public Observable<LifecycleEvent> getLifecycleEvents() {
    return lifecycleEventsSubject;
  }

  @Override
  public Observable<LifeCycleEvent> getMapLifeCycle() {
    return mapLifecycleSubject;
  }

  /**
   * The answer is computed on the io scheduler and applied on the main thread, so
   * isNavigationDrawerAllowed can do blocking work without stalling the UI.
   */
  protected void handleDrawerOpener() {

    View view = getView();
    // Before onCreateView returns, or after the view is gone, the check is skipped entirely,
    // including the swipe tag.
    if (view == null) {
      return;
    }
    disposables.add(isNavigationDrawerAllowed().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::setDrawerOpenerVisible, this::onDrawerAllowedError));
  }

  public abstract void executeNotification(Notification notification);

  public abstract FragmentTag getCustomTag();

  public abstract void handleIntent(Intent intent);

  @Optional
  @OnClick(R.id.contact_customer_support)
  public void onContactCustomerSupportClick(View view) {

    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("onCallCustomerCareClicked"), "BaseFragment");
    // Records the press, tagged with the subclass's FragmentTag, before the support call starts.
    analyticsRecorder.recordButtonPress(view, getCustomTag());
    customerSupportCaller.invoke(null, null, null, Dispatchers.getDefault());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // getActivity can return another activity type, in which case mainActivity and the component
    // stay null.
    FragmentActivity activity = getActivity();
    if (activity instanceof MainActivity) {
      mainActivity = (MainActivity) activity;
      mainActivityComponent = mainActivity.getMainActivityComponent();
    }

    // A new container per create; onDestroyView clears it so it can be reused with a recreated view.
    disposables = new CompositeDisposable();
    // A PublishSubject does not replay, so only subscribers attached before this point see CREATE.
    mapLifecycleSubject.onNext(new LifeCycleEvent(LifeCycleEvent.LifeCycleEventType.CREATE, com.annimon.stream.Optional.ofNullable(savedInstanceState)));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The superclass's view is discarded, and the root of the subclass binding is returned
    // instead.
    super.onCreateView(inflater, container, savedInstanceState);
    viewBinding = getViewBinding();
    // initFragment runs before inject, so on the first creation the injected fields are still null
    // inside it.
    initFragment(viewBinding.getRoot());
    viewCreated = true;

    // Must come before the analytics call below, since analyticsRecorder is set only by this
    // injection.
    mainActivity.getMainActivityComponent().inject(this);
    analyticsRecorder.recordFragmentStateChange(getCustomTag(), AnalyticsRecorder.FragmentState.CreateView, com.annimon.stream.Optional.empty());
    mainActivity.informOnViewCreated();
    return viewBinding.getRoot();
  }

  @Override
  public void onDestroy() {
    analyticsRecorder.recordFragmentStateChange(getCustomTag(), AnalyticsRecorder.FragmentState.Destroy, com.annimon.stream.Optional.empty());
    // DESTROY is emitted before completion so map subscribers receive it; once completed, the
    // subject ignores further events.
    mapLifecycleSubject.onNext(new LifeCycleEvent(LifeCycleEvent.LifeCycleEventType.DESTROY, com.annimon.stream.Optional.empty()));
    mapLifecycleSubject.onComplete();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // The lifecycle stream completes when the view is destroyed; a fragment recreating its view
    // gets a new stream.
    lifecycleEventsSubject.onNext(LifecycleEvent.STOP);
    lifecycleEventsSubject.onComplete();
    lifecycleEventsSubject = PublishSubject.create();
    // Disposes the drawer-check and APK-attempt subscriptions added since onCreate or the last
    // clear; a stop and start that keep the view add one more APK subscription each time.
    disposables.clear();
    analyticsRecorder.recordFragmentStateChange(getCustomTag(), AnalyticsRecorder.FragmentState.DestroyView, com.annimon.stream.Optional.empty());
    super.onDestroyView();
  }

  @Optional
  @OnClick(R.id.drawer_opener)
  void onDrawerOpenerClick(View view) {
    analyticsRecorder.recordButtonPress(view, getCustomTag());
    drawerController.openDrawer();
  }

  /**
   * Returns false, meaning the back press was not handled, unless a subclass overrides it.
   */
  public boolean onBackClick() {
    return false;
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mapLifecycleSubject.onNext(new LifeCycleEvent(LifeCycleEvent.LifeCycleEventType.LOW_MEMORY, com.annimon.stream.Optional.empty()));
  }

  @Override
  public void onPause() {
    resumed = false;

    analyticsRecorder.recordFragmentStateChange(getCustomTag(), AnalyticsRecorder.FragmentState.Pause, com.annimon.stream.Optional.empty());
    mapLifecycleSubject.onNext(new LifeCycleEvent(LifeCycleEvent.LifeCycleEventType.PAUSE, com.annimon.stream.Optional.empty()));
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    resumed = true;
    analyticsRecorder.recordFragmentStateChange(getCustomTag(), AnalyticsRecorder.FragmentState.Resume, com.annimon.stream.Optional.empty());
    // Re-run on every resume, so a change in whether the drawer is allowed appears the next time
    // the fragment resumes.
    handleDrawerOpener();
    mapLifecycleSubject.onNext(new LifeCycleEvent(LifeCycleEvent.LifeCycleEventType.RESUME, com.annimon.stream.Optional.empty()));
  }

  @Override
  public void onStart() {
    super.onStart();
    startTimeSeconds = CommonUtils.getTimeInSeconds();
    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("start()"), "BaseFragment");
    // No observeOn follows, so the callbacks run on whichever thread the upstream emits on. The
    // completion callback passes null, so an empty lookup also logs the not-found message.
    disposables.add(orderRepository.getOrderId()
        .subscribeOn(Schedulers.io())
        .flatMapMaybe(this::fetchLatestApkAttempt)
        .subscribe(this::handleApkAttempt, this::onApkAttemptError, () -> handleApkAttempt(null)));
  }

  @Override
  public void onStop() {
    stopTimeSeconds = CommonUtils.getTimeInSeconds();
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // START is sent once the view exists, pairing with the STOP sent in onDestroyView.
    lifecycleEventsSubject.onNext(LifecycleEvent.START);
  }

  /**
   * Called from onCreateView on each view creation, and its root becomes the fragment's view.
   */
  protected abstract ViewBinding getViewBinding();

  @Override
  public void showMessage(String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showMessage(int stringResId) {
    // Resolves the resource with getString, which needs an attached context, and then shows it
    // like a plain message.
    showMessage(getString(stringResId));
  }

  /**
   * Identifies each fragment together with the intents and notification types it handles.
   */
  public enum FragmentTag {
    /**
     * Online handles both intents and notifications, Offline handles only notifications, and every
     * other tag handles none.
     */
    Online(OnlineHandlers.INTENTS, OnlineHandlers.NOTIFICATION_TYPES),
    Offline(null, OfflineHandlers.NOTIFICATION_TYPES),
    Onboarding(null, null),
    Help(null, null),
    Video(null, null),
    GuidesSlidePage(null, null),
    GuidesSlideItemPage(null, null),
    WalletV2(null, null),
    DaltaLix(null, null),
    MandatoryDocuments(null, null),
    DocumentList(null, null),
    DocumentUpload(null, null),
    WalletAddMoneyResult(null, null),
    Referral(null, null),
    Contact(null, null),
    Route(null, null),
    EarningsV2(null, null),
    PrireRioV2(null, null),
    ReferralManager(null, null),
    UserDetailsInput(null, null),
    AlnoLix(null, null),
    ThankYouError(null, null),
    Training(null, null);
    private final List<String> handledIntents;

    private final List<Notification.Type> handledNotificationTypes;

    /**
     * Null lists become new empty ArrayLists so the getters never return null; lists that are
     * given are kept by reference, not copied.
     */
    FragmentTag(List<String> handledIntents, List<Notification.Type> handledNotificationTypes) {
      if (handledIntents != null) {
        this.handledIntents = handledIntents;
      } else {
        this.handledIntents = new ArrayList<>();
      }
      if (handledNotificationTypes != null) {
        this.handledNotificationTypes = handledNotificationTypes;
      } else {
        this.handledNotificationTypes = new ArrayList<>();
      }
    }

    public List<String> getHandledIntents() {
      return handledIntents;
    }

    public List<Notification.Type> getHandledNotificationTypes() {
      return handledNotificationTypes;
    }
  }
}
