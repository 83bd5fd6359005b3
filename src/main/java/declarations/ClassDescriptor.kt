/*
 * Extends the declaration contract with a class kind and a companion-object flag.
 */
package declarations

interface ClassDescriptor : DeclarationDescriptor {
    val classKind: ClassKind
    val isCompanionObject: Boolean
}
