package statevm

import app.state4.DispatcherFactory

/**
 * The dispatcher factory under the name the builders import.
 */
typealias StateVmFactory = DispatcherFactory
