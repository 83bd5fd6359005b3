/*
 * Serves fixed referral data as RxJava Singles instead of fetching it. The two customer getters
 * forward to getReferralScheme and getReferralDetail, which wrap static emitter methods in
 * Single.create. Single.create runs its callback once per subscription, so each subscriber gets a
 * freshly built object delivered through onSuccess.
 */
package com.zenrevan.android.driverapp.mvp.referral.domain;

import in.porter.kmputils.commons.Money;

import io.reactivex.Single;

import app.referral4.ReferralScheme;
import app.referral4.ReferralStats;
import referraldomain.ReferralAdapter;

import java.util.ArrayList;

import referral.model.TrainViewUIModel;

import org.jetbrains.annotations.NotNull;

import io.reactivex.SingleEmitter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fake [Referral Repository].
 */
public final class ReferralRepositoryFakeImpl implements ReferralAdapter {

  @NotNull
  @Override
  public Single<ReferralScheme> getCustomerReferralCampaign() {
    // The customer campaign and the generic scheme give the same fake data.
    return getReferralScheme();
  }

  @NotNull
  @Override
  public Single<ReferralStats> getCustomerReferralStats() {
    return getReferralDetail();
  }

  public static final void emitReferralDetail(SingleEmitter it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Fixed stats of 3500.0 credit and 5 friends. Through ReferralStatsMapper these become "3500"
    // and "5", with the stats block visible.
    ReferralStats referralDetail = new ReferralStats(3500.0F, 5);
    it.onSuccess(referralDetail);
  }

  @NotNull
  @Override
  public Single<ReferralStats> getReferralDetail() {
    // The method reference acts as the emitter callback; nothing runs until a subscriber arrives.
    Single<ReferralStats> create = Single.create(ReferralRepositoryFakeImpl::emitReferralDetail);
    Intrinsics.checkNotNullExpressionValue(create, "create {\n            val\u2026referralDetail)\n        }");
    return create;
  }

  public static final void emitReferralScheme(SingleEmitter emitter) {
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    // The amount text comes from Money.toCurrencyString, so its currency formatting follows that
    // library.
    String description = new StringBuilder().append("Invite your friend to join Movexa. \n")
        .append("For each friend who joins Movexa, you get ")
        .append(new Money(200).toCurrencyString())
        .append(" credits in your Movexa Wallet").toString();
    // The list of training items stays empty, so a screen built from this scheme has no training
    // items to show.
    ArrayList<TrainViewUIModel> list = new ArrayList<>();
    String docsLink = "";
    ReferralScheme scheme = new ReferralScheme(
        -1,
        "Share And Earn",
        "https://images.pexels.com/photos/1313413/pexels-photo-1313413.jpeg", // banner link
        description.toString(),
        "Refer and earn up to 200",
        docsLink,
        list);

    emitter.onSuccess(scheme);
  }

  @NotNull
  @Override
  public Single<ReferralScheme> getReferralScheme() {
    Single<ReferralScheme> create = Single.create(ReferralRepositoryFakeImpl::emitReferralScheme);
    Intrinsics.checkNotNullExpressionValue(create, "create { emitter: Single\u2026Success(scheme)\n        }");
    return create;
  }
}
