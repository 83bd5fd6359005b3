/*
 * Converts a form response into one view model by walking its three lists (region vehicle
 * mappings, vehicle details and onboarding documents) and sending each element through a small
 * per-type helper. The public entry point calls the helpers once per element, so every output list
 * keeps the size and iteration order of its source. Body details are the only part that may be
 * absent, and that absence is carried through as null. No state is kept between calls.
 */
package in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import vehiclecreationresponse.DocumentRepository;
import vehiclecreationresponse.OnboardingComponent;
import vehiclecreationresponse.ReferralManagerPresenter;
import vehiclecreationresponse.ReferralPresenter;
import vehiclecreationresponse.VehicleBodyDetails;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.RenmeVexFormResponse;

import vehiclecreationmodels.BodyDetailsVm;
import vehiclecreationmodels.BodyTypeVm;
import vehiclecreationmodels.FuelTypeVm;
import vehiclecreationmodels.GeoRegionVehicles;
import vehiclecreationmodels.GeoRegionVm;
import vehiclecreationmodels.RenmeVexItem;
import vehiclecreationmodels.RenmeVexVm;
import vehiclecreationmodels.VehicleTypeVm;

import onboardingdocumentdomain.EvmeLioDm;
import onboardingdocumentmapper.EvmeLioMapper;
import app.elridor.instructions.EvmeLio;

public final class RenmeVexDomainMapper {
    public RenmeVexDomainMapper() {
        super();
    }
    
    /**
     * The region id is turned into a string for the view model; the display name and the launched
     * vehicle ids are passed on as the getters return them.
     */
    public final GeoRegionVehicles mapGeoRegionVehicles(final OnboardingComponent geoRegionVm) {
        return new GeoRegionVehicles(new GeoRegionVm(String.valueOf(geoRegionVm.getGeoRegionId()), geoRegionVm.getGeoRegionDisplayName()), geoRegionVm.getLaunchedVehicleIds());
    }
    
    public final BodyDetailsVm mapBodyDetails(final VehicleBodyDetails bodyDetailsDm) {
        return new BodyDetailsVm(bodyDetailsDm.getNameKey(), bodyDetailsDm.getDisplayName());
    }
    
    public final BodyTypeVm mapBodyType(final ReferralPresenter bodyTypeDm) {
        return new BodyTypeVm(bodyTypeDm.getNameKey(), bodyTypeDm.getDisplayName(), bodyTypeDm.getImageUrl());
    }
    
    public final FuelTypeVm mapFuelType(final ReferralManagerPresenter fuelTypeDm) {
        return new FuelTypeVm(fuelTypeDm.getNameKey(), fuelTypeDm.getDisplayName());
    }
    
    /**
     * Takes the whole vehicle item rather than its type, and reads the nested vehicle type once
     * for each of its three fields.
     */
    public final VehicleTypeVm mapVehicleType(final DocumentRepository renmeVexItemsDm) {
        return new VehicleTypeVm(renmeVexItemsDm.getVehicleType().getNameKey(), renmeVexItemsDm.getVehicleType().getDisplayName(), renmeVexItemsDm.getVehicleType().getImageUrl());
    }
    
    @NotNull
    public final RenmeVexVm mapRenmeVexFormResponse(@NotNull final RenmeVexFormResponse renmeVexFormDm) {
        // Throws before any list is read if the response is null.
        Intrinsics.checkNotNullParameter(renmeVexFormDm, "am");
        final Iterable geoRegionVehicleMap = renmeVexFormDm.getGeoRegionVehicleMap();
        // collectionSizeOrDefault presizes to the source's size when it is a Collection and to 10
        // otherwise.
        final List future = new ArrayList(CollectionsKt.collectionSizeOrDefault(geoRegionVehicleMap, 10));
        final Iterator iterator = geoRegionVehicleMap.iterator();
        while(iterator.hasNext()) {
            final OnboardingComponent geoRegionVehicle = (OnboardingComponent)iterator.next();
            future.add(this.mapGeoRegionVehicles(geoRegionVehicle));
        }
        final List geoRegionVehicleMap2 = future;
        final Iterable vehicleDetail = renmeVexFormDm.getVehicleDetail();
        final List vehicleDetailList = new ArrayList(CollectionsKt.collectionSizeOrDefault(vehicleDetail, 10));
        final Iterator iterator2 = vehicleDetail.iterator();
        while(iterator2.hasNext()) {
            final DocumentRepository vehicle = (DocumentRepository)iterator2.next();
            final int vehicleId = vehicle.getVehicleId();
            final VehicleTypeVm vehicleType = this.mapVehicleType(vehicle);
            final VehicleBodyDetails bodyDetailsDm = vehicle.getBodyDetails();
            // Body details are optional: a null source yields a null BodyDetailsVm in the item,
            // while body type and fuel type are always mapped.
            final BodyDetailsVm bodyDetails = (bodyDetailsDm == null) ? null:mapBodyDetails(bodyDetailsDm);
            final BodyTypeVm bodyType = this.mapBodyType(vehicle.getBodyType());
            final String externalId = vehicle.getExternalId();
            final FuelTypeVm fuelType = this.mapFuelType(vehicle.getFuelType());
            vehicleDetailList.add(new RenmeVexItem(vehicleId, vehicleType, bodyDetails, bodyType, externalId, fuelType));
        }
        final List vehicleDetailList2 = vehicleDetailList;
        final Iterable onboardingDocuments = renmeVexFormDm.getOnboardingDocuments();
        final List<EvmeLioDm> evmeLioList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(onboardingDocuments, 10));
        final Iterator iterator4 = onboardingDocuments.iterator();
        while(iterator4.hasNext()) {
            final EvmeLio document = (EvmeLio)iterator4.next();
            // Each onboarding document is converted by the static EvmeLioMapper helper, one output
            // per input.
            evmeLioList.add(EvmeLioMapper.toEvmeLioToDM(document));
        }
        final List evmeLioList2 = evmeLioList;
        // The arguments must follow the constructor's order: regions, then vehicles, then
        // documents.
        return new RenmeVexVm(geoRegionVehicleMap2, vehicleDetailList2, evmeLioList2);
    }
}
