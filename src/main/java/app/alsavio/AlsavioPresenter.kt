/*
 * Presenter whose render accepts any view model and does nothing.
 */
package app.alsavio

import app.presenter.Presenter
import app.presenter.ViewModel

class AlsavioPresenter: Presenter {
    override fun render(vm: ViewModel) {
    }
}
