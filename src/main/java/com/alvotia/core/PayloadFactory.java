/*
 * Turns a Marker record into a NetworkRequest2 by testing its runtime type and passing it to the
 * matching builder. Request parameters come from the RequestFactoryHolder and the timestamp from
 * TimestampStore.getLastEventTimestamp, and both are fetched before any type test. The types are
 * tested in a fixed order and the first match wins, so a record that is an instance of several
 * listed types is built by the earliest branch. An unmatched type yields null, so callers must
 * handle a null request.
 */
package com.alvotia.core;

public class PayloadFactory implements Transformer {
    private final RequestFactoryHolder sessionProvider;
    private final TimestampStore clock;

    public PayloadFactory(RequestFactoryHolder sessionProvider, TimestampStore clock) {
        this.sessionProvider = sessionProvider;
        this.clock = clock;
    }

    /**
     * In each branch the builder's build() produces an intermediate object, and the second build()
     * on that object yields the request that is returned.
     */
    @Override
    public NetworkRequest2 buildPayload(Marker record) {
        // Fetched once, even for a ConfigValues record, whose branch ignores it.
        final DeviceInfo3 info = sessionProvider.createRequestParams();
        final long generatedAt = clock.getLastEventTimestamp();
        if (record instanceof ErrorDetails) {
            return DeviceStateSection.builder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .setDetails((ErrorDetails)record)
                    .build().build();
        }
        if (record instanceof LabeledAttributes) {
            return new TelemetryEvent.TelemetryEventBuilder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .setPayload((LabeledAttributes)record)
                    .build().build();
        }
        if (record instanceof ValueHolder6) {
            return new StatefulRecord.Builder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .setState((ValueHolder6)record)
                    .build().build();
        }
        if (record instanceof EventRecord3) {
            return AnalyticsEvent2.builder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .setSettings((EventRecord3)record)
                    .build().build();
        }
        // No field of the record goes into this payload; only the shared info and the timestamp
        // are set.
        if (record instanceof FirstOpeningEvent) {
            return new MetadataPayload.MetadataPayloadBuilder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .build().build();
        }
        if (record instanceof ValueWrapper) {
            return new GeneralDataEvent.Builder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .setData((ValueWrapper)record)
                    .build().build();
        }
        // The only branch that does not use the shared info; it asks for fresh params with
        // buildRequestParams(false) instead.
        if (record instanceof ConfigValues) {
            return new AccountRequestBuilder.Builder()
                    .setInfo(sessionProvider.buildRequestParams(false))
                    .setTimestamp(generatedAt)
                    .setConfigValues((ConfigValues)record)
                    .build().build();
        }
        if (record instanceof SignalParams) {
            return new AnalyticsEvent.Builder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .setEventData((SignalParams)record)
                    .build().build();
        }
        if (record instanceof WrappedValue2) {
            return new ExtraDataEvent.Builder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .withPayload((WrappedValue2)record)
                    .build().build();
        }
        if (record instanceof ScanRecord) {
            return new TrackingParams.ParamsBuilder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .setContext((ScanRecord)record)
                    .build().build();
        }
        if (record instanceof EndpointPair) {
            return new MetricsEvent.Builder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .setMetrics((EndpointPair)record)
                    .build().build();
        }
        if (record instanceof Payload) {
            return new PayloadEvent2.PayloadBuilder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .setPayload((Payload)record)
                    .build().build();
        }
        if (record instanceof ValueHolder) {
            return new NetworkSection.Builder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .setSnapshot((ValueHolder)record)
                    .build().build();
        }
        if (record instanceof ValueHolder3) {
            return new ConnectionInfoEvent.ConnectionInfoEventBuilder()
                    .setInfo(info)
                    .setTimestamp(generatedAt)
                    .setSource((ValueHolder3)record)
                    .build().build();
        }
        // A null record also ends here, because instanceof is false for null.
        return null;
    }
}
