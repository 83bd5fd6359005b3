package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The request of a privacy event (ConfigValues, which PrivacyEventTracker publishes): its status and flags.
 */
public class AccountRequestBuilder extends BaseEvent {
    private static final String TAG_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String SECURE_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String ENABLED_KEY = StringCipher.decryptToString(new byte[]{});
    private static final String DEBUG_KEY = StringCipher.decryptToString(new byte[]{});

    private final ConfigValues configValues;

    private AccountRequestBuilder(final Builder builder) {
        super(builder);
        configValues = Builder.getConfigValues(builder);
    }

    @Override
    public String getType() {
        return StringConstants4.constant10;
    }

    @Override
    public Map<String, Serializable> getPayload() {
        final Map<String, Serializable> properties = new HashMap<>();
        properties.put(TAG_KEY, configValues.getTag());
        properties.put(SECURE_KEY, configValues.getSecureFlag());
        properties.put(ENABLED_KEY, configValues.getEnabledFlag());
        properties.put(DEBUG_KEY, configValues.getDebugFlag());
        return properties;
    }

    public static class Builder extends BaseEvent2.BaseBuilder<Builder> {
        private ConfigValues configValues;

        public static ConfigValues getConfigValues(final Builder builder) {
            return builder.configValues;
        }

        public AccountRequestBuilder build() {
            return new AccountRequestBuilder(this);
        }

        public Builder setConfigValues(final ConfigValues configValues) {
            this.configValues = configValues;
            return this;
        }

        @Override
        public Builder self() {
            return this;
        }
    }
}
