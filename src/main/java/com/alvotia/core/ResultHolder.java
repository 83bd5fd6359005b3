package com.alvotia.core;

/**
 * A result holder wrapping a {@link SignalBundle}.
 */
public class ResultHolder implements Marker {
    private final SignalBundle result;

    /**
     * Creates an instance of {@link ResultHolder} with the provided arguments.
     *
     * @param result to wrap.
     */
    public ResultHolder(SignalBundle result) {
        this.result = result;
    }

    public SignalBundle getResult() {
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ResultHolder that = (ResultHolder) o;

        return result.equals(that.result);
    }

    @Override
    public int hashCode() {
        return result.hashCode();
    }

}
