/*
 * Lists the kinds of class, each paired with a lowercase string tag.
 */
package declarations

enum class ClassKind(val type: String) {
    INTERFACE("interface"),
    CLASS("class"),
    ENUM_CLASS("enum_class"),
    ENUM_ENTRY("enum_entry"),
    OBJECT("object"),
    ANNOTATION_CLASS("annotation_class"),
}
