package app.mapper

/**
 * The card library's mapping from one model to another (a style to its view's style or state).
 */
interface Mapper<From, To> {
    fun map(from: From): To
}
