/*
 * Shows a driver's payouts for one cycle type and date, and lets the driver move between cycles.
 * Every change of cycle goes through selectCycle. It stores the cycle type and date, updates the
 * title bar and binds an empty Response to clear the screen. It then calls loadPayouts, which
 * binds any cached Response at once and asks the server for payouts, sending the cached payout
 * version. The arrows, the calendar selector and onBreakupSelected all end in selectCycle, except
 * a daily breakup, which opens the breakup screen. onViewCreated must run before the handlers,
 * because it sets clock, cycleType, selectedDate and availablePeriods.
 */
package com.zenrevan.android.driverapp.ui.earnings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.zenrevan.android.driverapp.R;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.ApiCall;
import com.zenrevan.android.driverapp.http.ApiCallback;
import com.zenrevan.android.driverapp.http.BreakupApi;
import com.zenrevan.android.driverapp.http.ErrorCallback;
import com.zenrevan.android.driverapp.http.breakup.BreakupResponse;
import com.zenrevan.android.driverapp.http.earnings.PayoutRequest;
import com.zenrevan.android.driverapp.http.earnings.Response;
import com.zenrevan.android.driverapp.http.payout.BreakupRepository;
import com.zenrevan.android.driverapp.model.notifications.Notification;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.breakup.BreakupFragment;
import com.zenrevan.android.driverapp.ui.common.UiDelegate;
import com.zenrevan.android.driverapp.ui.earnings.selector.CycleSelectorV2;
import com.zenrevan.android.driverapp.ui.earnings.selector.CycleType;
import com.zenrevan.android.driverapp.ui.main_activity.MainNavigator;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.Analytics;
import com.zenrevan.android.driverapp.util.EventRouter;
import com.zenrevan.android.driverapp.util.JsonMapper;
import com.zenrevan.android.driverapp.util.PageResolver;

import core.driver.data.local.earnings.cache.response.ResponseCache;
import core.driver.data.local.earnings.periods.PeriodStore;
import h.j.a.b;

import java.io.IOException;
import java.text.ParseException;

import org.apache.commons.lang3.time.DateUtils;
import org.joda.time.DateTime;

import retrofit2.Call;

public class EarningsFragment extends BaseFragment {

  /**
   * The date goes through the same "yyyy-MM-dd" pattern that onViewCreated uses to read it back,
   * and the cycle type is stored by name so CycleType.valueOf can restore it.
   */
  public static Bundle newArguments(final CycleType cycleType, final DateTime dateTime) {
    return buildArguments(cycleType.toString(), dateTime.a(org.joda.time.b0.a.b("yyyy-MM-dd")));
  }

  /**
   * The keys "cycle_type" and "date" must match the ones read in onViewCreated. cycleType must be
   * a CycleType constant name, or valueOf there throws IllegalArgumentException.
   */
  public static Bundle buildArguments(final String cycleType, final String isoDate) {
    Bundle bundle = new Bundle();
    bundle.putString("cycle_type", cycleType);
    bundle.putString("date", isoDate);
    return bundle;
  }

