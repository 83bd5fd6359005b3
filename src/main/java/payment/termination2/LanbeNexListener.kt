/*
 * Callback for the interactor that adds nothing beyond what Dismissible declares.
 */
package payment.termination2

import fenlelix.Dismissible

interface LanbeNexListener : Dismissible
