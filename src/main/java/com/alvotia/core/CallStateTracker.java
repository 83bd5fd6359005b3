package com.alvotia.core;

import java.util.List;

public interface CallStateTracker {
    Integer getActivityType();

    List<PageSnapshot> getTransitions();

    void reset();
}
