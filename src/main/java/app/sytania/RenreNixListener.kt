package app.sytania

/**
 * The parent's callbacks for the prime bottom sheet: close it, or open the prime details (LorroDor).
 */
interface RenreNixListener {
    fun close()
    fun attachLorroDor()
}
