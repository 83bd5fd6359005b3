/*
 * Implements OrderFlowListener with an empty body, so it only inherits the interface's members.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

import app.orderflow.OrderFlowListener

internal class HomeInteractorListener : OrderFlowListener
