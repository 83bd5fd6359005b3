package com.uber.rib.core.lifecycle;

/**
 * Lifecycle events of a presenter.
 */
public enum PresenterEvent {
  LOADED,
  UNLOADED
}
