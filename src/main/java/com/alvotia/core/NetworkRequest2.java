/*
 * Immutable request description of six fields, built through its nested Builder. The private
 * constructor copies each builder field through static accessors, and toBuilder goes back the
 * other way so that a changed copy can be made. Equality and hashing cover all six fields with
 * null-safe checks.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.Map;

public class NetworkRequest2 implements Marker {
    /**
     * Setter names differ from the fields they fill: setCategory sets type, setTag sets source,
     * setName sets id and setActive sets flagged. Unset fields stay null, or false for flagged,
     * and nothing is validated at build time.
     */
    public static class Builder {
        private Map<String, Serializable> attributes;
        private boolean flagged;
        private String id;
        private String label;
        private String source;
        private String type;

        public static String labelOf(Builder builder) {
            return builder.label;
        }

        public static boolean flaggedOf(Builder builder) {
            return builder.flagged;
        }

        /**
         * Returns a raw Map, which the constructor assigns to the typed attributes field without a
         * check.
         */
        public static Map attributesOf(Builder builder) {
            return builder.attributes;
        }

        public static String typeOf(Builder builder) {
            return builder.type;
        }

        public static String sourceOf(Builder builder) {
            return builder.source;
        }

        public static String idOf(Builder builder) {
            return builder.id;
        }

        public Builder setCategory(String type) {
            this.type = type;
            return this;
        }

        public Builder setAttributes(Map<String, Serializable> attributes) {
            this.attributes = attributes;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setTag(String source) {
            this.source = source;
            return this;
        }

        public Builder setName(String id) {
            this.id = id;
            return this;
        }

        public Builder setActive(boolean flagged) {
            this.flagged = flagged;
            return this;
        }

        public NetworkRequest2 build() {
            return new NetworkRequest2(this);
        }
    }

    private NetworkRequest2(Builder builder) {
        // The attributes reference is stored as given, so the caller's map and getAttributes share
        // one instance, and later edits to it show through in this request.
        this.attributes = Builder.attributesOf(builder);
        this.id = Builder.idOf(builder);
        this.type = Builder.typeOf(builder);
        this.flagged = Builder.flaggedOf(builder);
        this.label = Builder.labelOf(builder);
        this.source = Builder.sourceOf(builder);
    }

    private final Map<String, Serializable> attributes;
    private final String id;
    private final String type;
    private final boolean flagged;
    private final String label;
    private final String source;

    public String getLabel() {
        return this.label;
    }

    public String getType() {
        return this.type;
    }

    public String getId() {
        return this.id;
    }

    public String getSource() {
        return this.source;
    }

    /**
     * Round-trip example: r.toBuilder().setLabel("x").build() yields a request equal to r in every
     * field but label.
     */
    public Builder toBuilder() {
        return new Builder()
                .setAttributes(attributes)
                .setName(id)
                .setCategory(type)
                .setActive(flagged)
                .setLabel(label)
                .setTag(source);
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public Map<String, Serializable> getAttributes() {
        return this.attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;

        NetworkRequest2 that = (NetworkRequest2) o;

        if (flagged != that.flagged)
            return false;
        // Each reference field counts as equal when both sides are null or equals returns true; a
        // null on only one side is a mismatch.
        if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null)
            return false;
        if (id != null ? !id.equals(that.id) : that.id != null)
            return false;
        if (type != null ? !type.equals(that.type) : that.type != null)
            return false;
        if (label != null ? !label.equals(that.label) : that.label != null)
            return false;
        return source != null ? source.equals(that.source) : that.source == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in field order, so equal requests always share a hash;
        // flagged adds 1 or 0.
        int result = attributes != null ? attributes.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (flagged ? 1 : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
