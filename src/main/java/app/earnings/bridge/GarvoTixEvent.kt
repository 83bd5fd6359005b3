/*
 * A closed set of stateless click events, so a when over them needs no else branch.
 */
package app.earnings.bridge

sealed class GarvoTixEvent {
    data object BackButtonClick   : GarvoTixEvent()
    data object NoOfStopsClick    : GarvoTixEvent()
    data object HideStopsClick    : GarvoTixEvent()
}
