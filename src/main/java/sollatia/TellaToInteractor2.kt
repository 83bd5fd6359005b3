/*
 * Combines TellaToVM's Compose event renderer with TellaToMapper and adds no members.
 */
package sollatia

import app.base.ComposeUiEventsRenderer
import tellato.TellaToMapper
import tellato.TellaToVM

class TellaToInteractor2 : ComposeUiEventsRenderer<TellaToVM, Any>(), TellaToMapper {
}
