/*
 * Supplies the view, fixed when the module is constructed, and exposes the injected ServiceModel
 * as the screen's contract model, both activity-scoped.
 */
package net.ralratro.app.mvp.ui.activity.service.type;

import dagger.Module;
import dagger.Provides;

import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

@Module
public class ServiceTypeModule {
  private ServiceTypeContract.View2 view;

  public ServiceTypeModule(ServiceTypeContract.View2 view) {
    this.view = view;
  }

  @Provides
  @com.jess.arms.di.scope.ActivityScope
  ServiceTypeContract.View2 provideView() {
    return view;
  }

  /**
   * This binding lets the presenter depend on the contract interface while ServiceModel comes from
   * its own factory.
   */
  @Provides
  @com.jess.arms.di.scope.ActivityScope
  ServiceTypeContract.Model provideModel(ServiceModel model) {
    return model;
  }
}
