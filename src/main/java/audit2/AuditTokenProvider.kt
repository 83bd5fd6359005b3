package audit2

interface AuditTokenProvider {
    /**
     * It suspends; the implementation throws when no driver id is found.
     */
    suspend operator fun invoke(): String
}
