package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.compose;

import composeinternal.ComposableLambdaKt;

import composeruntime.Composer;

import kotlincore.Unit;

import kotlinfunctions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Single wrapper for the item lambda, registered under its own composable key.
 */
public final class ComposableSingletons$InvoiceItemViewKt {
	@NotNull
	public static Function2<Composer,Integer, Unit> composableLambda = (Function2)(Function2) ComposableLambdaKt.composableLambdaInstance(1243723142, false, InvoiceItemViewLambda.INSTANCE);



	static {
		new ComposableSingletons$InvoiceItemViewKt();
	}
}
