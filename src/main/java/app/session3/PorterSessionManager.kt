/*
 * Matches a component by name to a configured product and traces a session for that product on the
 * default dispatcher. init sets the scope and product list; until it runs, startComponentSession
 * does nothing.
 */
package app.session3

import app.common.RecordingExceptionHandler
import `in`.porter.kmputils.commons.tracing.entities.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracers.PorterSessionTracer
import tracing2.TracingRemoteConfig

public object PorterSessionManager {
  private var scope: CoroutineScope? = null
  private var products: List<Product> = listOf()

  /**
   * Strings are used as the name directly; other objects use their class's simple name.
   */
  private fun Any.componentName() = if (this is String) this else this::class.simpleName!!

  public fun init(coroutineScope: CoroutineScope, config: TracingRemoteConfig) {
    this.scope = coroutineScope
    this.products = config.products
  }

  internal suspend fun startComponentSessionActual(component: Any) {
    // Any failure, including a class with no simple name, goes to the exception handler instead of
    // escaping the coroutine.
    try {
      val componentName = component.componentName()
      // The first product whose component list contains the name wins; with no match, nothing is
      // traced.
      val product = products.firstOrNull { product -> product.components.contains(componentName) } ?: return
      // Placeholder products are not traced as component sessions
      if (product.productName == "Unknown" || product.productName == "AppLaunch") return
      PorterSessionTracer.trace(product.productName)
    } catch (error: Throwable) {
      RecordingExceptionHandler(error)
    }
  }

  public fun startComponentSession(component: Any) {
    scope?.launch(Dispatchers.Default) { startComponentSessionActual(component) }
  }
}
