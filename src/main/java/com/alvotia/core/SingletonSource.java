/*
 * An ItemBundle holding exactly one EventRecord, passed with its observer as an immutable
 * single-element list.
 */
package com.alvotia.core;

import java.util.Collections;

public class SingletonSource extends ItemBundle {
    public SingletonSource(EventRecord eventRecord, SignalObserver observer) {
        super(Collections.singletonList(eventRecord), observer);
    }
}
