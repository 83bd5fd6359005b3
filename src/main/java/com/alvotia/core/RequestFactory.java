/*
 * Turns a Marker into a NetworkRequest2 according to its concrete type. Each supported type goes
 * into its own builder, together with the device parameters from the RequestFactoryHolder and the
 * clock's last event timestamp. The builder produces a payload, which is then built into the
 * request. Types are tested in a fixed order, so the first matching instanceof decides, and
 * unsupported types yield null.
 */
package com.alvotia.core;

public class RequestFactory implements Transformer {
    private final RequestFactoryHolder provider;
    private final TimestampStore clock;
    
    public RequestFactory(RequestFactoryHolder provider, TimestampStore clock){
        this.provider = provider;
        this.clock = clock;
    }
    
    /**
     * The device info and the timestamp are fetched before the type dispatch, so both are read
     * even when the source type is unsupported and null is returned.
     */
    @Override
    public NetworkRequest2 buildPayload(Marker source){
        final DeviceInfo3 info = this.provider.createRequestParams();
        // The clock's last event time serves as the timestamp of every payload built below.
        final long now = this.clock.getLastEventTimestamp();
        
        if(source instanceof SignalPayload3){
            // The first build() creates the typed payload and the second turns that payload into
            // the request. Every branch follows the same two steps.
            return new SignalPayload.Builder()
                .setInfo(info)
                .setTimestamp(now)
                .setConfig((SignalPayload3)source)
                .build()
                .build();
        }
        if(source instanceof RemoteConfig2){
            return new Envelope.EnvelopeBuilder()
                .setInfo(info)
                .setTimestamp(now)
                .setSettings((RemoteConfig2)source)
                .build()
                .build();
        }
        if(source instanceof EventBatch2){
            return new EventBatchPayload.Builder()
                .setInfo(info)
                .setTimestamp(now)
                .setBatch((EventBatch2)source)
                .build()
                .build();
        }
        if(source instanceof LocationSignal){
            return new PayloadEvent.PayloadEventBuilder()
                .setInfo(info)
                .setTimestamp(now)
                .setPayload((LocationSignal)source)
                .build()
                .build();
        }
        // KeyedEvent payloads are finished with buildWithSync(true) instead of build(), and
        // DeviceProfile payloads are finished the same way.
        if(source instanceof KeyedEvent){
            return new LocalizedEvent.LocalizedEventBuilder()
                .setInfo(info)
                .setTimestamp(now)
                .setEventData((KeyedEvent)source)
                .build()
                .buildWithSync(true);
        }
        if(source instanceof TimestampedItems){
            return new StateEvent.Builder()
                .setInfo(info)
                .setTimestamp(now)
                .setState((TimestampedItems)source)
                .build()
                .build();
        }
        if(source instanceof ConnectionInfo){
            return new StoreRecord.StoreBuilder()
                .setInfo(info)
                .setTimestamp(now)
                .withStore((ConnectionInfo)source)
                .build()
                .build();
        }
        if(source instanceof StringSetHolder2){
            return new ProfileEvent.Builder()
                .setInfo(info)
                .setTimestamp(now)
                .setPayload((StringSetHolder2)source)
                .build()
                .build();
        }
        if(source instanceof TokenPair){
            return new DeviceAttributes.Builder()
                .setInfo(info)
                .setTimestamp(now)
                .setRequest((TokenPair)source)
                .build()
                .build();
        }
        if(source instanceof NamedIntMap){
            return new ExtraData.Builder()
                .setInfo(info)
                .setTimestamp(now)
                .setPayload((NamedIntMap)source)
                .build()
                .build();
        }
        if(source instanceof StringSetHolder){
            return new ContextPayload.PayloadBuilder()
                .setInfo(info)
                .setTimestamp(now)
                .setData((StringSetHolder)source)
                .build()
                .build();
        }
        if(source instanceof SignalBatch){
            return new InfoEvent.Builder()
                .setInfo(info)
                .setTimestamp(now)
                .setSource((SignalBatch)source)
                .build()
                .build();
        }
        // Device-state requests also carry the timestamp from findLastEventTimestamp, in addition
        // to the one every branch sets.
        if(source instanceof DeviceProfile){
            return new DeviceStateEvent.DeviceStateEventBuilder()
                .setInfo(info)
                .setTimestamp(now)
                .setLastEventTimestamp(this.clock.findLastEventTimestamp())
                .setConfig((DeviceProfile)source)
                .build()
                .buildWithSync(true);
        }
        if(source instanceof ErrorReport){
            return new ReportPayload.Builder()
                .setInfo(info)
                .setTimestamp(now)
                .setData((ErrorReport)source)
                .build()
                .build();
        }
        // Any Marker that matches none of the listed types gets null, so callers must check the
        // result.
        return null;
    }
}
