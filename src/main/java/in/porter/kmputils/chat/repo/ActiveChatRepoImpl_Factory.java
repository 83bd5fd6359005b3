/*
 * Supplies ActiveChatRepoImpl objects from one shared factory, but get and newInstance construct a
 * new repository on every call, so separate calls never share a channel.
 */
package in.porter.kmputils.chat.repo;

import dagger.internal.Factory;

public final class ActiveChatRepoImpl_Factory implements Factory<ActiveChatRepoImpl> {
    @Override
    public ActiveChatRepoImpl get() {
        return newInstance();
    }

    public static ActiveChatRepoImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ActiveChatRepoImpl newInstance() {
        return new ActiveChatRepoImpl();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, for example by the first create call.
         */
        public static final ActiveChatRepoImpl_Factory INSTANCE = new ActiveChatRepoImpl_Factory();

        public static ActiveChatRepoImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
