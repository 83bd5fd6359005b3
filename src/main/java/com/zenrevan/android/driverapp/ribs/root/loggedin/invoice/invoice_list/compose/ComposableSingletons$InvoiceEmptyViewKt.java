/*
 * Holds one Compose lambda, created when the class loads by wrapping
 * InvoiceEmptyViewLambda.INSTANCE with composableLambdaInstance under a fixed integer key.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$InvoiceEmptyViewKt {
	@NotNull
	public static Function2<Composer,Integer, Unit> composableLambda = (Function2)(Function2) ComposableLambdaKt.composableLambdaInstance(-2131526703, false, InvoiceEmptyViewLambda.INSTANCE);



	static {
		// Creates and discards one instance; nothing from it is kept.
		new ComposableSingletons$InvoiceEmptyViewKt();
	}
}
