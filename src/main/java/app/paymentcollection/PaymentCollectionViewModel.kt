/*
 * View model for payment collection; it declares no properties, so its instances carry no data.
 */
package app.paymentcollection

class PaymentCollectionViewModel()
