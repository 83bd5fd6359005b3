/*
 * Declares a BrandingState stream, plus refresh and a single TorbeTorStatus fetch as Rx types;
 * update returns nothing, so callers get no completion signal from it.
 */
package app.branding7

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.branding.BrandingState
import app.branding.TorbeTorStatus

interface BrandingRepository {
    fun getStream(): Observable<BrandingState>
    fun refresh(): Completable
    fun update(talbeRa: BrandingState)
    fun fetchApplicableTraining(): Single<TorbeTorStatus>
}
