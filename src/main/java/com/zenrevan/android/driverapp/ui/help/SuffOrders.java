/*
 * Drives a help card with a header and a hidden action button. The constructor binds the three
 * views from the root view with ButterKnife, then injects dependencies through the activity
 * component. bindClickListeners must be called afterwards: tapping the card toggles the button and
 * the header's trailing cue icon, and tapping the button posts a report built from the session. A
 * successful report shows the server message in a long toast and toggles the card back, while a
 * failed one is logged. Every subscription goes into the caller's CompositeDisposable.
 */
package com.zenrevan.android.driverapp.ui.help;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.http.BaseRequest;
import com.zenrevan.android.driverapp.http.help.SuffOrdersResponse;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.ResourceHelper;

import app.prefs4.AppState;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import javax.inject.Inject;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import api.SuffOrdersApi;

import progress.ProgressCallBuilder;
import progress.ProgressErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Call;

import app.rxview.ViewClicks;

import io.reactivex.disposables.Disposable;

public class SuffOrders {

  public final Logger2 logger = LoggerFactory2.logger(this);
  @Inject public AppState session;
  @Inject public SuffOrdersApi api;
  /**
   * Handed to ProgressCallBuilder, which wraps the report call with progress and error display.
   */
  @Inject public ProgressErrorHandler scheduler;
  @Inject public ResourceHelper resourceHelper;
  public final MainActivity activity;
  @BindView(R.id.help_suff_orders) public CardView card;
  @BindView(R.id.help_suff_orders_headers) public RegularTextView header;
  @BindView(R.id.help_suff_orders_button) public Button button;
  public final Unbinder unbinder;
  public final CompositeDisposable disposables;

  public SuffOrders(MainActivity activity, View rootView, CompositeDisposable disposables) {
    this.activity = activity;
    // The views are bound before injection, and both happen before any click handler can run.
    this.unbinder = ButterKnife.bind(this, rootView);
    this.disposables = disposables;
    activity.getMainActivityComponent().inject(this);
  }

  public void unbind() {
    // Clears card, header and button to null, and a second call throws IllegalStateException.
    unbinder.unbind();
  }

  public final void onCardClicked(Object view) {
    toggleButtonVisibility();
  }

  public final void submitSuffOrders(Object view) {
    BaseRequest baseRequest = new BaseRequest(session);
    Call<SuffOrdersResponse> suffOrdersReport = api.reportSuffOrders(baseRequest);
    // The built call shows a progress screen and errors, then routes a success to onReportResponse
    // and a failure to onError.
    Disposable reportSub = new ProgressCallBuilder<SuffOrdersResponse>(suffOrdersReport, scheduler).showProgressScreen()
        .showError()
        .enqueue()
        .subscribe(this::onReportResponse, this::onError);
    disposables.add(reportSub);
  }

  public final void toggleButtonVisibility() {
    // VISIBLE becomes GONE with the plain cue icon; any other state, GONE or INVISIBLE, becomes
    // VISIBLE with the clicked cue icon.
    if(button.getVisibility() == View.VISIBLE) {
      button.setVisibility(View.GONE);
      // setCompoundDrawablesWithIntrinsicBounds sizes the drawable to its intrinsic bounds so it
      // is shown.
      header.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceHelper.getDrawable(R.drawable.ic_help_cue), null);
    } else {
      button.setVisibility(View.VISIBLE);
      header.setCompoundDrawablesWithIntrinsicBounds(null, null, resourceHelper.getDrawable(R.drawable.ic_help_cue_clicked), null);
    }
  }

  public final void onReportResponse(SuffOrdersResponse response) {
    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG)
        .show();
    // The button had to be visible for its tap to send the report, so this toggle hides it again
    // and restores the plain cue.
    toggleButtonVisibility();
  }

  private void onError(Throwable throwable) throws Exception {
    logger.error(throwable, new HashMap<>(),
        LogMessages.INSTANCE.get("Failed to report sufficient orders"));
  }

  public void bindClickListeners() {
    // Clicks are observed on the main thread because both handlers change views or show a toast.
    Disposable clicked = ViewClicks.clicks(card).observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onCardClicked);
    disposables.add(clicked);

    Disposable clickBtn = ViewClicks.clicks(button).observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::submitSuffOrders);
    disposables.add(clickBtn);
  }
}
