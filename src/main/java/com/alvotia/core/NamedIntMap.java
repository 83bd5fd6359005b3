package com.alvotia.core;

import java.util.SortedMap;

public class NamedIntMap implements Marker {

    private final String label;
    private final SortedMap<Integer, Integer> values;
    private final Integer key;

    private NamedIntMap(Builder builder) {
        key = Builder.getKey(builder);
        label = Builder.getLabel(builder);
        values = Builder.getValues(builder);
    }

    public String getLabel() {
        return label;
    }

    public SortedMap<Integer, Integer> getValues() {
        return values;
    }

    public Integer getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NamedIntMap that = (NamedIntMap) o;

        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        return values != null ? values.equals(that.values) : that.values == null;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (values != null ? values.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public static class Builder {
        private String label;
        private SortedMap<Integer, Integer> values;
        private Integer key;

        public static Integer getKey(Builder builder) {
            return builder.key;
        }

        public static SortedMap getValues(Builder builder) {
            return builder.values;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public Builder setKey(Integer key) {
            this.key = key;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setValues(SortedMap<Integer, Integer> values) {
            this.values = values;
            return this;
        }

        public NamedIntMap build() {
            return new NamedIntMap(this);
        }
    }
}
