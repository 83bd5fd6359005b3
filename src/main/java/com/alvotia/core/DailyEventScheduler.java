package com.alvotia.core;

import com.alvotia.core.SharedPrefsStore.PrefsEditor;

import java.util.concurrent.TimeUnit;

/**
 * Sends the general data and dependencies info events at most once a day.
 */
public class DailyEventScheduler implements Task2 {

    public static final String LAST_GENERAL_DATA_KEY = "last_general_data_event";
    public static final String LAST_DEPENDENCIES_KEY = "last_dependencies_info_event";
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private final RequestFactoryHolder dataProvider;
    private final EventDispatcher2 eventSender;
    private final TimestampStore clock;
    public long lastGeneralDataTime;
    public long lastDependenciesTime;

    private DailyEventScheduler(final Builder builder) {
        dataProvider = Builder.getDataProvider(builder);
        eventSender = Builder.getEventSender(builder);
        clock = Builder.getClock(builder);
    }

    private void sendGeneralData() {
        if (isIntervalElapsed(lastGeneralDataTime)) {
            final ValueWrapper event = new ValueWrapper(
                    dataProvider.createRequestParams());
            eventSender.dispatch(event);
            getPreferencesEditor()
                    .putLong(LAST_GENERAL_DATA_KEY, clock.getCurrentTime())
                    .commit();
        }
    }

    private void sendDependenciesInfo() {
        if (isIntervalElapsed(lastDependenciesTime)) {
            final ValueHolder6 event = new ValueHolder6(
                    dataProvider.getConnectivityState());
            eventSender.dispatch(event);
            getPreferencesEditor()
                    .putLong(LAST_DEPENDENCIES_KEY, clock.getCurrentTime())
                    .commit();
        }
    }

    private PrefsEditor getPreferencesEditor() {
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext())
                    .get(SdkClassNames.CommonPeriodicEventsNames.getCommonPeriodicEventsManagerClassName());
        }catch (IllegalArgumentException throwable) {
            return SharedPrefsStore.getInstance(AppContext.getContext())
                    .get(SdkClassNames.CommonPeriodicEventsNames.getCommonPeriodicEventsManagerClassName());
        }
    }

    @Override
    public void execute() {
        if (!CoreConstants.sdkState.isEnabled()) {
            return;
        }
        lastGeneralDataTime = getPreferencesEditor().getLongOr(LAST_GENERAL_DATA_KEY, 0);
        lastDependenciesTime = getPreferencesEditor().getLongOr(LAST_DEPENDENCIES_KEY, 0);
        sendGeneralData();
        sendDependenciesInfo();
    }

    private boolean isIntervalElapsed(long lastExecutionTime) {
        return TimeUtils.isIntervalElapsed(lastExecutionTime, clock.getCurrentTime(),
                ONE_DAY_MILLIS)
                || TimeUtils.isBefore(lastExecutionTime, clock.getCurrentTime());
    }

    public static class Builder {
        private RequestFactoryHolder dataProvider;
        private EventDispatcher2 eventSender;
        private TimestampStore clock;

        public static RequestFactoryHolder getDataProvider(final Builder builder) {
            return builder.dataProvider;
        }

        public static TimestampStore getClock(final Builder builder) {
            return builder.clock;
        }

        public static EventDispatcher2 getEventSender(final Builder builder) {
            return builder.eventSender;
        }

        public Builder setDataProvider(final RequestFactoryHolder provider) {
            this.dataProvider = provider;
            return this;
        }

        public Builder setEventSender(final EventDispatcher2 eventSender) {
            this.eventSender = eventSender;
            return this;
        }

        public Builder setClock(final TimestampStore clock) {
            this.clock = clock;
            return this;
        }

        public DailyEventScheduler build() {
            SdkUtils.requireNonNull(dataProvider);
            SdkUtils.requireNonNull(eventSender);
            SdkUtils.requireNonNull(clock);
            return new DailyEventScheduler(this);
        }
    }
}
