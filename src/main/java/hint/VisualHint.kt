/*
 * Sealed hierarchy of visual hints; FirstKind and SecondKind are singleton objects.
 */
package hint

sealed class VisualHint {
    sealed class VisualHintKind(
    ) : VisualHint() {

        object FirstKind : VisualHintKind()
        object SecondKind : VisualHintKind()
    }

}
