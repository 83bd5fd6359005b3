/*
 * Shows the end-of-trip fare screen: a fare breakup list, a cash-to-collect split with inclusions,
 * a contact-support fallback and a hold-to-confirm action button, with a trip-details drawer at
 * the END edge. onViewReady builds the payment summary component, injects this fragment, gives the
 * drawer layout a trip-details subcomponent and registers itself as the close listener.
 * onViewCreated then creates the loader and attaches the presenter. The presenter drives the
 * screen through the TripPaymentSummaryView callbacks and receives hold, rating and support
 * actions back, while flow events mark start and hold completion.
 */
package com.zenrevan.android.driverapp.ui.order.platform.trip_payment_summary;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.assistant.flow.FlowEvents;
import com.zenrevan.android.driverapp.model.notifications.Notification;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.BaseScreenFragment;
import com.zenrevan.android.driverapp.ui.PriorityAlert;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadViewImpl;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.order.platform.trip_details.TripDetailsComponent;
import com.zenrevan.android.driverapp.ui.order.platform.trip_details.TripDetailsLayout;
import com.zenrevan.android.driverapp.ui.order.platform.trip_payment_summary.animations.TripPaymentSummaryScreenAnimationOrchestrator;
import com.zenrevan.android.driverapp.ui.order.platform.trip_rating.NormeTraPopup;
import com.zenrevan.android.driverapp.ui.order.presentation.paymentsummary.TripPaymentSummaryModule;
import com.zenrevan.android.driverapp.ui.order.presentation.paymentsummary.TripPaymentSummaryPresenter;
import com.zenrevan.android.driverapp.ui.order.presentation.paymentsummary.TripPaymentSummaryView;
import com.zenrevan.android.driverapp.ui.order.presentation.paymentsummary.TripPaymentSummaryViewModel;
import com.zenrevan.android.driverapp.ui.order.presentation.tripdetails.TripDetailsModule;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.usecase.communication.Priority;
import com.zenrevan.android.driverapp.util.Analytics;
import com.zenrevan.android.driverapp.util.HoldButtonTouchListener;
import analytics5.ResourceProvider;
import com.zenrevan.android.driverapp.util.extensions.android.ViewExtensionsKt;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TripPaymentSummaryFragment
    extends BaseScreenFragment implements TripPaymentSummaryView, TripDetailsLayout.DrawerCloseListener {
  private static final String TAG = "DriverAppLog." + TripPaymentSummaryFragment.class.getSimpleName();

  @BindView(R.id.payment_summary_drawer_layout) DrawerLayout drawerLayout;
  @BindView(R.id.payment_summary_fare_details_content_recyclerview) RecyclerView fareDetailsContentRecyclerView;
  @BindView(R.id.payment_summary_action_button_textview) BoldTextView actionButtonTextView;
  @BindView(R.id.payment_summary_trip_details_drawer_layout) TripDetailsLayout tripDetailsLayout;
  @BindView(R.id.payment_summary_payment_split_details_readable_text_layout) LinearLayout paymentDetailsContainerLayout;
  @BindView(R.id.payment_summary_payment_split_details_hybrid_explanation_text) BoldTextView hybridExplanationTextView;
  @BindView(R.id.payment_summary_payment_split_details_cash_to_collect_text) BoldTextView cashCollectibleAmountTextView;
  @BindView(R.id.payment_summary_inclusions_view) TripPaymentSummaryInclusionsView inclusionsView;
  @BindView(R.id.partial_error_fare_details_fetch_failed_root_layout) LinearLayout contactCustomerCareLayout;

  @Inject TripPaymentSummaryPresenter presenter;
  /**
   * Used here to map shouldShowContactSupport to a visibility value, and handed to the fare list
   * adapter.
   */
  @Inject ResourceProvider visibilityHelper;
  @Inject Analytics analytics;
  @Inject TripPaymentSummaryScreenAnimationOrchestrator animator;

  /**
   * Created in onViewReady with an empty list; bindFareBreakup replaces its items.
   */
  private TripPaymentSummaryListAdapter fareDetailsAdapter;
  /**
   * Created in onViewCreated from the fragment root; the loading and failure callbacks assume it
   * exists.
   */
  private AsyncLoadView loader;

  @Override
  protected boolean usesDefaultLayout() {
    return false;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_trip_payment_summary_v2;
  }

  @Override public void onStart() {
    super.onStart();

    // Sent each time the fragment starts, not only when it is first created.
    sendFlowEvent(FlowEvents.FlowEventType.FARE_DETAILS_V2_READY);
  }

  @OnClick(R.id.payment_summary_header_info_icon_layout) void onInfoIconClick() {
    // Uses the same END gravity that onDrawerCloseRequested passes, so both act on the
    // trip-details drawer.
    drawerLayout.f(GravityCompat.END);
  }

  @Override
  protected void onViewReady(View view) {
    final TripPaymentSummaryComponent tripPaymentSummaryComponent =
        Injector.getComponent().tripPaymentSummaryComponent(new TripPaymentSummaryModule(), new TripPaymentSummaryDependencies());
    tripPaymentSummaryComponent.inject(this);
    // The drawer's component is derived from this one, and the layout must receive it before
    // setDrawerViewClickListener and before the presenter can push trip details.
    final TripDetailsComponent tripDetailsComponent = tripPaymentSummaryComponent.tripDetailsComponent(new TripDetailsModule());
    this.tripDetailsLayout.attachPresenter(tripDetailsComponent);
    this.tripDetailsLayout.setDrawerViewClickListener(this);
    setupActionButton();
    // Starts empty so the RecyclerView has an adapter before the first bindFareDetails call.
    this.fareDetailsAdapter = new TripPaymentSummaryListAdapter(visibilityHelper, Collections.emptyList());
    fareDetailsContentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    fareDetailsContentRecyclerView.setAdapter(fareDetailsAdapter);

    // The animator gets the root view here and is then driven by each bindFareDetails call.
    this.animator.init(view);
  }

  private void setupActionButton() {
    actionButtonTextView.setOnTouchListener(
        new HoldButtonTouchListener((BaseActivity) getActivity(), analytics, actionButtonTextView) {
          @Override
          public void onHoldComplete() {
            // The STOP_HINT flow event goes out before the presenter reacts to the completed hold.
            sendFlowEvent(FlowEvents.FlowEventType.STOP_HINT);
            presenter.onActionButtonHeld();
          }
        }
    );
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    loader = new AsyncLoadViewImpl(view);
    // Needs presenter to have been injected by onViewReady before this point.
    this.presenter.attachView(this);
  }

  @Override
  public void showLoading() {
    loader.showLoading();
  }

  @Override
  public void hideLoading() {
    loader.hideLoading();
  }

  @Override
  public void showFailure(Throwable error) {
    // The loader is hidden first so that a failed load does not stay in its loading state behind
    // the toast.
    loader.hideLoading();
    showToast(error.getMessage());
  }

  @Override
  public void showError(String message) {
    PriorityAlert error = new PriorityAlert(getActivity(), TAG, message, Priority.MEDIUM, false, null);
    error.show();
  }

  @Override
  public void handleIntent(Intent intent) {
    // Intents are only logged at warning level; the screen takes no action on them.
    Log.w(TAG, "Unhandled intent, action = " + intent.getAction());
  }

  @Override
  public BaseFragment.BaseFragmentTag getTrackingSource() {
    return BaseFragment.BaseFragmentTag.TripPaymentSummary;
  }

  @Override
  public void handleNotification(Notification notification) {

  }

  @Override
  public void bindFareDetails(TripPaymentSummaryViewModel paymentViewModel) {
    bindFareBreakup(paymentViewModel.getFareBreakup());
    bindPaymentSplit(paymentViewModel.getPaymentSplitDetails());
    contactCustomerCareLayout.setVisibility(visibilityHelper.getVisibility(paymentViewModel.shouldShowContactSupport()));
    // Animation runs after every view is bound, so it works on the final content and visibility.
    this.animator.animate(paymentViewModel);
  }

  private void bindFareBreakup(Optional<List<TripPaymentSummaryViewModel.PaymentSplitItemViewModel>> items) {
    // The first lambda gets the list, fills the adapter, shows the list and reports it as shown.
    // The second takes no input, hides the list and reports it as hidden, under the same analytics
    // key.
    items.a(
        listItems -> {
          fareDetailsAdapter.setItems(listItems);
          fareDetailsContentRecyclerView.setVisibility(View.VISIBLE);
          analytics.trackShown("trip_fare_details_breakup");
        },
        () -> {
          fareDetailsContentRecyclerView.setVisibility(View.GONE);
          analytics.trackHidden("trip_fare_details_breakup");
        }
    );
  }

  private void bindPaymentSplit(Optional<TripPaymentSummaryViewModel.PaymentSplitDetailsViewModel> paymentSplitV2Details) {
    // The first lambda fills the cash amount, hybrid explanation and inclusions before making the
    // container visible. The second only hides the container and leaves the earlier texts in
    // place.
    paymentSplitV2Details.a(details -> {
          cashCollectibleAmountTextView.setText(details.getCashToCollect());
          ViewExtensionsKt.setTextOrGone(hybridExplanationTextView, (CharSequence) details.getHybridExplanation().a((String) null));
          inclusionsView.render(details);
          paymentDetailsContainerLayout.setVisibility(View.VISIBLE);
        },
        () -> paymentDetailsContainerLayout.setVisibility(View.GONE)
    );
  }

  @Override public void showRatingPopup() {
    final NormeTraPopup normeTraPopup = NormeTraPopup.newInstance();
    normeTraPopup.setCancelable(false);
    // The subscription's disposable is handed to the popup through addDisposable, and each
    // submitted Float rating goes to presenter.onRatingSubmitted.
    normeTraPopup.showForRating(getFragmentManager())
        .b((Consumer<Disposable>) normeTraPopup::addDisposable)
        .d((Consumer<Float>) presenter::onRatingSubmitted);
  }

  @Override
  public void onDrawerCloseRequested() {
    // Reached from the drawer layout's close-region tap or from its presenter through closeDrawer.
    drawerLayout.a(GravityCompat.END);
  }

  @OnClick(R.id.partial_error_fare_details_fetch_failed_contact_support_button) void onContactSupportClick(View view) {
    // Tracks the tap with this screen's tracking source before asking the presenter to contact
    // support.
    analytics.trackClick(view, getTrackingSource());
    presenter.onContactSupportClicked();
  }
}
