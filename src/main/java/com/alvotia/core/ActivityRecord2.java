/*
 * Immutable record of a UserContext location, a source string, a label and a nullable Integer
 * priority, built through the nested builder. toBuilder copies all four values into a new builder,
 * so a changed copy can be built while the original stays as it is. equals and hashCode use all
 * four fields null-safely. equalsIgnoringSource applies the same test without the source, which
 * lets callers spot records that differ only in where they came from.
 */
package com.alvotia.core;

public class ActivityRecord2 {
    private final UserContext location;
    private final String source;
    private final String label;
    private final Integer priority;

    /**
     * Every field starts null, so build() with nothing set gives an all-null record.
     */
    public static class ActivityRecordBuilder {
        private UserContext location;
        private String source;
        private String label;
        private Integer priority;

        public ActivityRecordBuilder() {

        }

        /**
         * These static readers are what the private ActivityRecord2 constructor uses to copy the
         * builder's state.
         */
        public static UserContext getLocation(ActivityRecordBuilder arb) {
            return arb.location;
        }

        public static String getSource(ActivityRecordBuilder arb) {
            return arb.source;
        }

        public static String getLabel(ActivityRecordBuilder arb) {
            return arb.label;
        }

        public static Integer getPriority(ActivityRecordBuilder arb) {
            return arb.priority;
        }

        public ActivityRecordBuilder setPriority(Integer priority) {
            this.priority = priority;
            return this;
        }

        public ActivityRecordBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public ActivityRecordBuilder setLocation(UserContext location) {
            this.location = location;
            return this;
        }

        public ActivityRecordBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public ActivityRecord2 build() {
            return new ActivityRecord2(this);
        }
    }

    private ActivityRecord2(ActivityRecordBuilder arb) {
        this.source = ActivityRecordBuilder.getSource(arb);
        this.priority = ActivityRecordBuilder.getPriority(arb);
        this.location = ActivityRecordBuilder.getLocation(arb);
        this.label = ActivityRecordBuilder.getLabel(arb);
    }

    /**
     * The fields are passed by reference. Setting one field on the returned builder and building
     * again yields a new record and leaves this one unchanged.
     */
    public ActivityRecordBuilder toBuilder() {
        return new ActivityRecordBuilder()
                .setSource(source)
                .setPriority(priority)
                .setLocation(location)
                .setLabel(label);
    }

    public Integer getPriority() {
        return priority;
    }

    public String getLabel() {
        return label;
    }

    public String getSource() {
        return source;
    }

    public UserContext getLocation() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityRecord2 that = (ActivityRecord2) o;

        if (source != null ? !source.equals(that.source) : that.source != null) return false;
        if (priority != null ? !priority.equals(that.priority) : that.priority != null) return false;
        if (location != null ? !location.equals(that.location) : that.location != null) return false;
        return label != null ? label.equals(that.label) : that.label == null;
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals. Two records equal under equalsIgnoringSource
        // can still hash differently when their sources differ, so that method pairs with no hash.
        int result = source != null ? source.hashCode() : 0;
        result = 31 * result + (priority != null ? priority.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }

    /**
     * Uses the same null-safe checks as equals but leaves out source. It still requires the exact
     * same class and returns true at once for the same instance.
     */
    public boolean equalsIgnoringSource(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityRecord2 that = (ActivityRecord2) o;

        if (priority != null ? !priority.equals(that.priority) : that.priority != null) return false;
        if (location != null ? !location.equals(that.location) : that.location != null) return false;
        return label != null ? label.equals(that.label) : that.label == null;

    }
}
