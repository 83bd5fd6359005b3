/*
 * Declares an empty interface that PaymentSdkSession implements.
 */
package app.payment4

interface PaymentSessionContract
