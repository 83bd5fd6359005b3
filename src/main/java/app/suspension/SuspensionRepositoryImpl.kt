/*
 * Suspension repository whose behaviour comes entirely from ResettableSubjectAcceptor, so its held
 * value can be reset.
 */
package app.suspension

import app.encounter.migration.ResettableSubjectAcceptor
import com.zenrevan.android.driverapp.data.suspension.SuspensionApiModel

class SuspensionRepositoryImpl : ResettableSubjectAcceptor<SuspensionApiModel>(),
    SuspensionRepository
