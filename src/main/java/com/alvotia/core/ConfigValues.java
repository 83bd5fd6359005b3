/*
 * Holds an immutable set of configuration values: a tag, a ConsentSet source and three tri-state
 * Boolean flags. Values are gathered on the nested ConfigBuilder through chained with-calls and
 * copied once into a ConfigValues by build(). Fields that were never set stay null. Equality and
 * hashing cover all five fields null-safely, so two instances built from the same inputs compare
 * equal and can serve as map keys.
 */
package com.alvotia.core;

public class ConfigValues implements Marker {
    private final Boolean debugFlag;
    private final Boolean enabledFlag;
    private final Boolean secureFlag;
    private final ConsentSet source;
    private final String tag;

    /**
     * Reads the builder's private fields through its static getters. Later builder changes do not
     * affect this instance, though the ConsentSet reference is shared with the builder.
     */
    public ConfigValues(ConfigBuilder builder) {
        this.tag = ConfigBuilder.getTag(builder);
        this.source = ConfigBuilder.getSource(builder);
        this.enabledFlag = ConfigBuilder.getEnabledFlag(builder);
        this.debugFlag = ConfigBuilder.getDebugFlag(builder);
        this.secureFlag = ConfigBuilder.getSecureFlag(builder);
    }

    public Boolean getSecureFlag() {
        return this.secureFlag;
    }

    public Boolean getDebugFlag() {
        return this.debugFlag;
    }

    public String getTag() {
        return this.tag;
    }

    public Boolean getEnabledFlag() {
        return this.enabledFlag;
    }

    public ConsentSet getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a ConfigValues.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConfigValues other = (ConfigValues) obj;
        String str = this.tag;
        // Each field check counts two nulls as equal and null against non-null as different.
        if (str != null ? !str.equals(other.tag) : other.tag != null) {
            return false;
        }
        ConsentSet consentSet = this.source;
        if (consentSet != null ? !consentSet.equals(other.source) : other.source != null) {
            return false;
        }
        Boolean bool = this.enabledFlag;
        if (bool != null ? !bool.equals(other.enabledFlag) : other.enabledFlag != null) {
            return false;
        }
        Boolean bool2 = this.debugFlag;
        if (bool2 != null ? !bool2.equals(other.debugFlag) : other.debugFlag != null) {
            return false;
        }
        Boolean bool3 = this.secureFlag;
        Boolean bool4 = other.secureFlag;
        return bool3 != null ? bool3.equals(bool4) : bool4 == null;
    }

    @Override
    public int hashCode() {
        String str = this.tag;
        int i = 0;
        // Combines the fields with the multiplier 31 in the order tag, source, enabled, debug,
        // secure. A null field adds 0, so an instance with every field null hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ConsentSet consentSet = this.source;
        int hashCode2 = (hashCode + (consentSet != null ? consentSet.hashCode() : 0)) * 31;
        Boolean bool = this.enabledFlag;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.debugFlag;
        int hashCode4 = (hashCode3 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.secureFlag;
        if (bool3 != null) {
            i = bool3.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // Returns Object's default class-and-hash string, not the field values.
        return super.toString();
    }

    /**
     * Mutable builder whose with-methods return this for chaining. Calling one twice overwrites
     * the earlier value.
     */
    public static class ConfigBuilder {
        private Boolean debugFlag;
        private Boolean enabledFlag;
        private Boolean secureFlag;
        private ConsentSet source;
        private String tag;

        /**
         * These static accessors let the ConfigValues constructor read the builder's private
         * fields.
         */
        public static Boolean getSecureFlag(ConfigBuilder builder) {
            return builder.secureFlag;
        }

        public static Boolean getDebugFlag(ConfigBuilder builder) {
            return builder.debugFlag;
        }

        public static String getTag(ConfigBuilder builder) {
            return builder.tag;
        }

        public static Boolean getEnabledFlag(ConfigBuilder builder) {
            return builder.enabledFlag;
        }

        public static ConsentSet getSource(ConfigBuilder builder) {
            return builder.source;
        }

        public ConfigBuilder withTag(String str) {
            this.tag = str;
            return this;
        }

        public ConfigBuilder withDebugFlag(Boolean bool) {
            this.debugFlag = bool;
            return this;
        }

        public ConfigBuilder withEnabledFlag(Boolean bool) {
            this.enabledFlag = bool;
            return this;
        }

        public ConfigBuilder withSource(ConsentSet consentSet) {
            this.source = consentSet;
            return this;
        }

        public ConfigBuilder withSecureFlag(Boolean bool) {
            this.secureFlag = bool;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current state, so one builder can
         * produce several snapshots.
         */
        public ConfigValues build() {
            return new ConfigValues(this);
        }
    }
}
