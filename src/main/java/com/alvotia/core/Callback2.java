/*
 * A single no-argument void action; its one abstract method makes it usable as a lambda.
 */
package com.alvotia.core;

public interface Callback2 {

    void run();

}
