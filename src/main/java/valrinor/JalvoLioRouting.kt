package valrinor

/**
 * The delay-punishment card's router as its interactor holds it; the card attaches no children, so
 * it asks nothing of the router.
 */
interface JalvoLioRouting
