package com.alvotia.core;

import java.io.Serializable;

public class Pair2<F, S> implements Serializable {
    private F first;
    private S second;

    public Pair2(F candidate, S code) {
        first = candidate;
        second = code;
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }

        Pair2 other = (Pair2) obj;
        return other.first.equals(first) && other.second.equals(second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() + second.hashCode();
    }
}
