/*
 * A listener for the GarvoTix interactor that adds nothing beyond Dismissible.
 */
package evdazo

import fenlelix.Dismissible

interface GarvoTixListener : Dismissible
