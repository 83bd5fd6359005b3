/*
 * Marks package declarations and adds nothing beyond the base declaration contract.
 */
package declarations

interface PackageDescriptor : DeclarationDescriptor
