/*
 * Dagger factory that builds an ExpiryDateInput from seven providers: two style mappers, a card
 * validator, card field state, style data, a resource provider and a callback. Each get call pulls
 * a value from every provider and constructs a new ExpiryDateInput, so any sharing or scoping
 * comes from the providers themselves.
 */
package injection.factory;

import AZ.H_2;
import app.ui.state.InputComponentState;
import card.style.StyleData;
import checkout.card.fields.CardFieldsState;
import field.FieldStyle;
import mapper.Mapper;
import analytics5.ResourceProvider;
import validation.CardValidator;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class DependencyFactory implements dagger.internal.Factory<ExpiryDateInput> {
    /**
     * Fields hold raw Provider types; the constructor's generic parameters are the only record of
     * what each yields, and get casts back to them.
     */
    private final Provider fieldStyleMapperProvider;

    private final Provider inputStateMapperProvider;

    private final Provider cardValidatorProvider;

    private final Provider cardFieldsStateProvider;

    private final Provider styleDataProvider;

    private final Provider resourceProviderProvider;

    private final Provider callbackProvider;

    public DependencyFactory(Provider<Mapper<StyleData, FieldStyle>> fieldStyleMapperProvider, Provider<Mapper<StyleData, InputComponentState>> inputStateMapperProvider, Provider<CardValidator> cardValidatorProvider, Provider<CardFieldsState> cardFieldsStateProvider, Provider<StyleData> styleDataProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<Function0<H_2>> callbackProvider) {
        this.fieldStyleMapperProvider = fieldStyleMapperProvider;
        this.inputStateMapperProvider = inputStateMapperProvider;
        this.cardValidatorProvider = cardValidatorProvider;
        this.cardFieldsStateProvider = cardFieldsStateProvider;
        this.styleDataProvider = styleDataProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final ExpiryDateInput get() {
        // Arguments follow the ExpiryDateInput constructor order; swapping the two mapper
        // providers would still compile because both are cast to raw Mapper, so their order must
        // be kept.
        return new ExpiryDateInput((Mapper) fieldStyleMapperProvider.get(), (Mapper) inputStateMapperProvider.get(), (CardValidator) cardValidatorProvider.get(), (CardFieldsState) cardFieldsStateProvider.get(), (StyleData) styleDataProvider.get(), (ResourceProvider) resourceProviderProvider.get(), (Function0) callbackProvider.get());
    }
}