  /**
   * Drills down one level from a tapped entry. A daily cycle opens the breakup screen, a weekly
   * cycle selects the day named by the entry, and a monthly cycle selects the week the entry's
   * range starts in. Any other type is only tracked.
   */
  public void onBreakupSelected(String cycle, BreakupResponse breakup) {
    analytics.trackBreakupSelected(cycleType, cycle);
    switch (cycleType) {
      case Daily:
        Bundle extras = null;
        try {
          // On a JsonProcessingException the error is logged, extras stays null, and the
          // navigation below still runs with null arguments.
          extras =
              BreakupFragment.newArguments(jsonMapper, breakup, cycleType.toString(),
                  selectedDate.a(org.joda.time.b0.a.b("yyyy-MM-dd")));
        } catch (JsonProcessingException e) {
          Log.e(TAG, "Failed to serialize breakup response for period: " + cycle, e);
        }
        navigationController.navigateTo(BaseFragmentTag.Breakup, extras);
        break;
      case Weekly:
        // The label must match one of DATE_FORMATS after trimming. If it does not, parseDate
        // returns null and the current selection is kept.
        DateTime parsed = parseDate(cycle.trim());
        if (parsed == null) {
          return;
        }
        selectCycle(CycleType.Daily, parsed);
        break;
      case Monthly:
        // A range label such as "01 Jan - 07 Jan 2024" splits into "01 Jan " and " 07 Jan 2024",
        // and parseDate trims both. A label without "-" gives one crumb, so others stays null.
        String[] crumbs = cycle.split("-");
        DateTime toParse = parseDate(crumbs[0]);
        DateTime others = crumbs.length > 1 ? parseDate(crumbs[1]) : null;
        // If only the second crumb fails to parse, others is null and the start date is used
        // unchanged.
        if (toParse == null) {
          return;
        }
        // When the start crumb has no year, it comes back with an i() value of 1970. In that case
        // the end crumb's i() value is applied through g(). If that places the start after the end
        // crumb, as for "28 Dec - 03 Jan 2024", the year before the end crumb's is applied instead.
        DateTime toSelect = others != null && toParse.i() == 1970 ? toParse.g(others.i()) : toParse;
        if (others != null && toParse.i() == 1970 && toSelect.c(others)) {
          toSelect = toParse.g(others.i() - 1);
        }
        selectCycle(CycleType.Weekly, toSelect);
        break;
      default:
        break;

    }
  }

  /**
   * DateUtils.parseDate tries each pattern in turn with the default locale, so month names must
   * match the device language. It returns null instead of throwing, and callers treat null as "do
   * nothing".
   */
  private DateTime parseDate(String date) {
    try {
      return new DateTime(DateUtils.parseDate(date.trim(), DATE_FORMATS));
    } catch (ParseException e) {
      Log.e(TAG, "Failed to parse: " + date, e);
    }
    return null;
  }

  @Override public boolean shouldShowToolbar() {
    return false;
  }

  /**
   * Outcomes that loadPayouts reports to analytics together with the cache key and the cache
   * entry's status.
   */
  public enum CacheResult {
    hit, miss, refreshed, zero, error
  }

  @SuppressWarnings("WeakerAccess") @BindView(R.id.btn_back_earnings) ImageView backButton;
  @SuppressWarnings("WeakerAccess") @BindView(R.id.btn_earnings_calendar) ImageView calendar;
  @SuppressWarnings("WeakerAccess") @BindView(R.id.btn_earnings_menu) ImageView menu;
  @SuppressWarnings("WeakerAccess") @BindView(R.id.earnings_data_unavailable)
  RegularTextView dataUnavailableView;

  @SuppressWarnings("WeakerAccess") @BindView(R.id.earnings_title_bar_cycle_type)
  RegularTextView cycleTypeView;
  @SuppressWarnings("WeakerAccess") @BindView(R.id.earnings_title_bar_date)
  RegularTextView selectedDateView;
  @SuppressWarnings("WeakerAccess") @BindView(R.id.earnings_title_bar_amount)
  RegularTextView totalAmountView;

  @SuppressWarnings("WeakerAccess") @BindView(R.id.earnings_adjustment_layout)
  LinearLayout adjustmentLayout;
  @SuppressWarnings("WeakerAccess") @BindView(R.id.earnings_adjustment_value)
  RegularTextView adjustmentTextView;

  @BindView(R.id.earnings_summary_bar) RecyclerView summaryBar;
  @BindView(R.id.earnings_details_layout) RecyclerView detailsLayout;

  @SuppressWarnings("WeakerAccess") AppState appState;
  @SuppressWarnings("WeakerAccess") MainNavigator navigationController;
  @SuppressWarnings("WeakerAccess") ResponseCache responseCache;
  @SuppressWarnings("WeakerAccess") PeriodStore periodStore;
  @SuppressWarnings("WeakerAccess") Analytics analytics;
  BreakupRepository breakupRepository;
  @SuppressWarnings("WeakerAccess") BreakupApi breakupApi;

