/*
 * Converts an IxtelinAttributeSource into the SDK's Attributes: Empty yields a new empty
 * Attributes, and a holder wraps its attrs.
 */
package analytics.ixtelin

import app.nudge.IxtelinAttributeSource
import com.ixtelin.androidsdk.core.Attributes

internal fun IxtelinAttributeSource.toIxtelinAttributes(): Attributes {
  return when (this) {
    IxtelinAttributeSource.Empty -> Attributes()
    is IxtelinAttributeSource.AttributesHolder -> toAttributes()
  }
}

internal fun IxtelinAttributeSource.AttributesHolder.toAttributes(): Attributes {
  return Attributes(attrs)
}
