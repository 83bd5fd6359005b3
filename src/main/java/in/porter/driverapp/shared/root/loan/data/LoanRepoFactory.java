/*
 * Builds a LoanRepo through the static Companion. create wraps the given service in a LoanRepoImpl
 * together with a new LoanOfferMapper, so each call yields a separate repository and mapper.
 */
package in.porter.driverapp.shared.root.loan.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import loan.repo.LoanRepoImpl;
import loanservice.LoanService;

import loanrepo.LoanRepo;

public final class LoanRepoFactory {
   @NotNull
   public static final LoanRepoFactory.Companion Companion = new LoanRepoFactory.Companion(null);

   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final LoanRepo create(@NotNull LoanService service) {
         Intrinsics.checkNotNullParameter(service, "service");
         LoanOfferMapper mapper = new LoanOfferMapper();
         return new LoanRepoImpl(service, mapper);
      }

      /**
       * The static Companion field's initializer calls this marker-taking constructor, and it
       * delegates to the no-argument one.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
