/*
 * One-method callback that asks the implementer to refresh, taking and returning nothing.
 */
package com.alvotia.core;

public interface Refreshable2 {

    void refresh();
}
