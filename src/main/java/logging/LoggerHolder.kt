package logging

import logger.android.LoggerProvider

/** A shared logger for code that has no class of its own to key one by. */
object LoggerHolder : LoggerProvider
