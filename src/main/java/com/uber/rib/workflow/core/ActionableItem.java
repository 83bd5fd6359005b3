package com.uber.rib.workflow.core;

import com.uber.rib.core.lifecycle.InteractorEvent;

import io.reactivex.Observable;

/**
 * Something a workflow step can act on once it is active; RIB interactors are such items through
 * their lifecycle.
 */
public interface ActionableItem {

  Observable<InteractorEvent> lifecycle();
}
