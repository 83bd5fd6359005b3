/*
 * Carries no data; it is the type the mapper returns and the contract renders.
 */
package app.payment.collection

class PaymentCollectionResult
