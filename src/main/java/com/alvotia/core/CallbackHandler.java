/*
 * Callback contract with three outcomes: failure with a message, cancellation, and completion.
 */
package com.alvotia.core;

public interface CallbackHandler {

  void onFailure(String errorMessage);

  void onCancel();

  void onComplete();

}
