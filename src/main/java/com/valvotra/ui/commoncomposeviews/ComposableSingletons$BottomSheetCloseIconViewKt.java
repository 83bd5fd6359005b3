/*
 * Wraps the close-icon content once in a Compose composable-lambda instance during class
 * initialization, so every reader of the public static field shares the same object.
 */
package com.valvotra.ui.commoncomposeviews;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$BottomSheetCloseIconViewKt {

  @NotNull
  public static Function2<Composer, Integer, Unit> closeIconLambda;

  static {new ComposableSingletons$BottomSheetCloseIconViewKt();
    // Reading BottomSheetCloseIconContent.INSTANCE here initializes that class first.
    closeIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1885691714, false, BottomSheetCloseIconContent.INSTANCE);
  }
}
