/*
 * Receives an ApiException through onEvent, and a no-argument onCleared notification.
 */
package com.alvotia.core;

public interface StoreObserver {

  void onEvent(ApiException exception);

  void onCleared();
}
