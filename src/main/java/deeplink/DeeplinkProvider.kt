/*
 * Declares a callable that supplies an AdjustUrlConfig when invoked with no arguments.
 */
package deeplink

import adjust.AdjustUrlConfig

public interface DeeplinkProvider {

    public operator fun invoke(): AdjustUrlConfig
}
