/*
 * Base contract for annotated declarations, giving an optional containing file and an optional
 * parent declaration.
 */
package declarations

interface DeclarationDescriptor : Annotated {
    val containingFile: FileDescriptor?
    val parentDeclaration: DeclarationDescriptor?
}
