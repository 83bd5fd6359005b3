/*
 * Resolves a location to one Country; callers must expect the lookup to throw.
 */
package place.country

import app.country3.Country2 as Country
import `in`.porter.kmputils.commons.entities.PorterLatLong

public interface GetCountryFromLocation {
    @Throws(Exception::class)
    public suspend operator fun invoke(location: PorterLatLong): Country
}
