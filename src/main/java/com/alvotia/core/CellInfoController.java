/*
 * Collects cell snapshots from the TelephonyManager and keeps a ConnectionInfo state, publishing
 * both through the dispatch methods inherited from BaseController. Cell data goes out two ways:
 * lifecycle calls publish a snapshot to all receivers, while a ReportHolder event received by
 * cellListener answers only the subscription that the holder carries. State updates start from
 * listener, which is registered with the LocationSource through addListener. scheduleRefresh
 * rebuilds the state, and updateState dispatches it only when it differs from the stored one. Cell
 * results also depend on tracking and location both being enabled.
 */
package com.alvotia.core;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class CellInfoController extends BaseController {
    private static final String logTag = LogTags.forClass(CellInfoController.class);

    private final LocationManagerWrapper permissionChecker;
    private final StateChecker networkState;
    private final NetworkState simSource;
    private final LocationSource settings;
    private final TimestampStore clock;
    private final LogSink logger;
    /**
     * Registered with settings. A true value re-reads the location result; false only re-derives
     * the sub type from the stored type.
     */
    public BooleanCallback listener;
    /**
     * Last dispatched state. It is null before the first update and after stop(), in which case
     * computeState falls back to type 1.
     */
    public ConnectionInfo state;
    /**
     * Handles ReportHolder events by answering the subscription that the holder carries with the
     * current cell result.
     */
    public Subscription<ReportHolder> cellListener;

    public CellInfoController(Builder builder) {
        super(Builder.getConfig(builder));
        // Stores the context globally, because collectCellInfo and resolveState fetch the
        // telephony service through AppContext rather than through a field.
        AppContext.setContext(Builder.getContext(builder));
        this.simSource = Builder.getSimSource(builder);
        this.settings = Builder.getSettings(builder);
        this.permissionChecker = Builder.getPermissionChecker(builder);
        this.networkState = Builder.getNetworkState(builder);
        this.clock = Builder.getClock(builder);
        this.logger = Builder.getLogger(builder);
        this.listener = new BooleanCallback() { @Override public void onResult(boolean value) { scheduleRefresh(value);}
        };
        this.cellListener = new Subscription<ReportHolder>(new AbstractEventHandler<ReportHolder>(this) {
            @Override
            public void handle(ReportHolder holder) { dispatchCells(holder.getReport());}
        });
    }

    /**
     * Cells are collected only when tracking is on and location reports enabled; otherwise
     * buildCellResult returns a service-unavailable failure.
     */
    private boolean isActive() {
        return isEnabled() && permissionChecker.isLocationEnabled();
    }

    /**
     * Rebuilds the state from the stored type alone. For example, a stored type 4 gives ofType(4,
     * 7), and no stored state gives ofType(1, 5).
     */
    private ConnectionInfo computeState() {
        int networkType = 1;
        int subType;
        ConnectionInfo state = this.state;

        if (state != null) {
            networkType = state.getType();
        }

        // Keeps the last known type; sub type 5 goes with the default type 1, 7 with any other
        if (networkType != 1) {
            subType = 7;
        } else {
            subType = 5;
        }

        return ConnectionInfo.ofType(networkType, subType);
    }

    /**
     * Sets cells or error, never both. Inactive gives Failure.ofServiceUnavailable(12), and active
     * with a null collection gives Failure.ofSystemService(12). An empty collection still counts
     * as success with zero cells.
     */
    private CellResult buildCellResult() {
        if (isActive()) {
            Collection<CellInfoSnapshot> toPublish = collectCellInfo();

            if (toPublish != null) {
                return new CellResult(new TimestampedItems(toPublish, clock.getLastEventTimestamp()), null);
            }
            return new CellResult(null, Failure.ofSystemService(12));
        }

        return new CellResult(null, Failure.ofServiceUnavailable(12));
    }

    private boolean isEnabled() {
        return networkState.isTrackingEnabled();
    }

    /**
     * Publishes a last snapshot before the stored state is cleared, then removes the ReportHolder
     * handler before start3 runs.
     */
    @Override
    public void stop() {
        publishCells(buildCellResult().getCells());
        settings.addListener(listener);
        eventBus.unregisterHandler(ReportHolder.class, cellListener);
        state = null;
        start3();
    }

    /**
     * Registers cellListener for ReportHolder after the base class has run its own unregistering.
     */
    @Override
    public void unregisterListeners() {
        super.unregisterListeners();
        eventBus.registerHandler(ReportHolder.class, cellListener);
    }

    /**
     * Registers listener on this component's channel handler, then publishes cells and seeds the
     * state from the current location result instead of waiting for a callback.
     */
    @Override
    public void onStop() {
        settings.addListener(listener, eventBus.getChannel(getComponentName()).getHandler());
        publishCells(buildCellResult().getCells());
        updateState(resolveState(settings.getLocation()));
    }

    @Override
    public void onRelease() {
        settings.addListener(listener);
    }

    /**
     * Returns null when the service is missing, when cell info can't be read, when the platform
     * returns null, or when anything throws. An empty set means cells were readable but none
     * qualified.
     */
    public Collection<CellInfoSnapshot> collectCellInfo() {
        TelephonyManager telephonyManager = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);

        // SdkUtils.canReadCellInfo gates the call. getAllCellInfo throws SecurityException without
        // location permission, and the catch below logs it.
        if (telephonyManager != null && SdkUtils.canReadCellInfo()) {
            try {
                final List<CellInfo> allCellInfo = telephonyManager.getAllCellInfo();

                if (allCellInfo == null) {
                    return null;
                }
                // The HashSet collapses entries that CellInfoSnapshot considers equal.
                HashSet<CellInfoSnapshot> toReturn = new HashSet<>();

                // Only GSM, LTE and WCDMA entries are converted. Other CellInfo kinds are dropped,
                // as are snapshots that fail isValid.
                for (CellInfo cellInfo : allCellInfo) {
                    CellInfoSnapshot obj = null;
                    if (cellInfo instanceof CellInfoGsm) {
                        obj = new CellInfoSnapshot((CellInfoGsm) cellInfo);
                    } else if (cellInfo instanceof CellInfoLte) {
                        obj = new CellInfoSnapshot((CellInfoLte) cellInfo);
                    } else if (cellInfo instanceof CellInfoWcdma) {
                        obj = new CellInfoSnapshot((CellInfoWcdma) cellInfo);
                    }
                    if (obj != null && obj.isValid()) {
                        toReturn.add(obj);
                    }
                }

                return toReturn;
            } catch (Throwable throwable) {
                logger.logErrorQuietly(logTag, throwable, LogLevel3.ERROR, false);
            }
        }

        return null;
    }

    /**
     * Null input yields an empty ConnectionInfo rather than null, so updateState still compares it
     * and may dispatch it.
     */
    public ConnectionInfo resolveState(ResultCode resultCode) {
        if (resultCode == null) {
            return new ConnectionInfo();
        }

        // Code 2 adds the bssid and link speed of simSource's current WifiNetwork, or null and 0
        // when there is none.
        if (resultCode.getCode() == 2) {
            WifiNetwork network = simSource.getDetails();
            String ssid = null;
            int charges = 0;

            if (network != null) {
                ssid = network.getBssid();
                charges = network.getLinkSpeed();
            }

            return ConnectionInfo.ofSubtype(resultCode.getSubCode(), ssid, charges);
        } else if (resultCode.getCode() == 3) {
            String lac = resultCode.getMessage();
            List<String> airplaneModeOn =
                    DeviceUtils.getNetworkOperatorNames((TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE));
            return ConnectionInfo.ofSsids(resultCode.getSubCode(), lac, airplaneModeOn);
        }

        // Any other code keeps only the code and the sub code.
        return ConnectionInfo.ofType(resultCode.getCode(), resultCode.getSubCode());
    }

    /**
     * Ignores null and any state equal to the stored one, so repeated identical results dispatch
     * nothing. The timestamp is set before storing and dispatching, so receivers see it.
     */
    private void updateState(ConnectionInfo state) {
        if (state != null && !state.isEqualTo(this.state)) {
            state.setTimestamp(clock.getLastEventTimestamp());
            this.state = state;
            dispatch((Marker) state);
        }
    }

    /**
     * Null means there is nothing to publish. Failures from buildCellResult are not sent on this
     * path.
     */
    private void publishCells(TimestampedItems cells) {
        if (cells != null) {
            dispatch((Marker) cells);
        }
    }

    /**
     * Runs through runWhenRunning. A forced refresh with a null location result leaves the state
     * untouched.
     */
    private void scheduleRefresh(final boolean force) {
        this.runWhenRunning(new Runnable() {
            @Override
            public void run() {
                ConnectionInfo freshOne = null;

                if (!force) {
                    freshOne = computeState();
                } else {
                    ResultCode resultCode = settings.getLocation();
                    if (resultCode != null) {
                        freshOne = resolveState(resultCode);
                    }
                }

                if (freshOne != null) {
                    updateState(freshOne);
                }
            }
        });
    }

    /**
     * Answers only the requesting subscription and sends the failure when no cells are available.
     */
    private void dispatchCells(Subscription<TimestampedItems> sub) {
        CellResult cellResult = buildCellResult();

        if (cellResult.getCells() != null) {
            dispatchAll(cellResult.getCells(), Collections.singletonList(sub));
        } else {
            dispatchAll(cellResult.getError(), Collections.singletonList(sub));
        }
    }

    /**
     * Pairs a cell snapshot with a failure; buildCellResult fills in one and leaves the other
     * null.
     */
    public static class CellResult {
        private final TimestampedItems cells;
        private final Failure error;

        public CellResult(TimestampedItems cells, Failure error) {
            this.cells = cells;
            this.error = error;
        }

        public Failure getError() {
            return error;
        }

        public TimestampedItems getCells() {
            return cells;
        }
    }

    /**
     * Context and config are required by the constructor. The other collaborators default to null,
     * and the controller uses them without null checks, so set them all before build.
     */
    public static class Builder {
        private NetworkState simSource;
        private LocationManagerWrapper permissionChecker;
        private final EventDispatcher2 config;
        private final Context context;
        private StateChecker networkState;
        private LocationSource settings;
        private TimestampStore clock;
        private LogSink logger;

        public Builder(Context context, EventDispatcher2 config) {
            this.context = context;
            this.config = config;
        }

        /**
         * These static accessors let the controller constructor read the builder's private fields.
         */
        public static LocationManagerWrapper getPermissionChecker(Builder builder) {
            return builder.permissionChecker;
        }

        public static LocationSource getSettings(Builder builder) {
            return builder.settings;
        }

        public static EventDispatcher2 getConfig(Builder builder) {
            return builder.config;
        }

        public static NetworkState getSimSource(Builder builder) {
            return builder.simSource;
        }

        public static TimestampStore getClock(Builder builder) {
            return builder.clock;
        }

        public static StateChecker getNetworkState(Builder builder) {
            return builder.networkState;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static LogSink getLogger(Builder builder) {
            return builder.logger;
        }

        public Builder setClock(TimestampStore clock) {
            this.clock = clock;
            return this;
        }

        public Builder setSimSource(NetworkState simSource) {
            this.simSource = simSource;
            return this;
        }

        public Builder setPermissionChecker(LocationManagerWrapper permissionChecker) {
            this.permissionChecker = permissionChecker;
            return this;
        }

        public Builder setSettings(LocationSource settings) {
            this.settings = settings;
            return this;
        }

        public Builder setNetworkState(StateChecker networkState) {
            this.networkState = networkState;
            return this;
        }

        public Builder setLogger(LogSink logger) {
            this.logger = logger;
            return this;
        }

        public CellInfoController build() {
            return new CellInfoController(this);
        }
    }
}
