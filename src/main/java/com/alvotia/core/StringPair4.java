/*
 * Pairs two nullable strings with null-safe equals and hashCode based on their values, so
 * instances can serve as HashMap keys.
 */
package com.alvotia.core;

public class StringPair4 {
    private String first;

    private String second;

    public StringPair4(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StringPair4 that = (StringPair4) o;

        if (first != null ? !first.equals(that.first) : that.first != null)
            return false;
        return second != null ? second.equals(that.second) : that.second == null;
    }

    @Override
    public int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
