package com.zenrevan.android.driverapp.ribs.root

import javax.inject.Qualifier

/**
 * Tells apart bindings of one type (the HttpClients) by a name.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StringIdentifier(val value: String)

const val OMS_HTTP_CLIENT_ID = "oms_http_client"
const val GATEWAY_HTTP_CLIENT_ID = "gateway_http_client"
