package analytics7

/**
 * Marker interface for client config
 */
interface ClientConfig
