/*
 * Builds CardNumberInput instances for dependency injection. The constructor stores thirteen
 * providers, and each get() call pulls one value from every provider and passes them, in
 * constructor order, to a new CardNumberInput. The fields are raw Provider types, so get() casts
 * each value back to the type its constructor parameter declared. To learn what a provider yields,
 * read the constructor's parameter types, not the field names.
 */
package app.cardscheme;

import dagger.internal.InstanceFactory;

import card.style.ContainerStyle;
import card.style.ImageStyle;
import card.style.LayoutSpec;
import card.style.StyleData;

import app.ui.state.InputComponentState;
import app.ui.state.TextLabelState;

import checkout.card.fields.CardFieldsState;

import com.garvatro.components.interfaces.model.CardMetadata;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import styles.FieldStyle;
import styles.TextLabelStyle;

import androidx.compose.ui.Modifier;

import app.execution.DataExecutor;

import card.metadata.CardMetadataService;

import runtime.UnitValue;

import kotlin.jvm.functions.Function0;

import java.util.Map;

import javax.inject.Provider;

import scheme.CardScheme;

import validation.CardValidator;

import mapping.Mapper;

import analytics5.ResourceProvider;

import cardconfig.CardLogger;

/**
 * As an InstanceFactory, this class hands out CardNumberInput only through get(), and it caches no
 * instance of its own.
 */
public final class CardSchemeViewModelFactory implements InstanceFactory<CardNumberInput> {
    /**
     * Raw Provider fields drop the generic parameters declared in the constructor. The casts in
     * get() restore them, and a provider that yields another class fails there with
     * ClassCastException.
     */
    private final Provider cardFieldProvider;
    private final Provider schemeChoiceProvider;
    private final Provider cardSchemeProvider;
    private final Provider schemeStyleProvider;
    private final Provider modifierProvider;
    /**
     * Supplies the CardValidator, per its constructor parameter type.
     */
    private final Provider cardSchemeRepositoryProvider;
    /**
     * Supplies the CardFieldsState, per its constructor parameter type.
     */
    private final Provider resourceProvider;
    private final Provider loggerProvider;
    /**
     * Supplies the ResourceProvider, per its constructor parameter type.
     */
    private final Provider visibilityUseCaseProvider;
    /**
     * Supplies the CardMetadataService, per its constructor parameter type.
     */
    private final Provider paymentStateProvider;
    /**
     * Supplies the executor that maps CardMetadata to a map from CardScheme to ImageStyle.
     */
    private final Provider cardMetadataProvider;
    private final Provider designTokensProvider;
    /**
     * Supplies the zero-argument callback, passed last to CardNumberInput.
     */
    private final Provider closeIconProvider;

    /**
     * Only stores the providers. Nothing is fetched until get(), so creating the factory builds no
     * dependencies.
     */
    public CardSchemeViewModelFactory(
            Provider<Mapper<StyleData, FieldStyle>> cardFieldProvider,
            Provider<Mapper<StyleData, InputComponentState>> schemeChoiceProvider,
            Provider<Mapper<LayoutSpec, TextLabelStyle>> cardSchemeProvider,
            Provider<Mapper<LayoutSpec, TextLabelState>> schemeStyleProvider,
            Provider<Mapper<ContainerStyle, Modifier>> modifierProvider,
            Provider<CardValidator> cardSchemeRepositoryProvider,
            Provider<CardFieldsState> resourceProvider,
            Provider<CardLogger> loggerProvider,
            Provider<ResourceProvider> visibilityUseCaseProvider,
            Provider<CardMetadataService> paymentStateProvider,
            Provider<DataExecutor<CardMetadata, Map<CardScheme, ImageStyle>>> cardMetadataProvider,
            Provider<DesignTokens> designTokensProvider,
            Provider<Function0<UnitValue>> closeIconProvider) {
        this.cardFieldProvider = cardFieldProvider;
        this.schemeChoiceProvider = schemeChoiceProvider;
        this.cardSchemeProvider = cardSchemeProvider;
        this.schemeStyleProvider = schemeStyleProvider;
        this.modifierProvider = modifierProvider;
        this.cardSchemeRepositoryProvider = cardSchemeRepositoryProvider;
        this.resourceProvider = resourceProvider;
        this.loggerProvider = loggerProvider;
        this.visibilityUseCaseProvider = visibilityUseCaseProvider;
        this.paymentStateProvider = paymentStateProvider;
        this.cardMetadataProvider = cardMetadataProvider;
        this.designTokensProvider = designTokensProvider;
        this.closeIconProvider = closeIconProvider;
    }

    @Override
    public CardNumberInput get() {
        // Argument order must match CardNumberInput's constructor exactly. Five providers yield
        // Mapper with different type arguments, and erasure means these casts cannot catch two
        // mappers being swapped.
        return new CardNumberInput(
                (Mapper<StyleData, FieldStyle>) cardFieldProvider.get(),
                (Mapper<StyleData, InputComponentState>) schemeChoiceProvider.get(),
                (Mapper<LayoutSpec, TextLabelStyle>) cardSchemeProvider.get(),
                (Mapper<LayoutSpec, TextLabelState>) schemeStyleProvider.get(),
                (Mapper<ContainerStyle, Modifier>) modifierProvider.get(),
                (CardValidator) cardSchemeRepositoryProvider.get(),
                (CardFieldsState) resourceProvider.get(),
                (CardLogger) loggerProvider.get(),
                (ResourceProvider) visibilityUseCaseProvider.get(),
                (CardMetadataService) paymentStateProvider.get(),
                (DataExecutor<CardMetadata, Map<CardScheme, ImageStyle>>) cardMetadataProvider.get(),
                (DesignTokens) designTokensProvider.get(),
                (Function0<UnitValue>) closeIconProvider.get());
    }
}
