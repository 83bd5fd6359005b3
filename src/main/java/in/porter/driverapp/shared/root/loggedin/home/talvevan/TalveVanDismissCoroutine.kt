package `in`.porter.driverapp.shared.root.loggedin.home.talvevan

/** Removes the trip settings update pop-up once it has been dismissed. */
public class TalveVanDismissCoroutine(private val interactor: TalveVanInteractor) {

    /**
     * Operator invoke lets callers run the instance directly, from a coroutine.
     */
    public suspend operator fun invoke() {
        interactor.router.detachWelveRaPopUp()
    }
}
