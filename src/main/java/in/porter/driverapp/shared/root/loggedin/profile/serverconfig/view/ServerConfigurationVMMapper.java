/*
 * Turns server-configuration state into either a hidden view model or a staging picker. map
 * returns Hidden unless the state reports staging. In staging it builds three option lists, for
 * the OMS, CRM and partner-app gateway environments, and pairs each with a fixed prompt label.
 * Each list keeps the order of the state's available configs and marks an entry as selected when
 * it equals the matching selected config.
 */
package in.porter.driverapp.shared.root.loggedin.profile.serverconfig.view;

import in.porter.kmputils.flux.base.BaseVMMapper;

import java.util.ArrayList;
import java.util.List;

import app.serverconfig.ServerConfigurationParams;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import staging.StagingConfig;

import serverconfigstate.ServerConfigurationState;

import serverconfigvm.ServerConfigurationVM;
import serverconfigvm.StagingOption;

import org.jetbrains.annotations.NotNull;

public final class ServerConfigurationVMMapper extends BaseVMMapper<ServerConfigurationParams, ServerConfigurationState, ServerConfigurationVM> {
    @Override
    @NotNull
    public ServerConfigurationVM map(@NotNull ServerConfigurationParams params, @NotNull ServerConfigurationState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return state.isStaging() ? stagingConfiguration(state) : ServerConfigurationVM.Hidden.INSTANCE;
    }

    public final List<StagingOption> omsStagingOptions(ServerConfigurationState serverConfigurationState) {
        List<StagingConfig> availableOMSStagings = serverConfigurationState.getAvailableOMSStagings();
        // collectionSizeOrDefault returns the list's own size here because a List is a Collection,
        // so the result list is presized; the 10 applies only to non-collection iterables.
        List<StagingOption> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableOMSStagings, 10));
        for (StagingConfig staging : availableOMSStagings) {
            collection.add(toStagingOption(staging, serverConfigurationState.getSelectedOMSStaging()));
        }

        return collection;
    }

    public final List<StagingOption> crmStagingOptions(ServerConfigurationState serverConfigurationState) {
        List<StagingConfig> availableCRMStagings = serverConfigurationState.getAvailableCRMStagings();
        List<StagingOption> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableCRMStagings, 10));
        for (StagingConfig staging : availableCRMStagings) {
            collection.add(toStagingOption(staging, serverConfigurationState.getSelectedCRMStaging()));
        }

        return collection;
    }

    public final List<StagingOption> partnerAppGatewayStagingOptions(ServerConfigurationState serverConfigurationState) {
        List<StagingConfig> availablePartnerAppGatewayStagings = serverConfigurationState.getAvailablePartnerAppGatewayStagings();
        List<StagingOption> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availablePartnerAppGatewayStagings, 10));
        for (StagingConfig staging : availablePartnerAppGatewayStagings) {
            collection.add(toStagingOption(staging, serverConfigurationState.getSelectedPartnerAppGatewayStaging()));
        }

        return collection;
    }

    public final StagingOption toStagingOption(StagingConfig staging, StagingConfig selectedStaging) {
        // Selection uses null-safe equality, so a null selected config marks no option. Two
        // available configs that both equal the selection would both be marked.
        return new StagingOption(staging.getName(), Intrinsics.areEqual(staging, selectedStaging));
    }

    public final ServerConfigurationVM.Staging stagingConfiguration(ServerConfigurationState state) {
        // The label texts are hard-coded English rather than taken from a strings resource, and
        // the three lists are built in OMS, CRM, gateway order.
        return new ServerConfigurationVM.Staging("Select OMS Staging", omsStagingOptions(state), "Select CRM Staging", crmStagingOptions(state), "Select PartnerApp Gateway Staging", partnerAppGatewayStagingOptions(state));
    }
}