  @SuppressWarnings("WeakerAccess") PageResolver pageResolver;
  @SuppressWarnings("WeakerAccess") JsonMapper jsonMapper;

  UiDelegate uiDelegate;
  MainApplication application;

  /**
   * The whole string must be consumed by a pattern. So "03 Jan 2024" fails "dd MMM" and matches
   * "dd MMM yyyy", while "03 Jan" matches the first pattern with no year.
   */
  private static final String[] DATE_FORMATS = new String[] { "dd MMM", "dd MMM yyyy" };

  private static final String TAG = "ZenreVanLog." + EarningsFragment.class.getSimpleName();

  private EventRouter eventRouter;
  private b dividerDecoration;

  // Holds currently selected cycle type
  private CycleType cycleType;
  // Holds currently selected date
  private DateTime selectedDate;

  // Holds fetched, available periods
  private AvailablePeriods availablePeriods;

  // Compares a selected date with now to decide on the "today" prefix
  private org.joda.time.b clock;

  /**
   * Works cache-first. An available cache entry is bound at once and its payout version is sent
   * with the request, while a miss sends 0. The server result replaces the screen only if its
   * version differs from the one sent and is not 0.
   */
  private void loadPayouts(final CycleType cycleType, final DateTime dateTime) {
    final String cacheKey = responseCache.getKey(cycleType, dateTime);
    final ResponseCache.Entry cacheResult = responseCache.get(cacheKey, Response.class);
    boolean cacheMiss = true;
    long cacheVersion = 0L;

    if (cacheResult.getStatus() == ResponseCache.Entry.Status.available) {
      Log.i(TAG, "Loading response from cache");
      final Response response = (Response) cacheResult.getValue();
      bindResponse(response);
      cacheMiss = false;
      cacheVersion = response.getPayoutVersion();
    }

    // The anonymous callbacks can only capture effectively final locals, and cacheMiss and
    // cacheVersion are reassigned above, so final copies are taken here.
    final boolean isCacheMiss = cacheMiss;
    final long cachedPayoutVersion = cacheVersion;

    // On the path that reaches the toast, upToDate is already false, so the toast appears only
    // when cached data was on screen and is being replaced.
    final boolean showRefresh = cacheMiss;

    final PayoutRequest payoutRequest =
        new PayoutRequest(appState, cycleType.toString(), dateTime.a(org.joda.time.b0.a.b("yyyy-MM-dd")), cacheVersion);

    Call payoutsCall = breakupRepository.getPayouts(payoutRequest);

    ApiCallback<Response> onSuccess = new ApiCallback<Response>() {
      @Override public void onSuccess(Response body) {
        // Example: cached version 5 and server version 5 gives hit, and the cached view stays. On
        // a miss the sent version is 0, so a server version of 0 also counts as hit, because this
        // test runs before the zero test.
        final boolean upToDate = body.getPayoutVersion() == cachedPayoutVersion;
        if (upToDate) {
          Log.i(TAG, "Nothing to do as payout version already up to date");
          analytics.trackCacheResult(cacheKey, cacheResult.getStatus(), CacheResult.hit);
          return;
        }
        if (body.getPayoutVersion() == 0L) {
          Log.w(TAG, "Not trusting a payout version of 0");
          analytics.trackCacheResult(cacheKey, cacheResult.getStatus(), CacheResult.zero);
          return;
        }
        analytics.trackCacheResult(cacheKey, cacheResult.getStatus(), CacheResult.refreshed);
        // The new payout is saved before the isAdded check, so it is stored even if the fragment
        // has already left the screen.
        periodStore.save(cycleType, dateTime, body);
        // The reply can arrive after the fragment is detached, when getContext() returns null and
        // the bound views may have been cleared by unbind.
        if (!isAdded()) {
          return;
        }

        if (!showRefresh && !upToDate) {
          Toast.makeText(getContext(), R.string.earnings_refreshed, Toast.LENGTH_LONG).show();
        }

        bindResponse(body);
      }
    };

    ErrorCallback<Response> onError = new ErrorCallback<Response>() {
      @Override public void onError(retrofit2.Response<Response> rawResponse, Throwable t) {
        analytics.trackCacheResult(cacheKey, cacheResult.getStatus(), CacheResult.error);
        if (!isAdded()) {
          return;
        }
        // When cached data is already shown, a failed refresh leaves it in place and does not show
        // the unavailable notice.
        if (isCacheMiss) {
          dataUnavailableView.setVisibility(View.VISIBLE);
        }
      }
    };

    ApiCall<Response> apiCall = new ApiCall<>(payoutsCall, payoutRequest, onSuccess, onError, breakupApi);
    apiCall.setShowErrors(isCacheMiss);
    apiCall.enqueue();
  }

