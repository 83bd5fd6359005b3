package app.orderhistory

/**
 * The order history screen's view model under the name its screen, bridge and interactor import.
 */
typealias ZalsaRelState = ZalsaRelVM
