/*
 * Pairs a label with a string attribute map as a Marker value. Equality and hash use both fields
 * and treat null fields as equal only to null.
 */
package com.alvotia.core;

import java.util.Map;

public class LabeledAttributes implements Marker {

    public LabeledAttributes(String label, Map<String, String> attributes) {
        this.label = label;
        // The map is kept by reference, so later changes by the caller alter equals and hashCode.
        this.attributes = attributes;
    }

    private String label;
    private Map<String, String> attributes;

    public String getLabel() {
        return label;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LabeledAttributes that = (LabeledAttributes) o;

        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        return attributes != null ? attributes.equals(that.attributes) : that.attributes == null;
    }

    @Override
    public int hashCode() {
        // Example: null label and null attributes hash to 0. Otherwise the result is 31 times the
        // label hash plus the map hash.
        int result = label != null ? label.hashCode() : 0;
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Object's identity form is returned, so equal instances print differently.
        return super.toString();
    }
}
