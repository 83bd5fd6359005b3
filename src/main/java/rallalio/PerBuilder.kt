package rallalio

import javax.inject.Scope

/**
 * One instance per component that RallaLioBuilder.build makes, so the builder and the router's
 * interactor share it.
 */
@Scope
annotation class PerBuilder
