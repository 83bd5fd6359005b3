package core

/**
 * What an attach or detach step returns: it only reports that the step ran.
 */
typealias ActionResult = Unit
