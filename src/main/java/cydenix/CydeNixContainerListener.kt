/*
 * Container listener that adds nothing beyond what Dismissible declares.
 */
package cydenix

import fenlelix.Dismissible

interface CydeNixContainerListener : Dismissible
