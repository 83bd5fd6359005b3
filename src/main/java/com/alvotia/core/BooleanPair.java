package com.alvotia.core;

public class BooleanPair {

    private boolean flagOne;
    private boolean flagTwo;

    public BooleanPair(boolean flagOne, boolean flagTwo) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    public boolean getFlagOne() {
        return flagOne;
    }

    public boolean getFlagTwo() {
        return flagTwo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final BooleanPair that = (BooleanPair) obj;

        if (flagOne != that.flagOne) return false;
        return flagTwo == that.flagTwo;

    }

    @Override
    public int hashCode() {
        int result = (flagOne ? 1 : 0);
        result = 31 * result + (flagTwo ? 1 : 0);
        return result;
    }
}
