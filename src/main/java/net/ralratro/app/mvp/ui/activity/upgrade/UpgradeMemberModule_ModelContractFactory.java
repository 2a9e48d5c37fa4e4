/*
 * Dagger factory that exposes the UpgradeMemberModel under the model contract type. get() resolves
 * the model provider and passes the result through the module, which returns it unchanged.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpgradeMemberModule_ModelContractFactory implements Factory<UpgradeMemberContract.UpgradeMemberModelContract> {
    private final UpgradeMemberModule module;
    /**
     * Supplies the concrete model, which its own factory builds from the repository manager.
     */
    private final Provider<UpgradeMemberModel> modelProvider;

    public UpgradeMemberModule_ModelContractFactory(UpgradeMemberModule module, Provider<UpgradeMemberModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UpgradeMemberContract.UpgradeMemberModelContract get() {
        return provideModelContract(module, modelProvider);
    }

    public static UpgradeMemberModule_ModelContractFactory create(UpgradeMemberModule module, Provider<UpgradeMemberModel> modelProvider) {
        return new UpgradeMemberModule_ModelContractFactory(module, modelProvider);
    }

    public static UpgradeMemberContract.UpgradeMemberModelContract provideModelContract(UpgradeMemberModule instance, Provider<UpgradeMemberModel> modelProvider) {
        // The model is resolved before the module is called, so a failure while building the model
        // surfaces here rather than inside the module.
        return proxyModelContract(instance, modelProvider.get());
    }

    public static UpgradeMemberContract.UpgradeMemberModelContract proxyModelContract(UpgradeMemberModule instance, UpgradeMemberModel model) {
        // The module returns its argument as is, so this null check fires only if the model
        // provider gave null.
        return Preconditions.checkNotNull(instance.provideModelContract(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
