package audit2

interface AuditTokenProvider {
    /**
     * It suspends and may return null, so callers must handle a missing token.
     */
    suspend operator fun invoke(): String?
}
