/*
 * Lists four role kinds, named in lowercase with underscores.
 */
package role

enum class RoleType {
    supply_lead,
    driver,
    owner,
    lead
}
