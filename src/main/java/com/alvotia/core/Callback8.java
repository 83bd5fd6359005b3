/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package com.alvotia.core;

public interface Callback8 {
    void invoke();
}
