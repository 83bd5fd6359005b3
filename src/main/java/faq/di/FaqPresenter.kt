/*
 * Adapts the shared FAQ interactor to the base RIB interactor with the FAQ view and router types.
 */
package faq.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import faq4.FaqView
import `in`.porter.driverapp.shared.root.faq.FAQsInteractor

class FaqPresenter(interactorMP: FAQsInteractor) : BaseInteractor<FAQsInteractor, FaqView, FaqsRouter>(interactorMP)
