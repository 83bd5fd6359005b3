/*
 * Countries the registration view models can show; RegistrationPresenter maps Country2 values onto
 * these.
 */
package registration.viewmodel

enum class Country { India, UAE, Bangladesh, Turkey }
