/*
 * Callback with two no-argument notifications, one for closing and one for opening.
 */
package com.alvotia.core;

public interface Callback6 {
    void onClose();

    void onOpen();
}
