package app.network.driver

/**
 * The order service's Retrofit interface; no call goes through it yet.
 */
interface OrderApi
