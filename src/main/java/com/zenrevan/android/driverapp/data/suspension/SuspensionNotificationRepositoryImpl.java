/*
 * Publishes SuspensionNotification values through the inherited PublishSubject, so notifications
 * reach only current subscribers and are never replayed.
 */
package com.zenrevan.android.driverapp.data.suspension;

import com.zenrevan.android.driverapp.data.base.StatelessAcceptBasedRepositoryImpl;
import notification2.SuspensionNotification;

import suspension.SuspensionNotificationRepository;

public final class SuspensionNotificationRepositoryImpl extends StatelessAcceptBasedRepositoryImpl<SuspensionNotification> implements SuspensionNotificationRepository {
    public SuspensionNotificationRepositoryImpl() {
    }
}
