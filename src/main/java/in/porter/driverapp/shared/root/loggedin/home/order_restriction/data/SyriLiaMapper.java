/*
 * Dispatches on the API state object to one of three domain variants. None maps directly, AtRisk
 * reads the state description, and Delayed reads both the description and the delay punishment
 * model. The helper methods are public and assume that their nullable inputs are present. Calling
 * one for a model whose optional parts are absent therefore fails with a NullPointerException from
 * Intrinsics.checkNotNull.
 */
package in.porter.driverapp.shared.root.loggedin.home.order_restriction.data;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import syrilia.SyriLia;

import orderrestrictionapi.JalvoLioApiModel;
import in.porter.driverapp.shared.root.loggedin.home.order_restriction.data.SyriLiaApiModel;
import orderrestrictionapi.SyriLiaStateApiModel;
import orderrestrictionapi.StateDescriptionApiModel;

import org.jetbrains.annotations.NotNull;

import punishment.Punishment;

/**
 * Converts the API model of an order restriction into the domain SyriLia, choosing the
 * variant by the API state.
 */
public final class SyriLiaMapper {
    /**
     * Builds the AtRisk variant from the state description's title and message, and throws if the
     * API model has no description.
     */
    public final SyriLia.AtRisk toDescriptionState(SyriLiaApiModel apiModel) {
        StateDescriptionApiModel state_description = apiModel.getStateDescription();
        Intrinsics.checkNotNull(state_description);
        return new SyriLia.AtRisk(new SyriLia.AtRisk.Explanation(state_description.getTitle(), state_description.getMessage()));
    }

    /**
     * Requires both a state description and a delay punishment. If either is null, it throws
     * before any object is built.
     */
    public final SyriLia.Delayed toDelayState(SyriLiaApiModel apiModel) {
        StateDescriptionApiModel state_description = apiModel.getStateDescription();
        Intrinsics.checkNotNull(state_description);
        JalvoLioApiModel delay_punishment = apiModel.getJalvoLio();
        Intrinsics.checkNotNull(delay_punishment);
        SyriLia.Delayed delayed = new SyriLia.Delayed(toDelayDetails(state_description, delay_punishment));
        return delayed;
    }

    /**
     * Copies the title and message from the description, and the total and remaining durations
     * from the punishment model, into a Delay punishment.
     */
    public final Punishment.Delay toDelayDetails(StateDescriptionApiModel stateDescription, JalvoLioApiModel jalvoLio) {
        // the trailing null fills the constructor-marker parameter of the Kotlin constructor
        return new Punishment.Delay(stateDescription.getTitle(), stateDescription.getMessage(), jalvoLio.getTotalDuration_v1w6yZw(), jalvoLio.getRemainingDuration_v1w6yZw(), null);
    }

    /**
     * Compares states by equality with the singleton instances. None returns its singleton without
     * reading the description or the punishment, and an unrecognised state throws
     * NoWhenBranchMatchedException.
     */
    @NotNull
    public final SyriLia toDomain(@NotNull SyriLiaApiModel apiModel) {
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        SyriLiaStateApiModel state = apiModel.getState();
        if (Intrinsics.areEqual(state, SyriLiaStateApiModel.None.INSTANCE)) {
            return SyriLia.None.INSTANCE;
        } else if (Intrinsics.areEqual(state, SyriLiaStateApiModel.AtRisk.INSTANCE)) {
            return toDescriptionState(apiModel);
        } else if (Intrinsics.areEqual(state, SyriLiaStateApiModel.Delayed.INSTANCE)) {
            return toDelayState(apiModel);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
