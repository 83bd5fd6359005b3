/*
 * Shows a list of branding locations and reorders them by distance from the device's last known
 * location. onStart subscribes to a state subject seeded with the given locations, maps each state
 * to a view model and renders it on the main thread. If a last location exists, distances are
 * computed per location on the io scheduler and collected into a map; once all have arrived, the
 * sorted list is emitted as new state and re-rendered. Click handlers record an analytics event,
 * then open map navigation or place a phone call, and a failed call shows a message. Every
 * subscription is added to the inherited disposables, and setView must run before any render
 * because view is lateinit.
 */
package branding.locations

import app.branding.BrandingLocation
import app.location.PorterLocation
import app.location7.LocationRepo
import app.location8.GeoPoint
import app.places.suggestions.DistanceCalculator
import analytics5.AnalyticsTracker
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.branding_locations.LocationsRouter
import obdatec.ValueSubject
import dagger.internal.Provider
import logger.android.logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import phoneCall.PhoneCallResult
import phoneCall.PhoneCaller
import java.util.Comparator

class BrandingLocationsPresenter(
	private val params: BrandingLocationsParams,
	private val vmMapper: BrandingLocationsVmMapper,
	private val router: LocationsRouter,
	private val phoneCaller: PhoneCaller,
	private val distanceCalculator: DistanceCalculator,
	private val porterLocationRepo: Provider<LocationRepo>,
	private val analyticsManager: AnalyticsTracker
) : LifecyclePresenter<BrandingLocationsView>(), BrandingLocationsActions {

	companion object {}

	private lateinit var view: BrandingLocationsView
	/**
	 * Filled by collectDistance and read by DistanceComparator; keys depend on BrandingLocation
	 * equality.
	 */
	private val distanceByLocation = HashMap<BrandingLocation, Long>()
	/**
	 * Seeded with the unsorted input, so the first render shows locations in the order given.
	 */
	private val stateSubject = ValueSubject(createState(params))

	override fun onStart() {
		stateSubject
			.map(::mapStateToVm)
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe(::addStartDisposable)
			.subscribe(::renderVm)

		// With no last location no distances are loaded, and the list keeps its input order.
		porterLocationRepo.get()
			.lastLocation?.let { porterLocation ->
				loadDistances(porterLocation, params.locations, ::updateSortedLocations)
			}
	}

	override fun setView(view: BrandingLocationsView) {
		this.view = view
	}

	override fun onDirectionClicked(location: BrandingLocation) {
		analyticsManager.recordButtonPress("branding_location_navigation")
		router.launchGoogleMap(location)
	}

	override fun onLocationPocCallClicked(location: BrandingLocation) {
		analyticsManager.recordButtonPress("branding_location_call")
		phoneCaller
			.makePhoneCall(location.pocContactNo)
			.doOnSubscribe(::addCallDisposable)
			.subscribe(::handleCallResult)
	}

	// region private
	private fun loadDistances(
		currLocation: PorterLocation,
		brandingLocations: List<BrandingLocation>,
		callback: (List<BrandingLocation>) -> Unit
	) {
		// flatMap merges the per-location results, so pairs can arrive in any order, which is why
		// they are gathered in a map rather than used as emitted.
		Observable.fromIterable(brandingLocations)
			.subscribeOn(Schedulers.io())
			.flatMap { distanceObservableFor(currLocation, it) }
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe(::addDistanceDisposable)
			.subscribe {
				// Runs on the main thread after observeOn, so the map is only written from that
				// thread.
				collectDistance(brandingLocations, callback, it)
			}
	}

	private fun distanceObservableFor(
		currLocation: PorterLocation,
		brandingLocation: BrandingLocation
	) = calculateDistance(currLocation, brandingLocation)
		.map { distance ->
			pairWithDistance(brandingLocation, distance)
		}
		.toObservable()


	private fun pairWithDistance(
		brandingLocation: BrandingLocation,
		distance: Long
	) = brandingLocation to distance

	private fun collectDistance(
		brandingLocations: List<BrandingLocation>,
		callback: (List<BrandingLocation>) -> Unit,
		it: Pair<BrandingLocation, Long>
	) {
		distanceByLocation[it.first] = it.second
		// once every location has a distance, report them sorted
		if (brandingLocations.size == distanceByLocation.size) {
			val sortedLocations = brandingLocations.sortedWith(DistanceComparator())
			callback(sortedLocations)
		}
	}

	private fun calculateDistance(
		currLocation: PorterLocation,
		brandingLocation: BrandingLocation
	): Single<Long> {
		val origin = GeoPoint(currLocation.latitude, currLocation.longitude)
		val destination = GeoPoint(brandingLocation.coordinate.lat.toDouble(), brandingLocation.coordinate.lng.toDouble())
		return distanceCalculator.calculate(origin, destination)
	}

	private fun updateSortedLocations(sortedLocations: List<BrandingLocation>) {
		val state = state()
		// Emitting a new state drives the onStart pipeline again, so the view re-renders with the
		// sorted list.
		stateSubject.onNext(state.copy(locations = sortedLocations))
	}

	private fun createState(params: BrandingLocationsParams) = BrandingLocationsState(
		locations = params.locations
	)

	private fun mapStateToVm(state: BrandingLocationsState) = vmMapper.mapToVm(state)

	private fun renderVm(vm: BrandingLocationsVm) {
		view.render(vm)
		logger().info(
			message = { "Branding: BrandingLocationsPresenter: rendering BrandingLocationsView" },
			tag = "BrandingLocationsPresenter"
		)
	}

	/**
	 * All three helpers add to the same disposables collection, so its lifecycle handling covers
	 * start, distance and call streams alike.
	 */
	private fun addStartDisposable(it: Disposable) = disposables.add(it)

	private fun addDistanceDisposable(it: Disposable) = disposables.add(it)

	private fun addCallDisposable(it: Disposable) = disposables.add(it)

	private fun handleCallResult(result: PhoneCallResult) {
		when (result) {
			PhoneCallResult.PhoneCallSuccess -> {
				// no-op
			}
			// Both failure kinds show the same phone-call permission message.
			PhoneCallResult.PhoneCallFailure.PermissionDenied,
			is PhoneCallResult.PhoneCallFailure.UnknownFailure -> {
				view.showMessage(R.string.platform__no_permission_phone_call)
			}
		}
	}

	private fun state() = stateSubject.getValue()

	private inner class DistanceComparator : Comparator<BrandingLocation> {

		// compareValues sorts ascending and treats a missing distance as smaller than any value;
		// for distances 500 and 1200 the result is negative, so the 500 location comes first.
		override fun compare(first: BrandingLocation, second: BrandingLocation): Int {
			val distance1 = distanceByLocation[first]
			val distance2 = distanceByLocation[second]
			return compareValues(distance1, distance2)
		}
	}
// endregion
}
