package com.alvotia.core;

public interface Listener3 {
    void onDone();
}
