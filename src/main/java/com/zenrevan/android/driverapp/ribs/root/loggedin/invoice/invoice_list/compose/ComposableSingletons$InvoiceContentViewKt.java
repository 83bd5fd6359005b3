package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.compose;

import composeinternal.ComposableLambdaKt;

import composeruntime.Composer;

import kotlincore.Unit;

import kotlinfunctions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the single remembered composable wrapper for the content lambda; the integer is the
 * composable key and must stay unique.
 */
public final class ComposableSingletons$InvoiceContentViewKt {
	@NotNull
	public static Function2<Composer,Integer, Unit> composableLambda = (Function2)(Function2) ComposableLambdaKt.composableLambdaInstance(876385290, false, InvoiceContentViewLambda.INSTANCE);



	static {
		new ComposableSingletons$InvoiceContentViewKt();
	}
}
