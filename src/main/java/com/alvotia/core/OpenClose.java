package com.alvotia.core;

/**
 * Implemented by objects that can be either opened or closed.
 */
public interface OpenClose {
    void open();

    void close();
}
