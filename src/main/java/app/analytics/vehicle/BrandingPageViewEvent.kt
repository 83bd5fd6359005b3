/*
 * Declares the identifiers for branding page-view events. Both objects pass only a name, so
 * productFlow stays Screen.AUDIT.
 */
package app.analytics.vehicle

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * eventName is the first parameter, so the objects below can pass it positionally.
 */
sealed class BrandingPageViewEvent (
  eventName: String,
  private val isDebug: Boolean = true,
  private val isEnabled: Boolean = true,
  productFlow: ProductFlow = Screen.AUDIT,
) : EventIdentifiers {
  override val eventName: String = eventName
  override val productFlow: ProductFlow = productFlow

  object NewBrandingPageViewedEvent : BrandingPageViewEvent("newbranding_page_viewed")
  object TalbeRaPageViewedEvent : BrandingPageViewEvent("vehiclebrandingpage_viewed")

}
