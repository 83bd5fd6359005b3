package com.alvotia.core;

public class StringPair {
    private final String first;
    private final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() { return this.first; }
    public String getSecond() { return this.second; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other != null && this.getClass() == other.getClass()) {
            StringPair that = (StringPair)other;
            if (this.first != null) { if (!this.first.equals(that.first)) return false; }
            else if (that.first != null) return false;
            if (this.second != null) return this.second.equals(that.second);
            else return that.second == null;
        } else { return false; }
    }

    @Override
    public int hashCode() {
        int result = this.first != null ? this.first.hashCode() : 0;
        result = result * 31 + (this.second != null ? this.second.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() { return super.toString(); }
}
