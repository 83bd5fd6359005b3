/*
 * Immutable pair of lists with getters; neither list is checked, so either may be null.
 */
package app.device;

import java.util.List;

public final class ReadPair {

    public final List first;

    public final List second;

    public ReadPair(List first, List second) {
        this.first = first;
        this.second = second;
    }

    public final List getFirst() {
        return this.first;
    }

    public final List getSecond() {
        return this.second;
    }
}
