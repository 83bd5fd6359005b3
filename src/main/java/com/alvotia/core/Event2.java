/*
 * Immutable value with a label, an Integer priority and a double weight, created through its
 * nested Builder. The private constructor copies the builder's fields through static accessors.
 * Equality and hashing cover all three fields, and a null label or priority matches only null.
 */
package com.alvotia.core;

public class Event2 {
    private final String label;
    private final Integer priority;
    private final double weight;

    public Integer getPriority() {
        return priority;
    }

    public double getWeight() {
        return weight;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Event2 event = (Event2) o;

        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with the doubleToLongBits used in hashCode.
        if (Double.compare(event.weight, weight) != 0) return false;
        if (label != null ? !label.equals(event.label) : event.label != null) return false;
        return priority != null ? priority.equals(event.priority) : event.priority == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = label != null ? label.hashCode() : 0;
        result = 31 * result + (priority != null ? priority.hashCode() : 0);
        temp = Double.doubleToLongBits(weight);
        // Folds the 64-bit weight bits into an int by XORing the high half onto the low half.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns Object's identity form, not the field values.
        return super.toString();
    }

    /**
     * Builder state is read once here, so later builder changes don't affect an event already
     * built.
     */
    private Event2(Event2.Builder builder) {
        label = Event2.Builder.labelOf(builder);
        priority = Event2.Builder.codeOf(builder);
        weight = Event2.Builder.valueOf(builder);
    }

    /**
     * An unset value defaults to 0.0, and an unset label or code to null. build can be called
     * repeatedly, giving a separate event each time.
     */
    public static class Builder {
        private String label;
        private double value;
        private Integer code;

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setValue(double value) {
            this.value = value;
            return this;
        }

        public Event2 build() {
            return new Event2(this);
        }

        public static String labelOf(Event2.Builder builder) {
            return builder.label;
        }

        public static double valueOf(Event2.Builder builder) {
            return builder.value;
        }

        public static Integer codeOf(Event2.Builder builder) {
            return builder.code;
        }
    }
}
