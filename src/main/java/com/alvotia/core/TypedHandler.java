package com.alvotia.core;

public interface TypedHandler<T extends Marker, U extends Marker2> extends ResultListener2<T> {
    void handle(U value);
}