  /**
   * The left arrow steps back (-1) and the right arrow steps forward (1). Daily and monthly cycles
   * step from selectedDate by the modifier, while weekly cycles ask availablePeriods for the
   * previous or next period. The candidate date is then checked against the limits, and only if it
   * passes is it passed to selectCycle.
   */
  @OnClick({ R.id.earnings_title_bar_arrow_left, R.id.earnings_title_bar_arrow_right })
  void getArrowClickListener(View view) {
    analytics.trackClick(view);
    final int modifier;

    switch (view.getId()) {
      case R.id.earnings_title_bar_arrow_left:
        modifier = -1;
        break;
      case R.id.earnings_title_bar_arrow_right:
        modifier = 1;
        break;
      default:
        // Only the two arrow ids are bound to this handler, so this branch is not reached through
        // the view binding.
        modifier = 0;
        break;
    }

    DateTime toSelect = selectedDate;
    switch (cycleType) {
      case Daily:
        toSelect = toSelect.b(modifier);
        break;
      case Weekly:

        if (modifier == -1) {
          toSelect = availablePeriods.getPrevious(toSelect);
        } else {
          toSelect = availablePeriods.getNext(toSelect);
        }

        break;
      case Monthly:
        toSelect = toSelect.d(modifier);
        break;
      default:
        break;
    }

    // Both limit checks also refuse any step when availablePeriods is empty. Each shows a toast
    // and keeps the current selection.
    if (modifier == -1 && (availablePeriods.isEmpty() || toSelect.a(availablePeriods.getMinDate()))) {
      Toast.makeText(activity, R.string.earnings_date_lower_limit, Toast.LENGTH_LONG).show();
      return;
    }
    if (modifier == 1 && (availablePeriods.isEmpty() || toSelect.c(new DateTime()))) {
      Toast.makeText(activity, R.string.earnings_date_upper_limit, Toast.LENGTH_LONG).show();
      return;
    }
    selectCycle(cycleType, toSelect);
  }

  /**
   * Goes back to the Online screen when appState reports online and not suspended, and to Offline
   * otherwise. onViewCreated uses the same rule.
   */
  @OnClick(R.id.btn_back_earnings) void onBackClick(View backButton) {
    analytics.trackClick(backButton, getPageType());
    if (appState.isOnlineNonSuspended()) {
      navigationController.navigateTo(BaseFragmentTag.Online, null);
    } else {
      navigationController.navigateTo(BaseFragmentTag.Offline, null);
    }
  }

