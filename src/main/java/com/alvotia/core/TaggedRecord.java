/*
 * An immutable record of an integer code, a message and a detail, built through a nested Builder.
 * The Builder's static getters let the private constructor copy the builder's fields. Equality and
 * hash code cover all three fields, and a null field matches only null.
 */
package com.alvotia.core;

public class TaggedRecord {
    private final Integer code;
    private final String message;
    private final String detail;

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaggedRecord tagged = (TaggedRecord) o;

        if (code != null ? !code.equals(tagged.code) : tagged.code != null) return false;
        if (message != null ? !message.equals(tagged.message) : tagged.message != null)
            return false;
        return detail != null ? detail.equals(tagged.detail) : tagged.detail == null;
    }

    @Override
    public int hashCode() {
        // Uses a 31-based hash. For example, code 1 with a null message and null detail gives (1 *
        // 31 + 0) * 31 + 0 = 961.
        int result = code != null ? code.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses Object's default text rather than the fields.
        return super.toString();
    }

    /**
     * Copies the values when build runs, so later changes to the builder do not affect a record
     * already built.
     */
    private TaggedRecord(Builder builder) {
        code = Builder.getCode(builder);
        message = Builder.getMessage(builder);
        detail = Builder.getDetail(builder);
    }

    /**
     * Each setter returns the builder for chaining. Unset fields stay null, and one builder can
     * build several records.
     */
    public static class Builder {
        private Integer code;
        private String message;
        private String detail;

        public static Integer getCode(Builder builder) {
            return builder.code;
        }

        public static String getDetail(Builder builder) {
            return builder.detail;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public static String getMessage(Builder builder) {
            return builder.message;
        }

        public TaggedRecord build() {
            return new TaggedRecord(this);
        }
    }
}
