/*
 * Marks a source file as annotated and adds no members of its own.
 */
package declarations

interface FileDescriptor : Annotated