  /**
   * The selector opens only when there are periods to choose from, and its result is applied
   * through selectCycle, just like the arrows.
   */
  @OnClick(R.id.btn_earnings_calendar) void onCalendarViewClick(View button) {
    analytics.trackClick(button);
    if (availablePeriods.isEmpty()) {
      Toast.makeText(activity, R.string.earnings_no_periods, Toast.LENGTH_LONG).show();
    } else {
      new CycleSelectorV2(activity, availablePeriods, cycleType, selectedDate).show().b(disposables::b)
          .d(resultSelection -> {
            selectCycle(resultSelection.c(), resultSelection.d());
          });
      analytics.trackScreenView("cycle_selector");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens here, before onViewCreated reads appState, navigationController and the
    // other dependency fields.
    activity.getComponent().inject(this);
  }

  @Override public BaseFragmentTag getPageType() {
    return BaseFragmentTag.Earnings;
  }

  @Override public int getLayoutId() {
    return R.layout.earnings_fragment;
  }

  @Override public void onViewCreated(View view) {
    if (appState.isOnlineNonSuspended()) {
      eventRouter = new EventRouter(BaseFragmentTag.Online, navigationController);
    } else {
      eventRouter = new EventRouter(BaseFragmentTag.Offline, navigationController);
    }
    dividerDecoration = new b.a(activity).a(R.color.red).b(R.color.divider).d(R.dimen.divider_thickness)
        .e(R.dimen.divider_margin).b();
    // The decoration is added once here rather than on every bind.
    this.detailsLayout.b(dividerDecoration);

    // Without arguments the screen opens on today's daily cycle. With arguments, a missing
    // "cycle_type" makes valueOf throw NullPointerException.
    Bundle args = getArguments();
    if (args == null) {
      selectedDate = new DateTime();
      cycleType = CycleType.Daily;
    } else {
      selectedDate = DateTime.a(args.getString("date"), org.joda.time.b0.a.b("yyyy-MM-dd"));
      cycleType = CycleType.valueOf(args.getString("cycle_type"));
    }

    // clock must be set before selectCycle, which compares the selected date with it.
    clock = org.joda.time.b.c();
    // selectCycle does not read availablePeriods, so it can run before the periods are loaded.
    // Only the arrow and calendar handlers need them.
    selectCycle(cycleType, selectedDate);
    try {
      availablePeriods = appState.getAvailablePeriods();
    } catch (IOException e) {
      Log.e(TAG, "Failed to get available periods", e);
    }
    // When periods cannot be read, the screen navigates away. The payout request started by
    // selectCycle is already queued, and its callbacks stop at the isAdded checks.
    if (availablePeriods == null || availablePeriods.getAvailablePeriods() == null) {
      Toast.makeText(activity, R.string.earnings_periods_issue, Toast.LENGTH_LONG).show();
      if (appState.isOnlineNonSuspended()) {
        navigationController.navigateTo(BaseFragmentTag.Online, null);
      } else {
        navigationController.navigateTo(BaseFragmentTag.Offline, null);
      }
    }
  }

  /**
   * Routing uses the eventRouter built in onViewCreated with the Online or Offline tag.
   */
  @Override public void onIntent(Intent intent) {
    Log.i(TAG, "Received intent with action: " + intent.getAction());
    eventRouter.route(intent);
  }

  @Override public void onNotification(Notification notification) {
    Log.i(TAG, "Received intent with action: " + notification.getType());
    eventRouter.route(notification);
  }

  /**
   * The empty bind comes before loadPayouts, so figures from the previous cycle are cleared before
   * any cached data is shown for the new one. The title is formatted from the parameter before the
   * field is updated.
   */
  public void selectCycle(CycleType cycleType, DateTime selectedDate) {
    Log.i(TAG, "Selected cycle type: " + cycleType + " with date time: " + selectedDate);
    this.cycleType = cycleType;
    this.cycleTypeView.setText(cycleType.getStringRes());

    String cycleDate = selectedDate.a("dd MMM YYYY");
    if (clock.compare(selectedDate, new DateTime()) == 0) {
      cycleDate = getResources().getString(R.string.today_prefix) + cycleDate;
    }
    selectedDateView.setText(cycleDate);
    this.selectedDate = selectedDate;
    this.dataUnavailableView.setVisibility(View.GONE);

    this.bindResponse(Response.empty());
    this.loadPayouts(cycleType, selectedDate);
  }

  /**
   * A new EarningsViewBinder is built for each response. Hiding the unavailable notice here clears
   * an earlier error once data is bound.
   */
  private void bindResponse(Response response) {
    this.dataUnavailableView.setVisibility(View.GONE);

    new EarningsViewBinder(activity, response, totalAmountView, adjustmentLayout, adjustmentTextView, summaryBar,
        detailsLayout, this, pageResolver, menu, analytics).bind();
  }
}
