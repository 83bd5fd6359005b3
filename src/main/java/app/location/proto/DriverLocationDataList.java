package app.location.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DriverLocationDataList extends GeneratedMessageLite<DriverLocationDataList, DriverLocationDataList.LocationBatchBuilder> implements MessageLiteOrBuilder {
    public static final int DRIVERLOCATIONDATAS_FIELD_NUMBER = 1;
    private static final DriverLocationDataList DEFAULT_INSTANCE = new DriverLocationDataList();
    private static volatile Parser<DriverLocationDataList> PARSER;
    private Internal.ProtobufList<DriverLocationData> driverLocationDatas_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DriverLocationDataList.class, DEFAULT_INSTANCE);
    }

    private DriverLocationDataList() {
    }

    static void addAllInto(DriverLocationDataList driverLocationDataList, Iterable iterable) {
        driverLocationDataList.appendLocationDatas(iterable);
    }

    static DriverLocationDataList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void appendLocationDatas(Iterable<? extends DriverLocationData> iterable) {
        ensureMutableList();
        AbstractMessageLite.addAll(iterable, this.driverLocationDatas_);
    }

    private void ensureMutableList() {
        Internal.ProtobufList<DriverLocationData> protobufList = this.driverLocationDatas_;
        if (!protobufList.isModifiable()) {
            this.driverLocationDatas_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static LocationBatchBuilder newBuilder() {
        return (LocationBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DriverLocationDataList();
            case NEW_BUILDER:
                return new LocationBatchBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"driverLocationDatas_", DriverLocationData.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Parser is created lazily with double-checked locking.
                Parser<DriverLocationDataList> parser = PARSER;
                if (parser == null) {
                    synchronized (DriverLocationDataList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class LocationBatchBuilder extends GeneratedMessageLite.Builder<DriverLocationDataList, LocationBatchBuilder> implements MessageLiteOrBuilder {
        public LocationBatchBuilder addAllDriverLocationDatas(Iterable<? extends DriverLocationData> iterable) {
            copyOnWrite();
            DriverLocationDataList.addAllInto(this.instance, iterable);
            return this;
        }

        private LocationBatchBuilder() {
            super(DriverLocationDataList.getDefaultInstance());
        }
    }
}
