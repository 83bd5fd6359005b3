/*
 * Wraps one string whose equality and hash follow that string; null values are equal to each other
 * and hash to 0, while toString keeps Object's default form.
 */
package com.alvotia.core;

public class Identifier implements Marker {
    private String value;

    /**
     * value stays null when this constructor is used.
     */
    public Identifier() {
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Identifier that = (Identifier) o;

        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public Identifier(String value) {
        this.value = value;
    }
}
