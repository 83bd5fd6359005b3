package payment

import app.alsavio.AlsavioDependency

/**
 * attachAlsavio suspends, so callers need a coroutine or another suspend function.
 */
interface AlsavioAttacher {
    suspend fun attachAlsavio(dependency: AlsavioDependency)
}
