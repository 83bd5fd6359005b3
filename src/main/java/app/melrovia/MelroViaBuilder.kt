package app.melrovia

/**
 * The TDS declaration screen's builder as the online home holds it: made from the home component,
 * which serves as its parent. Nothing in the tree builds the screen from it yet.
 */
class MelroViaBuilder(private val dependency: MelroViaParentComponent) {
    interface MelroViaParentComponent
}
