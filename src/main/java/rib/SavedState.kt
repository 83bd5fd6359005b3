package rib

/**
 * The saved state handed to a RIB interactor when it becomes active.
 */
typealias SavedState = com.uber.rib.core.Bundle
