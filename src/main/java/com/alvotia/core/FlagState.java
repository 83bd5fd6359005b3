package com.alvotia.core;

public class FlagState {
    public static int defaultLimit = Integer.MAX_VALUE;
    public static boolean defaultPersistent = true;
    public static boolean defaultStrict = false;
    public static boolean defaultVerbose = false;
    public static boolean defaultDebug = false;

    private final int limit;
    private final boolean persistent;
    private final boolean strict;
    private final boolean verbose;
    private final boolean debug;

    private FlagState(ConfigOptions builder) {
        limit = ConfigOptions.getLimit(builder) != null ? ConfigOptions.getLimit(builder) : defaultLimit;
        persistent = ConfigOptions.getPersistent(builder) != null ? ConfigOptions.getPersistent(builder) : defaultPersistent;
        strict = ConfigOptions.getStrict(builder) != null ? ConfigOptions.getStrict(builder) : defaultStrict;
        verbose = ConfigOptions.getVerbose(builder) != null ? ConfigOptions.getVerbose(builder) : defaultVerbose;
        debug = ConfigOptions.getDebug(builder) != null ? ConfigOptions.getDebug(builder) : defaultDebug;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isStrict() {
        return strict;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public boolean isDebug() {
        return debug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlagState)) return false;

        FlagState configuration = (FlagState) o;

        if (limit != configuration.limit) return false;
        if (persistent != configuration.persistent) return false;
        if (strict != configuration.strict) return false;
        if (verbose != configuration.verbose) return false;
        return debug == configuration.debug;

    }

    @Override
    public int hashCode() {
        int result = limit;
        result = 31 * result + (persistent ? 1 : 0);
        result = 31 * result + (strict ? 1 : 0);
        result = 31 * result + (verbose ? 1 : 0);
        result = 31 * result + (debug ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public static class ConfigOptions {
        private Integer limit;
        private Boolean persistent;
        private Boolean strict;
        private Boolean verbose;
        private Boolean debug;

        public static Integer getLimit(ConfigOptions builder) {
            return builder.limit;
        }

        public static Boolean getPersistent(ConfigOptions builder) {
            return builder.persistent;
        }

        public static Boolean getStrict(ConfigOptions builder) {
            return builder.strict;
        }

        public static Boolean getVerbose(ConfigOptions builder) {
            return builder.verbose;
        }

        public static Boolean getDebug(ConfigOptions builder) {
            return builder.debug;
        }

        public ConfigOptions setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public ConfigOptions setPersistent(Boolean persistent) {
            this.persistent = persistent;
            return this;
        }

        public ConfigOptions setStrict(Boolean strict) {
            this.strict = strict;
            return this;
        }

        public ConfigOptions setVerbose(Boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public ConfigOptions setDebug(Boolean debug) {
            this.debug = debug;
            return this;
        }


        public FlagState build() {
            return new FlagState(this);
        }
    }

}
