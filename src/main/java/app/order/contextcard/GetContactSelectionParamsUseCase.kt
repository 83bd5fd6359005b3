/*
 * Invocable use case that suspends and returns contact selection parameters, or null.
 */
package app.order.contextcard

import contactselection2.ContactSelectionParams

interface GetContactSelectionParamsUseCase {
    suspend operator fun invoke(): ContactSelectionParams?
}
