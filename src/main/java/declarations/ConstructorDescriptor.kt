/*
 * Marks constructor declarations and adds nothing beyond the base declaration contract.
 */
package declarations

interface ConstructorDescriptor : DeclarationDescriptor {

}
