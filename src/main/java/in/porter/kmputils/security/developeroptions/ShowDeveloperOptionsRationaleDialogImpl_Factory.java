/*
 * Dagger factory for ShowDeveloperOptionsRationaleDialogImpl: create hands out one shared factory
 * kept in InstanceHolder, and each get call builds a fresh instance through newInstance, which
 * needs no arguments.
 */
package in.porter.kmputils.security.developeroptions;

import dagger.internal.Factory;

public final class ShowDeveloperOptionsRationaleDialogImpl_Factory implements Factory<ShowDeveloperOptionsRationaleDialogImpl> {
    public static ShowDeveloperOptionsRationaleDialogImpl_Factory create() {
        return ShowDeveloperOptionsRationaleDialogImpl_Factory.InstanceHolder.getInstance();
    }

    @Override
    public ShowDeveloperOptionsRationaleDialogImpl get() {
        return newInstance();
    }

    public static ShowDeveloperOptionsRationaleDialogImpl newInstance() {
        return new ShowDeveloperOptionsRationaleDialogImpl();
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialised, so every create call returns this same
         * factory object.
         */
        public static final ShowDeveloperOptionsRationaleDialogImpl_Factory instance = new ShowDeveloperOptionsRationaleDialogImpl_Factory();

        public static ShowDeveloperOptionsRationaleDialogImpl_Factory getInstance() {
            return instance;
        }
    }
}
