package com.alvotia.core;

public interface BooleanSetting {
    Boolean get();

    void set(boolean value);
}
