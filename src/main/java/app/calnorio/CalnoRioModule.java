package app.calnorio;

/**
 * Declares no members. The provider methods that the factories call are on
 * CalnoRioBuilder.CalnoRioModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalnoRioModule {
}
