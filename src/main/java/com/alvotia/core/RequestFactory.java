package com.alvotia.core;

public class RequestFactory implements Transformer {
    private final RequestFactoryHolder provider;
    private final TimestampStore clock;
    
    public RequestFactory(RequestFactoryHolder provider, TimestampStore clock){
        this.provider = provider;
        this.clock = clock;
    }
    
    @Override
    public NetworkRequest2 buildPayload(Marker source){
        final DeviceInfo3 info = this.provider.createRequestParams();
        final long now = this.clock.getLastEventTimestamp();
        
        if(source instanceof SignalPayload3){
            return new SignalPayload.Builder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setConfig((SignalPayload3)source)
                .build()
                .toRecord();
        }
        if(source instanceof RemoteConfig2){
            return new Envelope.EnvelopeBuilder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setSettings((RemoteConfig2)source)
                .build()
                .toRecord();
        }
        if(source instanceof EventBatch2){
            return new EventBatchPayload.Builder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setBatch((EventBatch2)source)
                .build()
                .toRecord();
        }
        if(source instanceof LocationSignal){
            return new PayloadEvent.PayloadEventBuilder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setPayload((LocationSignal)source)
                .build()
                .toRecord();
        }
        if(source instanceof KeyedEvent){
            return new LocalizedEvent.LocalizedEventBuilder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setEventData((KeyedEvent)source)
                .build()
                .buildWithSync(true);
        }
        if(source instanceof TimestampedItems){
            return new StateEvent.Builder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setState((TimestampedItems)source)
                .build()
                .toRecord();
        }
        if(source instanceof ConnectionInfo){
            return new StoreRecord.StoreBuilder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .withStore((ConnectionInfo)source)
                .build()
                .toRecord();
        }
        if(source instanceof StringSetHolder2){
            return new ProfileEvent.Builder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setPayload((StringSetHolder2)source)
                .build()
                .toRecord();
        }
        if(source instanceof TokenPair){
            return new DeviceAttributes.Builder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setRequest((TokenPair)source)
                .build()
                .toRecord();
        }
        if(source instanceof NamedIntMap){
            return new ExtraData.Builder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setPayload((NamedIntMap)source)
                .build()
                .toRecord();
        }
        if(source instanceof StringSetHolder){
            return new ContextPayload.PayloadBuilder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setData((StringSetHolder)source)
                .build()
                .toRecord();
        }
        if(source instanceof SignalBatch){
            return new InfoEvent.Builder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setSource((SignalBatch)source)
                .build()
                .toRecord();
        }
        if(source instanceof DeviceProfile){
            return new DeviceStateEvent.DeviceStateEventBuilder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setLastEventTimestamp(this.clock.findLastEventTimestamp())
                .setConfig((DeviceProfile)source)
                .build()
                .buildWithSync(true);
        }
        if(source instanceof ErrorReport){
            return new ReportPayload.Builder()
                .setDeviceInfo(info)
                .setTimestamp(now)
                .setData((ErrorReport)source)
                .build()
                .toRecord();
        }
        return null;
    }
}
