/*
 * Carries package and path inclusion and exclusion lists, a mode string and two optional result
 * limits. These are assembled through a nested Builder whose static accessors feed the private
 * constructor. The record has no setters, but each list is held by the same reference the caller
 * passed in. A list changed after build() therefore changes the record, its equals result and its
 * hashCode. Each of the seven fields may be null, and equals and hashCode treat null the same way
 * for all of them.
 */
package com.alvotia.core;

import java.util.List;

public class PackageInfo2 {
    private List<String> includedPackages;
    private List<String> excludedPackages;
    private List<String> includedPaths;
    private List<String> excludedPaths;
    private String mode;
    /**
     * Boxed Integer, so an unset value stays null instead of zero; nothing here compares
     * minResults with maxResults.
     */
    private Integer maxResults;
    private Integer minResults;

    /**
     * Assigns list references as they are, so two records built from one Builder share the same
     * list objects.
     */
    private PackageInfo2(Builder builder) {
        this.includedPackages = PackageInfo2.Builder.getIncludedPackages(builder);
        this.excludedPackages = PackageInfo2.Builder.getExcludedPackages(builder);
        this.includedPaths = PackageInfo2.Builder.getIncludedPaths(builder);
        this.excludedPaths = PackageInfo2.Builder.getExcludedPaths(builder);
        this.mode = PackageInfo2.Builder.getMode(builder);
        this.maxResults = PackageInfo2.Builder.getMaxResults(builder);
        this.minResults = PackageInfo2.Builder.getMinResults(builder);
    }

    public Integer getMinResults() {
        return minResults;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * Returns the stored reference, not a copy, so callers can modify the record's list through
     * it.
     */
    public List<String> getExcludedPackages() {
        return excludedPackages;
    }

    public String getMode() {
        return mode;
    }

    public List<String> getIncludedPaths() {
        return includedPaths;
    }

    public List<String> getIncludedPackages() {
        return includedPackages;
    }

    public List<String> getExcludedPaths() {
        return excludedPaths;
    }

    /**
     * The implicit public constructor lets callers create a Builder directly; unset fields stay
     * null.
     */
    public static class Builder {
        private List<String> includedPackages;
        private List<String> excludedPackages;
        private List<String> includedPaths;
        private List<String> excludedPaths;
        private String mode;
        private Integer maxResults;
        private Integer minResults;

        public Builder withIncludedPaths(List<String> includedPaths) {
            this.includedPaths = includedPaths;
            return this;
        }

        public Builder withExcludedPackages(List<String> excludedPackages) {
            this.excludedPackages = excludedPackages;
            return this;
        }

        public Builder withIncludedPackages(List<String> includedPackages) {
            this.includedPackages = includedPackages;
            return this;
        }

        public Builder withExcludedPaths(List<String> excludedPaths) {
            this.excludedPaths = excludedPaths;
            return this;
        }

        public Builder withMode(String mode) {
            this.mode = mode;
            return this;
        }

        public Builder withMinResults(Integer minResults) {
            this.minResults = minResults;
            return this;
        }

        public Builder withMaxResults(Integer maxResults) {
            this.maxResults = maxResults;
            return this;
        }

        /**
         * These accessors return a raw List, which the constructor assigns to List<String> through
         * an unchecked conversion, so elements are never checked to be strings.
         */
        public static List getIncludedPaths(Builder builder) {
            return builder.includedPaths;
        }

        public static List getExcludedPackages(Builder builder) {
            return builder.excludedPackages;
        }

        public static List getIncludedPackages(Builder builder) {
            return builder.includedPackages;
        }

        public static List getExcludedPaths(Builder builder) {
            return builder.excludedPaths;
        }

        public static String getMode(Builder builder) {
            return builder.mode;
        }

        public static Integer getMinResults(Builder builder) {
            return builder.minResults;
        }

        public static Integer getMaxResults(Builder builder) {
            return builder.maxResults;
        }

        public PackageInfo2 build() {
            return new PackageInfo2(this);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        PackageInfo2 that = (PackageInfo2) other;

        // List.equals compares elements in order, so the same packages in a different order make
        // two records unequal.
        if (includedPackages != null ? !includedPackages.equals(that.includedPackages) : that.includedPackages != null) {
            return false;
        }
        if (excludedPackages != null ? !excludedPackages.equals(that.excludedPackages) : that.excludedPackages != null) {
            return false;
        }
        if (includedPaths != null ? !includedPaths.equals(that.includedPaths) : that.includedPaths != null) {
            return false;
        }
        if (excludedPaths != null ? !excludedPaths.equals(that.excludedPaths) : that.excludedPaths != null) {
            return false;
        }
        if (mode != null ? !mode.equals(that.mode) : that.mode != null) {
            return false;
        }
        if (maxResults != null ? !maxResults.equals(that.maxResults) : that.maxResults != null) {
            return false;
        }
        return minResults != null ? minResults.equals(that.minResults) : that.minResults == null;
    }

    @Override
    public int hashCode() {
        // List.hashCode also depends on element order, which keeps it consistent with equals.
        int result = includedPackages != null ? includedPackages.hashCode() : 0;
        result = 31 * result + (excludedPackages != null ? excludedPackages.hashCode() : 0);
        result = 31 * result + (includedPaths != null ? includedPaths.hashCode() : 0);
        result = 31 * result + (excludedPaths != null ? excludedPaths.hashCode() : 0);
        result = 31 * result + (mode != null ? mode.hashCode() : 0);
        result = 31 * result + (maxResults != null ? maxResults.hashCode() : 0);
        result = 31 * result + (minResults != null ? minResults.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Object.toString prints the class name and the hex of the overridden hashCode, not the
        // field values.
        return super.toString();
    }
}
