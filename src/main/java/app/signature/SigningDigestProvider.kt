package app.signature

/**
 * Supplies the message digest produced from the app's signing certificate.
 */
interface SigningDigestProvider {

    /**
     * Returns the SHA-256 digest of the app's signing certificate when available.
     *
     * @return Base64-encoded SHA-256 digest string or null when the digest cannot be generated.
     */
    fun getSignatureDigest(): String?
}
