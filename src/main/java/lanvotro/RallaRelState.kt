package lanvotro

/**
 * The accept-order popup keeps no state of its own: everything it shows comes from its params.
 */
class RallaRelState
