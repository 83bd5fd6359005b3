/*
 * Requests the device's last known location from a fused location client and feeds the outcome
 * into a LazyValue: success through LocationResultListener, failure through handleLocationFailure.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import app.device.LazyValue
import app.device.LocationResultListener
import com.google.android.gms.location.FusedLocationProviderClient

internal class LastLocationFetcher(
	private val client: FusedLocationProviderClient
) : Function1<LazyValue, Unit> {

	@SuppressLint("MissingPermission")
	fun fetchLastLocation(lazyValue: LazyValue) {

		client.lastLocation
			.addOnSuccessListener(LocationResultListener(lazyValue))
			.addOnFailureListener {
				lazyValue.handleLocationFailure(it)
			}
	}

	/**
	 * Lets the fetcher be passed around as a plain function.
	 */
	override fun invoke(p1: LazyValue) {
		fetchLastLocation(p1)
	}
}
