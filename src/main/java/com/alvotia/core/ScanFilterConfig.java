package com.alvotia.core;

import java.util.List;

/**
 * What the telephony manager tells of the SIM and the network: countries, operator names, the
 * operator, and the network and phone types.
 */
public class ScanFilterConfig {
    private final List<String> includedPaths;
    private final List<String> excludedPaths;
    private final List<String> includedPackages;
    private final List<String> excludedPackages;
    private final String mode;
    private final Integer maxResults;
    private final Integer minResults;

    private ScanFilterConfig(Builder builder) {
        this.includedPaths = builder.includedPaths;
        this.excludedPaths = builder.excludedPaths;
        this.includedPackages = builder.includedPackages;
        this.excludedPackages = builder.excludedPackages;
        this.mode = builder.mode;
        this.maxResults = builder.maxResults;
        this.minResults = builder.minResults;
    }

    public List<String> getIncludedPaths() {
        return includedPaths;
    }

    public List<String> getExcludedPaths() {
        return excludedPaths;
    }

    public List<String> getIncludedPackages() {
        return includedPackages;
    }

    public List<String> getExcludedPackages() {
        return excludedPackages;
    }

    public String getMode() {
        return mode;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public Integer getMinResults() {
        return minResults;
    }

    public static class Builder {
        private List<String> includedPaths;
        private List<String> excludedPaths;
        private List<String> includedPackages;
        private List<String> excludedPackages;
        private String mode;
        private Integer maxResults;
        private Integer minResults;

        public Builder withIncludedPaths(List<String> includedPaths) {
            this.includedPaths = includedPaths;
            return this;
        }

        public Builder withExcludedPaths(List<String> excludedPaths) {
            this.excludedPaths = excludedPaths;
            return this;
        }

        public Builder withIncludedPackages(List<String> includedPackages) {
            this.includedPackages = includedPackages;
            return this;
        }

        public Builder withExcludedPackages(List<String> excludedPackages) {
            this.excludedPackages = excludedPackages;
            return this;
        }

        public Builder withMode(String mode) {
            this.mode = mode;
            return this;
        }

        public Builder withMaxResults(Integer maxResults) {
            this.maxResults = maxResults;
            return this;
        }

        public Builder withMinResults(Integer minResults) {
            this.minResults = minResults;
            return this;
        }

        public ScanFilterConfig build() {
            return new ScanFilterConfig(this);
        }
    }
}
