/*
 * A start and stop contract, where one start overload takes a long delay argument.
 */
package com.alvotia.core;

public interface Controller {

    void start();

    void start(long delayMs);

    void stop();
}
