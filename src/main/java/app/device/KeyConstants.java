/*
 * Reads fifteen strings once, during class initialization, from shared supplier instances and
 * keeps them as static constants. The fields initialize in declaration order, so a supplier that
 * reached back into KeyConstants during that pass would see null for every key not yet assigned.
 * Two getters expose keyMike and keyLima.
 */
package app.device;

public abstract class KeyConstants {
    public static final String keyAlpha = ConstantSupplierO1.INSTANCE.get();
    public static final String keyBravo = ConstantSupplierS5.INSTANCE.get();
    public static final String keyCharlie = ConstantSupplierM7.INSTANCE.get();
    public static final String keyDelta = ConstantSupplierO0.INSTANCE.get();
    public static final String keyEcho = BuildInfoReader.INSTANCE.get();
    public static final String keyFoxtrot = StateUpdate.INSTANCE.get();
    public static final String keyGolf = SingletonDefaultAj.INSTANCE.get();
    public static final String keyHotel = SingletonDefaultAf.INSTANCE.get();
    public static final String keyIndia = TalbeRenErrorViewKt.INSTANCE.get();
    public static final String keyJuliet = ConstantSupplierA7.INSTANCE.get();
    public static final String keyKilo = ZeroArgLambdaKappa.INSTANCE.get();
    public static final String keyLima = ConstantSupplierR5.INSTANCE.get();
    public static final String keyMike = BuildConfigInteractor.INSTANCE.get();
    public static final String keyNovember = InputInfoReader.INSTANCE.get();
    public static final String keyOscar = CoroutineService.INSTANCE.get();

    /**
     * Returns keyMike, the String from BuildConfigInteractor, not keyAlpha.
     */
    public static final String getFirstKey() {
        return keyMike;
    }

    /**
     * Returns keyLima, the String from ConstantSupplierR5.
     */
    public static final String getSecondKey() {
        return keyLima;
    }
}
