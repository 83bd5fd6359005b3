package valrinor

/**
 * The routing side of the delay-punishment card as the shared interactor holds it; the card opens
 * no child screens, so it has no members.
 */
interface JalvoLioRouting
