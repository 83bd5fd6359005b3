/*
 * Declares PaymentInfoState, a class with no properties, used as store state.
 */
package app.state13

class PaymentInfoState
