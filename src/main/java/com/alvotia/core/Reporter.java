package com.alvotia.core;

public interface Reporter {
    void report();
}
