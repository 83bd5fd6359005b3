package logger.android

import kotlinx.coroutines.CoroutineScope

/**
 * Scope in which the logging client launches its coroutines.
 */
interface LoggerScope : CoroutineScope
