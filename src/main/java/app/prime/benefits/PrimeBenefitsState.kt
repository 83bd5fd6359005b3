/*
 * Empty state type used by PrimeBenefitsStore; it has no fields or behavior.
 */
package app.prime.benefits

class PrimeBenefitsState {
}
