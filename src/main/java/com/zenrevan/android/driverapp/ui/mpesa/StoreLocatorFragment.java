/*
 * Shows a list of stores two ways, as swipeable pager pages and as map markers, and passes user
 * actions to an injected presenter, which drives the screen back through the StoreLocatorView
 * methods. onActivityCreated injects dependencies, sets up the pager and map, attaches the
 * presenter and sends every pincode edit to it. The map arrives later in onMapReady, which stores
 * it, creates the two marker icons and registers the marker click listener before telling the
 * presenter. Until then map and both icons are null, so showStores, moveToLocation and the marker
 * methods depend on onMapReady having run. The markers list pairs each map marker with its store
 * so lookups work in both directions.
 */
package com.zenrevan.android.driverapp.ui.mpesa;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.google.android.m4b.maps.CameraUpdateFactory;
import com.google.android.m4b.maps.GoogleMap;
import com.google.android.m4b.maps.OnMapReadyCallback;
import com.google.android.m4b.maps.SupportMapFragment;
import com.google.android.m4b.maps.model.BitmapDescriptor;
import com.google.android.m4b.maps.model.BitmapDescriptorFactory;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.Marker;
import com.google.android.m4b.maps.model.MarkerOptions;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.data.mpesa.MpesaStore;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.base.AsyncLoadViewImpl;
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment;
import com.zenrevan.android.driverapp.ui.widget.RegularEditText;
import com.zenrevan.android.driverapp.util.CurrencyFormatter;
import com.zenrevan.android.driverapp.util.Log2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoreLocatorFragment extends BaseSupportFragment implements StoreLocatorView, OnMapReadyCallback {
  private static final String TAG = "ZenreVanLog." + StoreLocatorFragment.class.getSimpleName();
  @BindView(R.id.stores_viewpager) StoresViewPager storesPager;
  @BindView(R.id.edt_pincode) RegularEditText pincodeEditText;
  @Inject StoreLocatorPresenter presenter;
  @Inject Log2 logger;
  /**
   * One entry per plotted store, in the order of the list last given to showStores; each refresh
   * replaces the whole list rather than appending to it.
   */
  private List<StoreMarker> markers = new ArrayList<>();
  private AsyncLoadViewImpl loader;
  private GoogleMap map;
  private BitmapDescriptor disabledIcon;
  private BitmapDescriptor enabledIcon;

  public static StoreLocatorFragment newInstance() {
    return new StoreLocatorFragment();
  }

  /**
   * Page selection and page taps go straight to the presenter, while the start of a drag only
   * records an analytics event.
   */
  private StoresViewPager.PagerListener createPagerListener() {
    return new StoresViewPager.PagerListener() {
      @Override public void onStoreSelected(MpesaStore store) {
        presenter.onStoreSelected(store);
      }

      @Override public void onStoreClicked(MpesaStore store) {
        presenter.onStoreClicked(store);
      }

      @Override public void onDragStarted() {
        analytics.trackEvent("vodafone_stores", "swipe");
      }
    };
  }

  @SuppressWarnings("ConstantConditions")
  private void setupViews() {
    // The map fragment is read from the layout and cast without a null check; getMapAsync reports
    // back through onMapReady on this fragment.
    SupportMapFragment mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.store_locator_maps));
    mapFragment.getMapAsync(this);
    loader = new AsyncLoadViewImpl(getView());
    storesPager.setup(getChildFragmentManager(), createPagerListener());
  }

  /**
   * Takes the markers off the map but leaves the list as it is; plotStores then reassigns the list
   * with the new markers.
   */
  private void removeMarkers() {
    Stream.of(markers)
        .map((Function<StoreMarker, Marker>) StoreMarker::getMarker)
        .forEach(Marker::remove);
  }

  /**
   * The message includes the whole markers list so a failed lookup can be compared against what
   * was plotted.
   */
  private final String markerRetrieveError(Marker marker) {
    return "Failed to retrieve store for marker = " + marker + ", markers list = " + markers;
  }

  /**
   * When no store matches, the listener returns false, so the map carries out its default
   * marker-click handling instead of consuming the click.
   */
  private void setMarkerClickListener() {
    // The click is consumed only when the marker belongs to a known store.
    map.setOnMarkerClickListener(marker ->
        findStoreForMarker(marker)
            .executeIfPresent(store -> {
              presenter.onMarkerClicked(store);
            })
            .executeIfAbsent(() -> {
              logger.error(TAG, markerRetrieveError(marker), null);
            })
            .isPresent());
  }

  /**
   * Old markers are removed before the new ones are plotted, so markers from an earlier list do
   * not stay on the map.
   */
  private void refreshMarkers(List<MpesaStore> stores) {
    removeMarkers();
    plotStores(stores);
  }

  private void showStoresInPager(List<MpesaStore> stores) {
    storesPager.setData(stores);
  }

  /**
   * Progress is hidden first so the spinner does not remain on screen behind the error message.
   */
  @Override public void showError(Throwable throwable) {
    loader.hideProgress();
    showMessage(throwable.getMessage());
  }

  /**
   * Only the matching marker is switched to the enabled icon and other markers keep theirs;
   * resetMarkerIcons turns them back. A store with no marker changes nothing.
   */
  @Override public void highlightMarker(MpesaStore store) {
    findMarkerForStore(store)
        .ifPresent((Marker marker) -> {
          marker.setIcon(enabledIcon);
        });
  }

  @Override public void showProgress() {
    loader.showProgress();
  }

  @Override public void hideProgress() {
    loader.hideProgress();
  }

  /**
   * Setting the text to empty also emits a change through the textChanges subscription, so the
   * presenter receives an empty pincode.
   */
  @Override public void clearPincode() {
    pincodeEditText.setText("");
    pincodeEditText.clearFocus();
  }

  /**
   * Injection must happen before setupViews and attachView, which use the injected fields.
   * textChanges emits the field's current text on subscription, so the presenter already gets the
   * first value after it is attached.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((StoreLocatorActivity) getActivity()).getComponent().inject(this);
    setupViews();
    presenter.attachView(this);
    RxTextView.textChanges(pincodeEditText)
        .map(CharSequence::toString)
        .subscribe(presenter::onPincodeChanged);
  }

  @OnClick(R.id.btn_back_store_locator) void onBackPressed(View view) {
    analytics.trackClick(view);
    getActivity().onBackPressed();
  }

  /**
   * The map and both icons are assigned before the click listener is set and before the presenter
   * is told, so markers plotted afterwards have their icons ready.
   */
  @Override public void onMapReady(GoogleMap googleMap) {
    map = googleMap;
    disabledIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_vodafone_disabled);
    enabledIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_vodafone);
    setMarkerClickListener();
    presenter.onMapReady();
  }

  @Override protected BaseFragment.BaseFragmentTag getFragmentType() {
    return BaseFragment.BaseFragmentTag.StoreLocator;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_store_locator;
  }

  /**
   * Each store becomes marker options, then a marker added to the map, then a StoreMarker pair,
   * keeping the input order. An empty list leaves no markers.
   */
  private void plotStores(List<MpesaStore> stores) {
    markers = Stream.of(stores)
        .map(this::createPendingMarker)
        .map(this::addMarker)
        .collect(Collectors.toList());
  }

  private PendingMarker createPendingMarker(MpesaStore store) {
    MarkerOptions options = createMarkerOptions(store);
    return new PendingMarker(options, store);
  }

  /**
   * Every new marker starts with the disabled icon. The location's a() and b() values are passed
   * as the LatLng latitude and longitude arguments.
   */
  private MarkerOptions createMarkerOptions(MpesaStore store) {
    h.h.a.a.c.g.a location = store.getLocation();
    LatLng latLng = new LatLng(location.a(), location.b());
    return new MarkerOptions()
        .icon(disabledIcon)
        .position(latLng);
  }

  /**
   * The pager is filled first, then the map markers are rebuilt from the same list.
   */
  @Override public void showStores(List<MpesaStore> stores) {
    showStoresInPager(stores);
    refreshMarkers(stores);
  }

  @Override public void moveToLocation(h.h.a.a.c.g.a geoPosition) {
    LatLng latLng = new LatLng(geoPosition.a(), geoPosition.b());
    // moveCamera recentres at once, then animateCamera zooms to level 15 around that new centre.
    map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    map.animateCamera(CameraUpdateFactory.zoomTo(15f));
  }

  /**
   * Sets every plotted marker back to the disabled icon, undoing highlightMarker.
   */
  @Override public void resetMarkerIcons() {
    Stream.of(markers)
        .map((Function<StoreMarker, Marker>) StoreMarker::getMarker)
        .forEach((Marker marker) -> {
          marker.setIcon(disabledIcon);
        });
  }

  private StoreMarker addMarker(PendingMarker pendingMarker) {
    // Requires the map from onMapReady; the returned marker is paired with the same store
    // instance.
    Marker marker = map.addMarker(pendingMarker.options);
    return new StoreMarker(marker, pendingMarker.getStore());
  }

  /**
   * Stores are compared by reference, so only the exact instances from the last showStores list
   * match; the first match is returned.
   */
  private Optional<Marker> findMarkerForStore(MpesaStore store) {
    return Stream.of(markers)
        .filter((StoreMarker storeMarker) -> storeMarker.store == store)
        .map((Function<StoreMarker, Marker>) storeMarker -> storeMarker.marker)
        .findFirst();
  }

  @Override public void scrollToStore(MpesaStore store) {
    storesPager.scrollToStore(store);
  }

  /**
   * Markers are matched by reference against those added in plotStores. The marker click listener
   * uses this lookup.
   */
  private Optional<MpesaStore> findStoreForMarker(Marker marker) {
    return Stream.of(markers)
        .filter((StoreMarker storeMarker) -> storeMarker.marker == marker)
        .map((Function<StoreMarker, MpesaStore>) storeMarker -> storeMarker.store)
        .findFirst();
  }

  /**
   * If no installed app can handle the navigation intent, the error is logged and a toast is shown
   * instead of letting the exception escape.
   */
  @Override public void openNavigation(h.h.a.a.c.g.a geoPosition) {
    final Intent intent = CurrencyFormatter.createNavigationIntent(getContext(), geoPosition);
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Log.e(TAG, "Google Maps not found", e);
      Toast.makeText(context, R.string.navigation_not_installed, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Carries a store together with its marker options between building the options and adding the
   * marker to the map.
   */
  private class PendingMarker {
    private final MarkerOptions options;
    private final MpesaStore store;

    PendingMarker(MarkerOptions options, MpesaStore store) {
      this.options = options;
      this.store = store;
    }

    public MpesaStore getStore() {
      return store;
    }
  }

  /**
   * Pairs a marker on the map with the store it represents, so either one can be found from the
   * other.
   */
  private class StoreMarker {
    private final Marker marker;
    private final MpesaStore store;

    StoreMarker(Marker marker, MpesaStore store) {
      this.marker = marker;
      this.store = store;
    }

    Marker getMarker() {
      return marker;
    }
  }
}
