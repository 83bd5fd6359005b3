package rallavia

/**
 * The branding fee payment options screen's router as the shared side sees it; the screen routes
 * nowhere yet, so it declares nothing.
 */
interface RallaViaOptionsSharedRouter
