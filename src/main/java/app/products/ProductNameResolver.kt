/*
 * Resolves a product name by walking from the interactor component up through its parents, taking
 * the first product whose components list holds that class's simple name. If none matches, it
 * falls back to the context's componentName. The visited names are logged. A blank result becomes
 * "Unknown", or "UnknownInRIBs" when componentName ends with Interactor.
 */
package app.products

import app.flow.ProductComponentContext
import `in`.porter.kmputils.commons.tracing.entities.Product
import logger.android.logger

object ProductNameResolver {
  operator fun invoke(products: List<Product>, productComponentContext: ProductComponentContext?): String {
    var component = productComponentContext?.interactorComponent
    var productName: String? = null
    val productPath = StringBuilder()

    // Walk up the component hierarchy until a product claims one of the components
    while (component != null && productName == null) {
      val componentName = component::class.simpleName
      productPath.append("$componentName, ")
      productName = findProductName(products, componentName)
      component = component.parent
    }

    logger(this).info(message = { buildLogMessage(products, productPath) }, tag = "FindProductName")

    if (productName == null) {
      productName = findProductName(products, productComponentContext?.componentName)
    }

    // For example, with no match and componentName "LoginInteractor" this returns "UnknownInRIBs",
    // and a product literally named "Unknown" is treated the same way.
    if (
      (productName == "Unknown" || productName.isNullOrBlank()) &&
        isInteractor(productComponentContext?.componentName)
    ) {
      return "UnknownInRIBs"
    }

    return if (productName.isNullOrBlank()) {
      "Unknown"
    } else {
      productName
    }
  }

  private fun findProductName(products: List<Product>, componentName: String?): String? {
    if (componentName == null) return null
    // When several products list the same component, the first in list order wins.
    val product = products.find { componentName in it.components }
    return product?.productName
  }

  private fun buildLogMessage(products: List<Product>, productPath: StringBuilder): String {
    return "productSize: ${products.size}, Path: [$productPath]"
  }

  private fun isInteractor(name: String?): Boolean {
    return name?.endsWith("Interactor") ?: false
  }
}
