package stream

import kotlinx.coroutines.flow.Flow

/**
 * The stream of the app's locale: each value is the locale chosen at that time.
 */
typealias LocaleStream<T> = Flow<T>
