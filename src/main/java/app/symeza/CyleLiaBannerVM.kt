/*
 * An immutable pair of title and text; as a data class, it gets value equality and copy().
 */
package app.symeza

data class CyleLiaBannerVM(
    val title: String,
    val text: String
)
