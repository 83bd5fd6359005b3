/*
 * Produces the delivery-note analytics object by passing the parent component to RallaLioModule
 * and rejecting a null result. get() reads the parent from its provider on each call and hands it
 * to the static method, which can also be called directly when a parent is already at hand.
 */
package rallalio;

import deliverynote2.DeliveryNotesAnalyticsImpl;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * Each get() asks RallaLioModule for a new analytics object. Reuse comes only from the
 * component's scoped wrapper.
 */
public final class DeliveryNoteAnalyticsFactory implements Factory<DeliveryNotesAnalyticsImpl> {
    private final Provider<RallaLioBuilder.ParentComponent> parentComponentProvider;

    public DeliveryNoteAnalyticsFactory(Provider<RallaLioBuilder.ParentComponent> parentComponentProvider) {
        this.parentComponentProvider = parentComponentProvider;
    }

    public static DeliveryNoteAnalyticsFactory create(Provider<RallaLioBuilder.ParentComponent> parentComponentProvider) {
        return new DeliveryNoteAnalyticsFactory(parentComponentProvider);
    }

    public static DeliveryNotesAnalyticsImpl deliveryNoteAnalyticsImpl(RallaLioBuilder.ParentComponent parentComponent) {
        // Throws NullPointerException when the module method returns null.
        return Preconditions.checkNotNullFromProvides(RallaLioModule.deliveryNoteAnalyticsImpl(parentComponent));
    }

    @Override
    public DeliveryNotesAnalyticsImpl get() {
        return deliveryNoteAnalyticsImpl(parentComponentProvider.get());
    }
}
