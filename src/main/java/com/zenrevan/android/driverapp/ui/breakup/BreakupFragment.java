/*
 * Shows the earnings breakup for one trip and forwards incoming events while it is on screen. The
 * arguments built by createArguments carry the response as JSON plus a cycle type and a date
 * string. onViewCreated decodes the JSON, keeps the two strings and hands the response to
 * BreakupViewRenderer, which fills the layout. The header back button turns the kept cycle type
 * and date into a CycleSelectedEvent on eventSink. Intents and notifications go to an EventRouter
 * whose tag is picked from appState when the view is created. Injection happens in onCreate, so
 * the injected fields can be used only from then on.
 */
package com.zenrevan.android.driverapp.ui.breakup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.zenrevan.android.driverapp.R;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BreakupApi;
import com.zenrevan.android.driverapp.http.breakup.BreakupResponse;
import com.zenrevan.android.driverapp.http.repository.BreakupRepository;
import com.zenrevan.android.driverapp.model.notifications.Notification;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.BaseFragment.BaseFragmentTag;
import com.zenrevan.android.driverapp.ui.base.EventRelay;
import com.zenrevan.android.driverapp.ui.earnings.platform.events.CycleSelectedEvent;
import app.analytics.earnings.EarningsEvent;
import com.zenrevan.android.driverapp.ui.earnings.selector.CycleType;
import com.zenrevan.android.driverapp.ui.main_activity.MainNavigator;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.Analytics;
import com.zenrevan.android.driverapp.util.EventRouter;
import com.zenrevan.android.driverapp.util.JsonMapper;
import com.zenrevan.android.driverapp.util.PageResolver;

import java.io.IOException;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Used to display trip breakup information {@link BreakupResponse}
 * to the user.
 */
public class BreakupFragment extends BaseFragment {
    /**
     * Tag for every Log call in this class.
     */
    private static final String logTag = "ZenreVanLog." + BreakupFragment.class.getSimpleName();

    @BindView(R.id.commons_header_title)
    RegularTextView fragmentTitleView;

    @Inject
    BreakupApi breakupApi;
    @Inject
    PageResolver resourceResolver;
    @Inject
    JsonMapper jsonMapper;
    @Inject
    AppState appState;
    @Inject
    MainNavigator navigator;

    @Inject
    Analytics clickTracker;
    @Inject
    BreakupRepository breakupRepository;

    /**
     * Target of the CycleSelectedEvent published by onBackClick.
     */
    @Inject
    EventRelay<EarningsEvent> eventSink;

    /**
     * See {@link #onIntent(Intent)}.
     */
    private EventRouter eventRouter;

    /**
     * Copied from the arguments in onViewCreated after the JSON decodes, and read back by
     * onBackClick.
     */
    private String cycleType, date;
    /**
     * Kept so renderResponse can hand the fragment's view to BreakupViewRenderer, which binds its
     * fields against it.
     */
    private View rootView;

    /**
     * Use this method to convert a {@link BreakupResponse}
     * to Bundle which containing a serialized json of it.
     *
     * This bundle is used by the {@link BreakupFragment} when it is created
     * to instantiate the fragment instance.
     */
    public static Bundle createArguments(JsonMapper jsonMapper,
                                         BreakupResponse breakupResponse,
                                         String cycleType, String date
                                        ) throws JsonProcessingException {
        // toJson may throw JsonProcessingException, which reaches the caller before any Bundle is
        // built.
        String str = jsonMapper.toJson(breakupResponse);
        Log.i(logTag, "Break up str: " + str);
        Bundle bundle = new Bundle();
        // These three keys must match the ones read in onViewCreated, otherwise getString returns
        // null there.
        bundle.putString("break_up", str);
        bundle.putString("cycle_type", cycleType);
        bundle.putString("date", date);
        return bundle;
    }

    @OnClick(R.id.commons_header_back)
    void onBackClick(View view) {
        clickTracker.trackClick(view);
        // CycleType.valueOf needs cycleType to be the exact name of one of its constants and
        // throws otherwise, so this relies on onViewCreated having stored a valid value.
        CycleSelectedEvent cycleSelectedEvent = new CycleSelectedEvent(CycleType.valueOf(cycleType), DateTime.a(date, org.joda.time.b0.a.b("yyyy-MM-dd")));
        eventSink.publish(cycleSelectedEvent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; onViewCreated reads jsonMapper, appState and navigator, so
        // this has to run before it.
        baseActivity.getComponent().inject(this);
    }

    @Override
    public BaseFragmentTag getFragmentType() {
        return BaseFragmentTag.Breakup;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.breakup_fragment;
    }

    @Override
    public void onViewCreated(View view) {
        rootView = view;
        fragmentTitleView.setText(R.string.earnings);
        // The router's tag is fixed at this point; a later change in appState does not re-create
        // the router.
        if (appState.isOnlineNonSuspended()) {
            eventRouter = new EventRouter(BaseFragmentTag.Online, navigator);
        } else {
            eventRouter = new EventRouter(BaseFragmentTag.Offline, navigator);
        }
        // Assumes the fragment was created with a Bundle from createArguments.
        Bundle arguments = getArguments();
        String str = arguments.getString("break_up");
        try {
            BreakupResponse breakupResponse = jsonMapper.fromJson(str, BreakupResponse.class);
            cycleType = arguments.getString("cycle_type");
            date = arguments.getString("date");
            renderResponse(breakupResponse);
        } catch (IOException e) {
            Log.e(logTag, "Failed to deserialize str: " + str, e);
        }
    }

    private void renderResponse(BreakupResponse response) {
        // Needs the fragment attached to an activity, since getActivity supplies the inflater used
        // for every row view.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        new BreakupViewRenderer(baseActivity, inflater, rootView, response, resourceResolver).render();
    }

    @Override
    public void onIntent(Intent intent) {
        Log.i(logTag, "Received intent with action: " + intent.getAction());
        // eventRouter is assigned only in onViewCreated, so this forwarding depends on the view
        // having been created first.
        eventRouter.onIntent(intent);
    }

    @Override
    public void onNotification(Notification notification) {
        Log.i(logTag, "Received intent with action: " + notification.getType());
        eventRouter.onNotification(notification);
    }

    @Override
    public boolean isToolbarHidden() {
        return false;
    }
}
