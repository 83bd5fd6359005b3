package com.alvotia.core;

import java.util.List;

/**
 * This interface provides a list of {@link Rule}.
 */
public interface SignalListProvider {

    /**
     * @return a list of {@link Rule}
     */
    List<Rule> listSignals();
}
