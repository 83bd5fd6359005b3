/*
 * Bundles a caught error with product, optional component, string attributes and optional status
 * code.
 */
package tracing2

data class ErrorTrace(
    val throwable: Throwable,
    val productName: String,
    val componentName: String?,
    val attributes: Map<String, String>,
    val statusCode: Int? = null
)
