package com.alvotia.core;

public interface ThrowingAction {
    void run() throws NetworkUnavailableException;
}
