/*
 * Holds one access point: a name, an int level, a title, a detail, and optional min and max
 * levels. It has no setters, and its constructor is private, so values are set only through the
 * nested Builder. The constructor copies the builder's fields out through static getters, so every
 * setter called before build() lands in the matching field. equals and hashCode cover all six
 * fields with null-aware checks, so two instances built from the same values compare equal and
 * hash alike.
 */
package com.alvotia.core;

public class AccessPoint {
    private String name;
    private int level;
    private String title;
    private String detail;
    /**
     * Boxed bounds where null means unset; in equals, null matches only null.
     */
    private Integer minLevel;
    private Integer maxLevel;

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public Integer getMaxLevel() {
        return maxLevel;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getMinLevel() {
        return minLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccessPoint other = (AccessPoint) o;

        if (level != other.level) return false;
        if (name != null ? !name.equals(other.name) : other.name != null) return false;
        if (title != null ? !title.equals(other.title) : other.title != null) return false;
        if (detail != null ? !detail.equals(other.detail) : other.detail != null) return false;
        if (minLevel != null ? !minLevel.equals(other.minLevel) : other.minLevel != null) return false;
        // The last field's comparison is returned directly, so all six fields must match for true.
        return maxLevel != null ? maxLevel.equals(other.maxLevel) : other.maxLevel == null;
    }

    @Override
    public int hashCode() {
        // Starts from the name hash (0 when null) and folds in each later field with a factor of
        // 31; with every reference field null and level 5 the steps give 5, 155, 4805, 148955,
        // 4617605.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + level;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        result = 31 * result + (minLevel != null ? minLevel.hashCode() : 0);
        result = 31 * result + (maxLevel != null ? maxLevel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Returns Object's class-name-and-hash form, not the field values.
        return super.toString();
    }

    /**
     * Each build() call makes a new instance from the builder's current values, so a builder can
     * be changed and built again.
     */
    private AccessPoint(Builder builder) {
        this.name = Builder.getName(builder);
        this.level = Builder.getLevel(builder);
        this.title = Builder.getTitle(builder);
        this.detail = Builder.getDetail(builder);
        this.minLevel = Builder.getMinLevel(builder);
        this.maxLevel = Builder.getMaxLevel(builder);
    }

    /**
     * Builder fields use their own names: key holds the name, version the level, value the title,
     * label the detail, and minValue and maxValue the bounds. Anything not set stays null, or 0
     * for the level.
     */
    public static class Builder {
        private String key;
        private int version;
        private String value;
        private String label;
        private Integer minValue;
        private Integer maxValue;

        public static Integer getMinLevel(Builder builder) {
            return builder.minValue;
        }

        public static String getDetail(Builder builder) {
            return builder.label;
        }

        public static String getName(Builder builder) {
            return builder.key;
        }

        public static String getTitle(Builder builder) {
            return builder.value;
        }

        public static Integer getMaxLevel(Builder builder) {
            return builder.maxValue;
        }

        public static int getLevel(Builder builder) {
            return builder.version;
        }

        public Builder setName(String name) {
            this.key = name;
            return this;
        }

        public Builder setDetail(String detail) {
            this.label = detail;
            return this;
        }

        public Builder setTitle(String title) {
            this.value = title;
            return this;
        }

        public Builder setLevel(int level) {
            this.version = level;
            return this;
        }

        public Builder setMaxLevel(Integer maxLevel) {
            this.maxValue = maxLevel;
            return this;
        }

        public Builder setMinLevel(Integer minLevel) {
            this.minValue = minLevel;
            return this;
        }

        /**
         * No checks are made, so a minLevel above maxLevel, or all-null values, pass through as
         * given.
         */
        public AccessPoint build() {
            return new AccessPoint(this);
        }
    }
}
