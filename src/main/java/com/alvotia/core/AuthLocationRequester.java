package com.alvotia.core;

import android.location.Location;

public class AuthLocationRequester implements ResultCallback3 {
    private final EventDispatcher2 requestSender;
    private final RequestFactoryHolder deviceInfoProvider;
    private final LocationEvaluator installIdProvider;
    private final SyncListener requestQueue;
    private final LocationManagerWrapper locationProvider;
    private final LocationUtils locationValidator;

    private AuthLocationRequester(LocationAuthBuilder builder) {
        requestSender = builder.requestSender;
        deviceInfoProvider = builder.deviceInfoProvider;
        installIdProvider = builder.installIdProvider;
        requestQueue = builder.requestQueue;
        locationProvider = builder.locationProvider;
        locationValidator = builder.locationValidator;
    }

    @Override
    public void onResult(String host, String token, final Listener2 listener) {
        requestQueue.onEvent("auth", new LifecycleListener3() {
            @Override
            public void onResult(TrackedEvent event) {
                SignalBundle deviceSession = event.getSession();

                // Without a usable cell location, fall back to the last known network location
                if (!event.hasSession() ||
                        deviceSession.getCell() == null ||
                        deviceSession.getCell().getClock() == null
                ) {
                    onComplete();
                    return;
                }

                TimedRequest cellRequest = deviceSession.getCell();
                LocationData locationData = new LocationData.LocationDataBuilder()
                        .setLatitude(cellRequest.getClock().getLatitude())
                        .setLongitude(cellRequest.getClock().getLongitude())
                        .setMock(cellRequest.isEnabled())
                        .build();

                requestSender.dispatch(buildRequest(locationData, host, token));
                listener.onError();
            }

            @Override
            public void onComplete() {
                Location location = locationProvider.getLastKnownLocation("network");
                if (location != null) {
                    LocationData.LocationDataBuilder builder = new LocationData.LocationDataBuilder()
                            .setLatitude(location.getLatitude())
                            .setLongitude(location.getLongitude());
                    if (SdkUtils.isAndroid12OrLater()) {
                        boolean isMock = locationValidator.isMockLocation(location);
                        builder.setMock(isMock);
                    } else if (SdkUtils.isAlwaysEnabledE()){
                        builder.setMock(location.isFromMockProvider());
                    }
                    LocationData locationData = builder.build();
                    requestSender.dispatch(buildRequest(locationData, host, token));
                    listener.onError();
                } else {
                    listener.onSuccess();
                }
            }
        }, Long.MAX_VALUE);
    }

    private RemoteConfig2 buildRequest(LocationData locationData, String host, String token) {
        DeviceInfo3 deviceInfo = deviceInfoProvider.createRequestParams();

        return new RemoteConfig2.ProfileBuilder()
                .withVersion(installIdProvider.getTimestamp())
                .withName(deviceInfo.getTimezone())
                .withEnabled(deviceInfo.getRooted())
                .withConfig(locationData)
                .withHost(host)
                .withToken(token)
                .build();
    }

    public static class LocationAuthBuilder {
        private EventDispatcher2 requestSender;
        private RequestFactoryHolder deviceInfoProvider;
        private LocationEvaluator installIdProvider;
        private SyncListener requestQueue;
        private LocationManagerWrapper locationProvider;
        private LocationUtils locationValidator;

        public LocationAuthBuilder setRequestSender(EventDispatcher2 requestSender) {
            this.requestSender = requestSender;
            return this;
        }

        public LocationAuthBuilder setDeviceInfoProvider(RequestFactoryHolder deviceInfoProvider) {
            this.deviceInfoProvider = deviceInfoProvider;
            return this;
        }

        public LocationAuthBuilder setInstallIdProvider(LocationEvaluator installIdProvider) {
            this.installIdProvider = installIdProvider;
            return this;
        }

        public LocationAuthBuilder setRequestQueue(SyncListener requestQueue) {
            this.requestQueue = requestQueue;
            return this;
        }

        public LocationAuthBuilder setLocationProvider(LocationManagerWrapper locationProvider) {
            this.locationProvider = locationProvider;
            return this;
        }

        public LocationAuthBuilder setLocationValidator(LocationUtils locationValidator) {
            this.locationValidator = locationValidator;
            return this;
        }

        public AuthLocationRequester build() {
            SdkUtils.requireNonNull(requestSender);
            SdkUtils.requireNonNull(deviceInfoProvider);
            SdkUtils.requireNonNull(installIdProvider);
            SdkUtils.requireNonNull(requestQueue);
            SdkUtils.requireNonNull(locationProvider);
            SdkUtils.requireNonNull(locationValidator);

            return new AuthLocationRequester(this);
        }
    }
}
