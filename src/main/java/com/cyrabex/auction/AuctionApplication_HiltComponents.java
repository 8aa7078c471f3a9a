/*
 * Declares the Dagger component tree Hilt uses for this app, with SingletonC at the root.
 * SingletonC is the parent of ActivityRetainedC and ServiceC. ActivityRetainedC is the parent of
 * ActivityC and ViewModelC, ActivityC is the parent of FragmentC and ViewC, and FragmentC is the
 * parent of ViewWithFragmentC. Each parent reaches a child through a builder module that names the
 * child as a subcomponent and binds its Builder to the matching Hilt builder interface. The root
 * includes the data-source, local, network, repository and token-interceptor modules, so their
 * bindings are visible in every child component. Each component's scope annotation sets how long
 * its scoped bindings live.
 */
package com.cyrabex.auction;

import com.cyrabex.auction.activity.AuctionWebActivity_GeneratedInjector;
import com.cyrabex.auction.activity.AuctionWebViewModel_HiltModules;
import com.cyrabex.auction.activity.BaseActivity_GeneratedInjector;
import com.cyrabex.auction.activity.PermissionNoticeActivity_GeneratedInjector;
import com.cyrabex.auction.activity.SplashActivity_GeneratedInjector;
import com.cyrabex.auction.activity.SplashViewModel_HiltModules;
import com.cyrabex.auction.activity.TutorialActivity_GeneratedInjector;
import com.cyrabex.auction.ui.activity.LoginActivity_GeneratedInjector;
import com.cyrabex.auction.ui.activity.MainActivity_GeneratedInjector;
import com.cyrabex.auction.ui.viewmodel.LoginViewModel_HiltModules;
import com.cyrabex.auction.ui.viewmodel.main.MainViewModel_HiltModules;
import com.cyrabex.auction.ui.viewmodel.main.MenuViewModel_HiltModules;
import com.cyrabex.auction.ui.viewmodel.main.MyAccountViewModel_HiltModules;
import com.cyrabex.auction.ui.viewmodel.main.NotificationsViewModel_HiltModules;
import com.cyrabex.auction.ui.viewmodel.main.SettingViewModel_HiltModules;
import com.example.data.di.DataSourceModule;
import com.example.data.di.LocalModule;
import com.example.data.di.NetworkModule;
import com.example.data.di.RepositoryModule;
import com.example.data.di.TokenInterceptor;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder for nested component and module declarations only; the private constructor blocks
 * instantiation.
 */
public final class AuctionApplication_HiltComponents {
  private AuctionApplication_HiltComponents() {
  }

  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in ActivityC's modules, so ViewC is a child of the activity component. ActivityC serves
   * its builder through ViewComponentManager.ViewComponentBuilderEntryPoint.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC's modules, so each ViewModelC is a child of the retained component
   * and can use bindings scoped to it.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in SingletonC's modules, making ActivityRetainedC a direct child of the application
   * component. SingletonC serves this builder through the
   * ActivityRetainedComponentBuilderEntryPoint it implements.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in ActivityC's modules, so FragmentC is a child of the activity component and sees
   * activity-scoped bindings. ActivityC serves its builder through
   * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed in SingletonC's modules, so services get a component directly under the application
   * one. SingletonC serves the builder through
   * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed in FragmentC's modules, so views created with a fragment get a child of the fragment
   * component and can use fragment bindings. Plain views use ViewC, which sits under ActivityC
   * instead.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC lists no modules, so it provides only what SingletonC provides plus service-scoped
     * constructor-injected types.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each BindsModule contributes the binding for one view model. HiltViewModelFactory reaches
   * these through the ViewModelFactoriesEntryPoint this class implements. This list and the
   * KeyModule list in ActivityRetainedC name the same eight view models, so a new view model needs
   * an entry in both.
   */
  @Subcomponent(
      modules = {
          AuctionWebViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound as ViewModelComponentBuilder in ViewModelCBuilderModule, which is how a fresh
    // ViewModelC is created under the retained component.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DataSourceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          TokenInterceptor.class
      }
  )
  public abstract static class SingletonC implements AuctionApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the view with fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Implements the injector interface of seven activities, so each activity's injection call
   * resolves against this component; an activity added to the app needs its injector interface
   * added here. The DefaultViewModelFactories and HiltViewModelFactory entry points supply the
   * activity-level view model factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AuctionWebActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      PermissionNoticeActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound as ActivityComponentBuilder in ActivityCBuilderModule, which is installed in
    // ActivityRetainedC.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the given view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC has no modules of its own; it sees activity bindings through its parent ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound as FragmentComponentBuilder in FragmentCBuilderModule, which is installed in
     * ActivityC. The DefaultViewModelFactories.FragmentEntryPoint gives fragments their view model
     * factory.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The KeyModules mark the eight view models that Hilt manages, and they sit here because view
   * model creation starts from this component. HiltWrapper_SavedStateHandleModule makes a
   * SavedStateHandle available to the child ViewModelC. The lifecycle module backs the
   * ActivityRetainedLifecycleEntryPoint this class implements.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuctionWebViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built from SingletonC through ActivityRetainedCBuilderModule; being @ActivityRetainedScoped,
    // one instance outlives configuration changes of its activity.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
