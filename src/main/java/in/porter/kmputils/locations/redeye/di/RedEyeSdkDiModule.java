package in.porter.kmputils.locations.redeye.di;

// no bindings
public abstract class RedEyeSdkDiModule {
}
