/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package uploaddocument;

public final class UploadDocumentHolder {

}
