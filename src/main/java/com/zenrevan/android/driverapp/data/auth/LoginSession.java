/*
 * Holds the login response as read by Jackson, with each value set once in the creator. Each value
 * is exposed through a getter annotated with the same JSON key, so writing and reading back keep
 * the same names. Optional getters give null-tolerant views of nullable fields, and getDriverRole
 * picks the single driver entry out of the resources list.
 */
package com.zenrevan.android.driverapp.data.auth;

import com.annimon.stream.Optional;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenrevan.android.driverapp.util.appconfig.KotlinxAppConfigDetailsDeserializer;
import com.zenrevan.android.driverapp.util.appconfig.KotlinxAppConfigDetailsSerializer;

import in.porter.driverapp.shared.entities.appconfig.AppConfigDetails;

import java.util.List;

import com.annimon.stream.Stream;

@SuppressWarnings("unused")
public class LoginSession {
    private final List<RoleApiItem> roleApiItems;
    private final Boolean verified;
    private final Boolean useV2Onboarding;
    private final Boolean showMyVehiclesFromProfile;
    private final String msisdn;
    private final String ccNumber;
    private final OnboardeeDetails onboardeeDetails;
    private final AppConfigDetails appConfigDetails;

    /**
     * Jackson matches parameters by JSON key, so any key missing from the input leaves its field
     * null, including the boxed flags. The app_config value goes through the Kotlinx-named
     * deserializer and serializer classes instead of default bean handling.
     */
    @JsonCreator
    LoginSession(@JsonProperty("verified") Boolean verified,
                 @JsonProperty("use_v2_onboarding") Boolean useV2Onboarding,
                 @JsonProperty("show_my_vehicles_from_profile") Boolean showMyVehiclesFromProfile,
                 @JsonProperty("msisdn") String msisdn,
                 @JsonProperty("resources") List<RoleApiItem> roleApiItems,
                 @JsonProperty("onboardee") OnboardeeDetails onboardeeDetails,
                 @JsonProperty("app_config")
                 @JsonDeserialize(using = KotlinxAppConfigDetailsDeserializer.class)
                 @JsonSerialize(using = KotlinxAppConfigDetailsSerializer.class)
                     AppConfigDetails appConfigDetails,
                 @JsonProperty("cc_number") String ccNumber) {
        this.msisdn = msisdn;
        this.verified = verified;
        this.useV2Onboarding = useV2Onboarding;
        this.showMyVehiclesFromProfile = showMyVehiclesFromProfile;
        this.roleApiItems = roleApiItems;
        this.onboardeeDetails = onboardeeDetails;
        this.appConfigDetails = appConfigDetails;
        this.ccNumber = ccNumber;
    }

    /**
     * Compares the enum by identity, so an item with a null type or any other type yields false.
     * The item itself must be non-null, because getType is called on it.
     */
    private static boolean isDriverRole(RoleApiItem roleItem) {
        return roleItem.getType() == Role.Type.driver;
    }

    @JsonProperty("app_config")
    AppConfigDetails getAppConfigDetails() {
        return appConfigDetails;
    }

    /**
     * JsonIgnore on the Optional views keeps them out of the JSON that Jackson writes for this
     * object.
     */
    @JsonIgnore
    Optional<AppConfigDetails> getAppConfigDetailsOpt() {
        return Optional.ofNullable(appConfigDetails);
    }

    @JsonProperty("cc_number")
    String getCcNumber() {
        return ccNumber;
    }

    /**
     * Streams the role list, or an empty stream if the list is null, and keeps only driver items.
     * findSingle then gives an empty Optional for no match and the item for one match, and throws
     * IllegalStateException for two or more. For example, a list with one driver item and one item
     * of another type returns that driver item.
     */
    @JsonIgnore
    Optional<RoleApiItem> getDriverRole() {
        return Stream.ofNullable(getRoleItems().orElse(null))
                .filter(LoginSession::isDriverRole)
                .findSingle();
    }

    @JsonProperty("msisdn")
    String getMsisdn() {
        return msisdn;
    }

    @JsonProperty("onboardee")
    OnboardeeDetails getOnboardeeDetails() {
        return onboardeeDetails;
    }

    @JsonProperty("resources")
    public List<RoleApiItem> getRoleApiItemList() {
        return roleApiItems;
    }

    /**
     * Wraps the raw list so callers can handle a missing resources key without a null check.
     */
    @JsonIgnore
    Optional<List<RoleApiItem>> getRoleItems() {
        return Optional.ofNullable(roleApiItems);
    }

    /**
     * Boxed, so this returns null when use_v2_onboarding was absent. Unboxing the result directly
     * would then throw.
     */
    @JsonProperty("use_v2_onboarding")
    public Boolean isOnboardingV2() {
        return useV2Onboarding;
    }

    @JsonProperty("verified")
    public Boolean isVerified() {
        return verified;
    }

    @JsonProperty("show_my_vehicles_from_profile")
    public Boolean showMyVehiclesFromProfile() {
        return showMyVehiclesFromProfile;
    }
}
