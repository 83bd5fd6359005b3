package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The request of a time window's record (ValueHolder's TimeRange): its start, end, window, level, count, tag and offset.
 */
public class NetworkSection extends BaseEvent {
    private static final String START_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String END_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String WINDOW_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String LEVEL_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String COUNT_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String TAG_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String OFFSET_KEY = StringCipher.decryptToString(new byte[]{});

    private final ValueHolder snapshot;

    private NetworkSection(final Builder builder) {
        super(builder);
        snapshot = Builder.getSnapshot(builder);
    }

    @Override
    public String getType() {
        return EventNames.valueOne;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        final Map<String, Serializable> properties = new HashMap<>();
        final TimeRange range = snapshot.getWrapped();
        properties.put(START_KEY, range.getStartTime());
        properties.put(END_KEY, range.getEndTime());
        properties.put(WINDOW_KEY, range.getWindowMs());
        properties.put(LEVEL_KEY, range.getLevel());
        properties.put(COUNT_KEY, range.getCount());
        properties.put(TAG_KEY, range.getTag());
        properties.put(OFFSET_KEY, range.getOffsetMs());
        return properties;
    }

    public static class Builder extends BaseEvent2.BaseBuilder<Builder> {
        private ValueHolder snapshot;

        public static ValueHolder getSnapshot(final Builder builder) {
            return builder.snapshot;
        }

        public NetworkSection build() {
            return new NetworkSection(this);
        }

        public Builder setSnapshot(final ValueHolder snapshot) {
            this.snapshot = snapshot;
            return this;
        }

        @Override
        public Builder self() {
            return this;
        }
    }
}
