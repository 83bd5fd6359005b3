/*
 * Lists the four states that every Collection2 variant reports through status.
 */
package payments.model

enum class CollectionStatus {
    Initiated, Succeeded, Cancelled, Failed
}
