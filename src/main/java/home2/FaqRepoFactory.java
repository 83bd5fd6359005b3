/*
 * Builds a FaqRepository from a FaqSource and a CoroutineContext, resolving both on every get()
 * and passing them to HomeModule.Companion.provideFAQRepo.
 */
package home2;

import faq3.FaqSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.faq2.FaqRepository;

import kotlin.coroutines.CoroutineContext;

public final class FaqRepoFactory implements Factory<FaqRepository> {
  private final Provider<FaqSource> faqServiceProvider;

  private final Provider<CoroutineContext> contextProvider;

  public FaqRepoFactory(Provider<FaqSource> faqServiceProvider,
      Provider<CoroutineContext> contextProvider) {
    this.faqServiceProvider = faqServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FaqRepository get() {
    return provideFAQRepo(faqServiceProvider.get(), contextProvider.get());
  }

  public static FaqRepoFactory create(Provider<FaqSource> faqServiceProvider,
      Provider<CoroutineContext> contextProvider) {
    return new FaqRepoFactory(faqServiceProvider, contextProvider);
  }

  public static FaqRepository provideFAQRepo(FaqSource faqService, CoroutineContext context) {
    // The null check turns a null repository into NullPointerException at the point of injection,
    // so the failure shows where the object is built rather than at a later use.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideFAQRepo(faqService, context));
  }
}
