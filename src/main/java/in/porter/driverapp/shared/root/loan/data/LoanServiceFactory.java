/*
 * Builds a LoanService through the static Companion. On each call, create pairs the given Ktor
 * HttpClient with the JSON configuration from JsonProvider in a new LoanServiceImpl.
 */
package in.porter.driverapp.shared.root.loan.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import loanservice.LoanService;
import loanservice.LoanServiceImpl;

import json.JsonProvider;

import io.ktor.client.HttpClient;

public final class LoanServiceFactory {
   @NotNull
   public static final LoanServiceFactory.Companion Companion = new LoanServiceFactory.Companion(null);

   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final LoanService create(@NotNull HttpClient httpClient) {
         // A null client throws here at once, before any service is built.
         Intrinsics.checkNotNullParameter(httpClient, "httpClient");
         return new LoanServiceImpl(httpClient, JsonProvider.getJson());
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
