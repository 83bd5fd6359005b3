/*
 * Strips wrapper exceptions off an error by following its cause chain. It keeps going while the
 * current error is one of five wrapper types and still has a cause. For example, an
 * UndeliverableException wrapping a NetworkException wrapping an IOException unwraps to the
 * IOException. A NetworkException with no cause is returned as it is.
 */
package com.zenrevan.android.driverapp.ribs.base.exceptions;

import com.amazonaws.AmazonClientException;

import in.porter.kmputils.commons.data.exceptions.NetworkException;
import in.porter.kmputils.commons.data.exceptions.UnknownException;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class file that will help you unwrap the exceptions.
 */

public final class GetUnwrappedError {

  public GetUnwrappedError() {
  }

  /**
   * True only for the five listed wrapper types, including their subclasses, because instanceof
   * matches those too.
   */
  public boolean isUnwrappable(Throwable e) {
    return e instanceof OnErrorNotImplementedException
           || e instanceof UndeliverableException
           || e instanceof NetworkException
           || e instanceof UnknownException
           || e instanceof AmazonClientException;
  }

  @NotNull
  public Throwable invoke(@NotNull Throwable error) {
    Intrinsics.checkNotNullParameter(error, "error");
    Throwable throwable;
    // Errors with no cause stop the recursion here and are returned themselves.
    if (isUnwrappable(error) && error.getCause() != null) {
      Throwable unwrappedError = invoke(error.getCause());
      throwable = unwrappedError != null ? unwrappedError : error;
    } else {
      throwable = error;
    }
    return throwable;
  }

}
