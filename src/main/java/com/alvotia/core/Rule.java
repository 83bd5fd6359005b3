/*
 * Immutable pairing of an SdkConfig3 key with an int count, built through its Builder and compared
 * by value.
 */
package com.alvotia.core;

public class Rule {
    private final SdkConfig3 key;
    private final int count;

    public Rule(Builder builder) {
        this.key = Builder.getKey(builder);
        this.count = Builder.getCount(builder);
    }

    public SdkConfig3 getKey() {
        return key;
    }

    public int getCount() {
        return count;
    }

    /**
     * Unset fields default to a null key and a count of 0.
     */
    public static class Builder {
        private SdkConfig3 key;
        private int count;

        public Builder setKey(SdkConfig3 key) {
            this.key = key;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Rule build() {
            return new Rule(this);
        }

        public static SdkConfig3 getKey(Builder builder) {
            return builder.key;
        }

        public static int getCount(Builder builder) {
            return builder.count;
        }
    }

    /**
     * Two rules are equal when their counts match and their keys are both null or equal by
     * SdkConfig3.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Rule rule = (Rule) o;

        if (count != rule.count) return false;
        return key != null ? key.equals(rule.key) : rule.key == null;
    }

    /**
     * Example: a null key with count 4 hashes to 31*0+4 = 4. Equal rules share key and count, so
     * they hash alike.
     */
    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + count;
        return result;
    }
}
