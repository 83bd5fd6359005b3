/*
 * Repository contract for suspension API models, adding nothing to the generic Repository.
 */
package app.suspension

import app.encounter.migration.Repository
import com.zenrevan.android.driverapp.data.suspension.SuspensionApiModel

interface SuspensionRepository : Repository<SuspensionApiModel>
