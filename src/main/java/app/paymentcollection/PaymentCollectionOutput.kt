/*
 * Rendering contract for the payment collection screen, which consumes PaymentCollectionViewModel
 * values.
 */
package app.paymentcollection

import app.mvi.Renderer

interface PaymentCollectionOutput : Renderer<PaymentCollectionViewModel>
