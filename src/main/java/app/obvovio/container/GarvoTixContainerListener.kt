/*
 * Callback interface for the container, adding nothing beyond what Dismissible declares.
 */
package app.obvovio.container

import fenlelix.Dismissible

interface GarvoTixContainerListener : Dismissible
