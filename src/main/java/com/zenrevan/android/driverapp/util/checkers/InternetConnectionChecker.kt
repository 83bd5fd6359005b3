/*
 * Reports whether the device has an active network that uses a cellular or Wi‑Fi transport, as a
 * checker with a one-shot cold flow. Each collection of checkResult queries ConnectivityManager
 * afresh and emits a single CheckerResult.
 */
package com.zenrevan.android.driverapp.util.checkers

import android.Manifest
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import checker.CheckerResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logger.android.Logger2
import logger.android.logger

class InternetConnectionChecker : BaseChecker(
    identifier = "com.zenrevan.android.driverapp.internet_connection_issue"
) {

    override val checkerType: String
        get() = InternetConnectionChecker::class.java.simpleName

    override val permissions: Array<String>
        get() = arrayOf(Manifest.permission.ACCESS_NETWORK_STATE)

    override val checkResult: Flow<CheckerResult>
        get() = flow {
            emit(CheckerResult(hasNetworkConnection()))
        }

    override val baseLogger: Logger2
        get() = logger()

    override val requestCode: Int
        get() = 9

    /**
     * A null active network gives null capabilities, so the result is false. A network using only
     * another transport, such as Ethernet, also yields false.
     */
    private fun hasNetworkConnection() = with(
        mainApplication.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    ) {
        getNetworkCapabilities(activeNetwork)?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } ?: false
    }
}
