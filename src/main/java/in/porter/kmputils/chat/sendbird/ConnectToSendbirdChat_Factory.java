/*
 * Supplies ConnectToSendbirdChat objects through a single shared factory; get delegates to
 * newInstance, which calls the no-argument constructor each time, so every get returns a fresh
 * object.
 */
package in.porter.kmputils.chat.sendbird;

import dagger.internal.Factory;

public final class ConnectToSendbirdChat_Factory implements Factory<ConnectToSendbirdChat> {
    @Override
    public ConnectToSendbirdChat get() {
        return newInstance();
    }

    /**
     * Returns the same factory on every call.
     */
    public static ConnectToSendbirdChat_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ConnectToSendbirdChat newInstance() {
        return new ConnectToSendbirdChat();
    }

    public static final class InstanceHolder {
        public static final ConnectToSendbirdChat_Factory INSTANCE = new ConnectToSendbirdChat_Factory();

        public static ConnectToSendbirdChat_Factory getInstance() {
            return INSTANCE;
        }
    }
}
