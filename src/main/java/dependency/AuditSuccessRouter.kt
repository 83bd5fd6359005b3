package dependency

/**
 * The router type the shared audit success interactor holds; it has no members.
 */
interface AuditSuccessRouter
