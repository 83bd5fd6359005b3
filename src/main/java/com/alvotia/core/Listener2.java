/*
 * Two-outcome callback with no arguments: onSuccess or onError.
 */
package com.alvotia.core;

public interface Listener2 {

  public void onSuccess();

  public void onError();
}
