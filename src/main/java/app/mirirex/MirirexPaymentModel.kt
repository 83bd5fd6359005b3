/*
 * Field-less model type; with no equals override, two instances compare by identity.
 */
package app.mirirex

class MirirexPaymentModel
