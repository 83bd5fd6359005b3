package com.alvotia.core;

/**
 * One group of ApiRequestFactory: its type, the command whose output is compared, the command it
 * is compared with, and the environment that second command runs in.
 */
public class KeyGroup {
    private final String type;
    private final String[] primaryKeys;
    private final String[] secondaryKeys;
    private final String[] extraKeys;

    private KeyGroup(Builder builder) {
        type = builder.type;
        primaryKeys = builder.primaryKeys;
        secondaryKeys = builder.secondaryKeys;
        extraKeys = builder.extraKeys;
    }

    public String getToken() {
        return type;
    }

    public String[] getKey() {
        return primaryKeys;
    }

    public String[] getValue() {
        return secondaryKeys;
    }

    public String[] getDefaultValue() {
        return extraKeys;
    }

    public static class Builder {
        private String type;
        private String[] primaryKeys;
        private String[] secondaryKeys;
        private String[] extraKeys;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setPrimaryKeys(String[] primaryKeys) {
            this.primaryKeys = primaryKeys;
            return this;
        }

        public Builder setSecondaryKeys(String[] secondaryKeys) {
            this.secondaryKeys = secondaryKeys;
            return this;
        }

        public Builder setExtraKeys(String[] extraKeys) {
            this.extraKeys = extraKeys;
            return this;
        }

        public KeyGroup build() {
            return new KeyGroup(this);
        }
    }
}
