package com.uber.rib.core.lifecycle;

/**
 * Lifecycle events of an interactor.
 */
public enum InteractorEvent {
  ACTIVE,
  INACTIVE
}
