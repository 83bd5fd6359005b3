package root.config

/**
 * Both members take the same arguments; webUrlParams is nullable, so implementations must handle
 * null.
 */
interface AuthenticatedUrlBuilder {
    /**
     * @return [url] with authentication params.
     *
     * some pages required user authentication. to facilitate that
     * we have to append some user details in the url.
     */
    suspend operator fun invoke(url: String, webUrlParams: Map<String, String>?): String

    /**
     * @return [url] with authentication params.
     *
     * some pages required user authentication. to facilitate that
     * we have to append some user details in the url.
     */
    suspend fun appendAuthenticationParams(url: String, webUrlParams: Map<String, String>?): String
}
