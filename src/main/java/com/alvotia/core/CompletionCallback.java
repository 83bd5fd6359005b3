package com.alvotia.core;

public interface CompletionCallback {
    void onComplete();
}
