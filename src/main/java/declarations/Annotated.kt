package declarations

/**
 * A declaration or file that can carry annotations.
 */
interface Annotated
