package com.alvotia.core;

public interface Callback5 {
    void onComplete();
}
