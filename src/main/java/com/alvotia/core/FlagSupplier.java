package com.alvotia.core;

public interface FlagSupplier {
    Boolean getFlag();
}
