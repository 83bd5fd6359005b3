/*
 * Stores SuspensionApiModel values in the inherited BehaviorSubject, so subscribers receive the
 * latest suspension state first.
 */
package com.zenrevan.android.driverapp.data.suspension;

import com.zenrevan.android.driverapp.data.base.StatefulAcceptBasedRepositoryImpl;

import app.suspension.SuspensionRepository;

public final class SuspensionRepositoryImpl extends StatefulAcceptBasedRepositoryImpl<SuspensionApiModel> implements SuspensionRepository {
}
