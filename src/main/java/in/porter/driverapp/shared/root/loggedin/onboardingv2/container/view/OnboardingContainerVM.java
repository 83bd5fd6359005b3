/*
 * Declares an empty final class, so its instances carry no data.
 */
package in.porter.driverapp.shared.root.loggedin.onboardingv2.container.view;

public final class OnboardingContainerVM {

}
