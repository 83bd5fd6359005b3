package app.location.tracking

import app.location.PorterLocation

/** Stores one location record. */
interface LocationSaver2 {
    operator fun invoke(location: PorterLocation)
}
