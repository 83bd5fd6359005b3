/*
 * Coordinates fetching and storing remote configuration. stop installs resetAction on the
 * Controller2 and eventListener on the ConfigFetcher, then asks the controller to schedule. When
 * the controller completes, resetAction queues a fetch, and the fetcher's result or error reaches
 * eventListener, which queues handleState or handleError. States with a payload are saved to the
 * RemoteConfigStore and broadcast as a ResultEvent, and getState returns whatever the store loads.
 * All work goes through dispatcher.scheduleTask under this class's simple name and
 * CoreConstants.BACKGROUND.
 */
package com.alvotia.core;

public class SessionManager2 implements SessionController {

    private static final String TAG = LogTags.tagFor(SessionController.class);
    private static final String SIMPLE_NAME = SessionManager2.class.getSimpleName();
    private final EventDispatcher2 dispatcher;
    private final RemoteConfigStore store;
    private final ConfigFetcher eventBus;
    private final Controller2 stateHolder;
    public ResultListener eventListener;
    public Callback5 resetAction;

    private SessionManager2(Builder builder) {
        dispatcher = builder.dispatcher;
        store = builder.store;
        eventBus = builder.eventBus;
        stateHolder = builder.stateHolder;
        // Created once per instance so that stop always hands the same listener object to the
        // fetcher.
        this.eventListener = new ResultListener() {
            @Override
            public void onResult(TimedPayload state) {
                SessionManager2.this.handleState(state);
            }

            @Override
            public void onError(ApiException error) {
                SessionManager2.this.handleError(error);
            }
        };
        this.resetAction = new Callback5() {
            @Override
            public void onComplete() {
                // The fetch is queued on the background task queue rather than run inside the
                // controller's callback.
                dispatcher.scheduleTask(getTagName(), CoreConstants.BACKGROUND, new Runnable() {
                    @Override
                    public void run() {
                        eventBus.fetch();
                    }
                });
            }
        };
    }

    public static String getTagName() {
        return SIMPLE_NAME;
    }

    @Override
    public TimedPayload getState() {
        return store.load();
    }

    /**
     * Both callbacks are installed before schedule, so a completion triggered by scheduling finds
     * them in place.
     */
    @Override
    public void stop() {
        stateHolder.setCallback(resetAction);
        eventBus.setListener(eventListener);
        stateHolder.schedule();
    }

    @Override
    public void start() {
        // Only enables the controller, and does so on the background queue; scheduling and
        // fetching are wired up in stop.
        dispatcher.scheduleTask(SIMPLE_NAME, CoreConstants.BACKGROUND, new Runnable() {
            @Override
            public void run() {
                stateHolder.setEnabled(true);
            }
        });
    }

    private void handleState(final TimedPayload state) {
        dispatcher.scheduleTask(SIMPLE_NAME, CoreConstants.BACKGROUND, new Runnable() {
            @Override
            public void run() {
                // Success is reported to the controller even when the payload is null, but only
                // non-null payloads are saved and dispatched.
                stateHolder.onSuccess();
                if (state.getPayload() != null) {
                    store.save(state);
                    dispatcher.dispatch(new ResultEvent(state));
                }
            }
        });
    }

    private void handleError(final ApiException error) {
        dispatcher.scheduleTask(SIMPLE_NAME, CoreConstants.BACKGROUND, new Runnable() {
            @Override
            public void run() {
                stateHolder.onFailure(error);
            }
        });
    }

    public static class Builder {
        private EventDispatcher2 dispatcher;
        private ConfigFetcher eventBus;
        private RemoteConfigStore store;
        private Controller2 stateHolder;


        public Builder setDispatcher(EventDispatcher2 dispatcher) {
            this.dispatcher = dispatcher;
            return this;
        }

        public Builder setEventBus(ConfigFetcher eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public Builder setStore(RemoteConfigStore store) {
            this.store = store;
            return this;
        }

        public Builder setStateHolder(Controller2 stateHolder) {
            this.stateHolder = stateHolder;
            return this;
        }

        public SessionManager2 build() {
            return new SessionManager2(this);
        }
    }
}
