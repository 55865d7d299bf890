/*
 * Defines the dependency-injection component tree for the application: a singleton root, plus
 * child components for retained activity state, activities, ViewModels, fragments, views, views
 * inside fragments and services. Each small builder module names one child under the parent that
 * installs it, and binds the library's builder interface to that child's Builder, which is how the
 * parent creates the child on demand. Bindings flow only downward, so whatever the root installs,
 * such as the application context and DatabaseModule, is reachable from every descendant, while a
 * child's bindings stay invisible to its parent and siblings. A screen is injected because the
 * matching component implements that screen's injector interface. The tree runs root to retained
 * and service, retained to activity and ViewModel, activity to fragment and view, fragment to
 * view-with-fragment.
 */
package milafen.hakka.calculator1.mahjong;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import milafen.hakka.calculator1.mahjong.di.DatabaseModule;
import milafen.hakka.calculator1.mahjong.ui.converter.ConvertHomeFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.converter.ConvertHomeViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.converter.game.ConvertGameFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.converter.group.ConvertGroupFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.converter.group.ConvertGroupViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.converter.player.ConvertPlayerFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.converter.sendhist.SendHistFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.converter.sendhist.SendHistViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.name.addGroup.AddOrEditGroupFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.name.addGroup.AddOrEditGroupViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.name.group.GroupListFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.name.group.GroupListViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListActivity_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.name.setNameList.SetNameListActivity_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.name.setNameList.SetNameListFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.name.setNameList.SetNameListViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.record.condition.ConditionFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.record.condition.ConditionGroupSelectActivity_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.record.condition.ConditionGroupSelectFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.record.condition.ConditionViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.record.detailGame.RecordDetailGameActivity_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.record.detailGame.RecordDetailGameFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.record.detailGame.RecordDetailGameViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.record.detailPlayer.RecordDetailPlayerActivity_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.record.detailPlayer.RecordDetailPlayerFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.record.detailPlayer.RecordDetailPlayerViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.record.home.RecordHomeFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.record.home.RecordHomeViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailActivity_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.setting.favorite.SavedSettingFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.setting.favorite.SavedSettingViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.setting.home.SettingHomeFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.setting.home.SettingHomeViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.store.storeHome.StoreHomeFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.store.storeHome.StoreHomeViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.title.home.TitleHomeFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.title.home.TitleHomeViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.title.menu.TitleMenuFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.title.menu.TitleMenuViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.vs.edit.VersusEditFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.vs.edit.VersusEditViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.vs.history.VersusHistoryFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.vs.history.VersusHistoryViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeActivity_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet.VersusMultiHoraSetFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet.VersusMultiHoraSetViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegister.VersusMultiHoraSetRegisterFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegister.VersusMultiHoraSetRegisterViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.vs.result.VersusResultFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.vs.result.VersusResultViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.vs.resultDetail.VersusResultDetailFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.vs.resultDetail.VersusResultDetailViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.vs.resultHistory.VersusResultHistoryFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.vs.resultTable.VersusResultTableFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.vs.resultTable.VersusResultTableViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.vs.singleHoraSet.VersusSingleHoraSetFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.ui.vs.singleHoraSet.VersusSingleHoraSetViewModel_HiltModules;
import milafen.hakka.calculator1.mahjong.ui.vs.threeDotsMenu.VersusThreeDotsMenuFragment_GeneratedInjector;
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel_HiltModules;

/**
 * Holder only: every component and builder module is a nested member, so the hierarchy is read by
 * following the subcomponents attributes downward from SingletonC.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private constructor keeps the holder from being instantiated; only its nested types are ever
   * used.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC, which makes ServiceC a direct child of the root, so service injection
   * sees singleton bindings and nothing at activity level.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets a request for the library's generic ServiceComponentBuilder be met with ServiceC's own
     * Builder; SingletonC exposes that builder through ServiceComponentBuilderEntryPoint, so
     * dropping this binding leaves the entry point unsatisfied and Dagger rejects the graph.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC the child that parents both ActivityC and
   * ViewModelC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs the ActivityRetainedComponentBuilder that SingletonC hands out through its
     * retained-builder entry point, so the retained component can be created whenever an activity
     * needs one.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created below the retained component and
   * can use its bindings, including ActivityRetainedScoped ones.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Backs the ActivityComponentBuilder that ActivityRetainedC exposes through
     * ActivityComponentBuilderEntryPoint, the path by which an activity obtains its component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC rather than its
   * child: ViewModels reach retained and singleton bindings but never activity, fragment or view
   * bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Backs the ViewModelComponentBuilder that the ViewModel factory uses to create a ViewModelC
     * for each ViewModel it builds.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC hangs below an activity and can use activity bindings but
   * not fragment ones.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs the ViewComponentBuilder that ActivityC exposes through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making each FragmentC a child of its hosting activity's component, so
   * fragments see activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Backs the FragmentComponentBuilder that ActivityC exposes through
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sits below a fragment and, unlike ViewC, can also
   * use fragment bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Backs the ViewWithFragmentComponentBuilder that FragmentC exposes through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Per-activity component. Each listed injector interface adds the method that fills one
   * activity's fields, so a new injectable activity needs its injector interface added here. The
   * entry points give the runtime the default ViewModel factories, the ViewModel creator, and the
   * fragment and view builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      TitleActivity_GeneratedInjector,
      NameListActivity_GeneratedInjector,
      SetNameListActivity_GeneratedInjector,
      ConditionGroupSelectActivity_GeneratedInjector,
      RecordDetailGameActivity_GeneratedInjector,
      RecordDetailPlayerActivity_GeneratedInjector,
      SettingDetailActivity_GeneratedInjector,
      VersusHomeActivity_GeneratedInjector {
    // Builder that ActivityCBuilderModule binds to ActivityComponentBuilder; it must stay nested
    // in ActivityC with this annotation so Dagger can implement it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained component, kept across activity recreation. Every ViewModel contributes its KeyModule
   * here and the same names contribute a BindsModule in ViewModelC, so a new ViewModel needs an
   * entry in both lists. The lifecycle module and lifecycle entry point expose this component's
   * retained lifecycle to the runtime.
   */
  @Subcomponent(
      modules = {
          AdHelperViewModel_HiltModules.KeyModule.class,
          AddOrEditGroupViewModel_HiltModules.KeyModule.class,
          ConditionViewModel_HiltModules.KeyModule.class,
          ConvertGroupViewModel_HiltModules.KeyModule.class,
          ConvertHomeViewModel_HiltModules.KeyModule.class,
          GroupListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NameListViewModel_HiltModules.KeyModule.class,
          RecordDetailGameViewModel_HiltModules.KeyModule.class,
          RecordDetailPlayerViewModel_HiltModules.KeyModule.class,
          RecordHomeGameViewModel_HiltModules.KeyModule.class,
          RecordHomePlayerViewModel_HiltModules.KeyModule.class,
          RecordHomeViewModel_HiltModules.KeyModule.class,
          SavedSettingViewModel_HiltModules.KeyModule.class,
          SendHistViewModel_HiltModules.KeyModule.class,
          SetNameListViewModel_HiltModules.KeyModule.class,
          SettingDetailViewModel_HiltModules.KeyModule.class,
          SettingHomeViewModel_HiltModules.KeyModule.class,
          StoreHomeViewModel_HiltModules.KeyModule.class,
          TitleHomeViewModel_HiltModules.KeyModule.class,
          TitleMenuViewModel_HiltModules.KeyModule.class,
          VersusEditViewModel_HiltModules.KeyModule.class,
          VersusHistoryViewModel_HiltModules.KeyModule.class,
          VersusHomeViewModel_HiltModules.KeyModule.class,
          VersusHoraInputTableViewModel_HiltModules.KeyModule.class,
          VersusMultiHoraSetRegisterViewModel_HiltModules.KeyModule.class,
          VersusMultiHoraSetViewModel_HiltModules.KeyModule.class,
          VersusResultDetailViewModel_HiltModules.KeyModule.class,
          VersusResultTableViewModel_HiltModules.KeyModule.class,
          VersusResultViewModel_HiltModules.KeyModule.class,
          VersusRyukyokuViewModel_HiltModules.KeyModule.class,
          VersusSingleHoraSetViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that ActivityRetainedCBuilderModule binds to ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ViewModel component. Its BindsModule entries match the KeyModule entries in ActivityRetainedC
   * name for name, and HiltViewModelFactory reaches them through ViewModelFactoriesEntryPoint when
   * a screen requests a ViewModel. It carries no scope annotation, so it holds no scoped bindings
   * of its own.
   */
  @Subcomponent(
      modules = {
          AdHelperViewModel_HiltModules.BindsModule.class,
          AddOrEditGroupViewModel_HiltModules.BindsModule.class,
          ConditionViewModel_HiltModules.BindsModule.class,
          ConvertGroupViewModel_HiltModules.BindsModule.class,
          ConvertHomeViewModel_HiltModules.BindsModule.class,
          GroupListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          NameListViewModel_HiltModules.BindsModule.class,
          RecordDetailGameViewModel_HiltModules.BindsModule.class,
          RecordDetailPlayerViewModel_HiltModules.BindsModule.class,
          RecordHomeGameViewModel_HiltModules.BindsModule.class,
          RecordHomePlayerViewModel_HiltModules.BindsModule.class,
          RecordHomeViewModel_HiltModules.BindsModule.class,
          SavedSettingViewModel_HiltModules.BindsModule.class,
          SendHistViewModel_HiltModules.BindsModule.class,
          SetNameListViewModel_HiltModules.BindsModule.class,
          SettingDetailViewModel_HiltModules.BindsModule.class,
          SettingHomeViewModel_HiltModules.BindsModule.class,
          StoreHomeViewModel_HiltModules.BindsModule.class,
          TitleHomeViewModel_HiltModules.BindsModule.class,
          TitleMenuViewModel_HiltModules.BindsModule.class,
          VersusEditViewModel_HiltModules.BindsModule.class,
          VersusHistoryViewModel_HiltModules.BindsModule.class,
          VersusHomeViewModel_HiltModules.BindsModule.class,
          VersusHoraInputTableViewModel_HiltModules.BindsModule.class,
          VersusMultiHoraSetRegisterViewModel_HiltModules.BindsModule.class,
          VersusMultiHoraSetViewModel_HiltModules.BindsModule.class,
          VersusResultDetailViewModel_HiltModules.BindsModule.class,
          VersusResultTableViewModel_HiltModules.BindsModule.class,
          VersusResultViewModel_HiltModules.BindsModule.class,
          VersusRyukyokuViewModel_HiltModules.BindsModule.class,
          VersusSingleHoraSetViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder that ViewModelCBuilderModule binds to ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * View component with no modules of its own: it only inherits bindings from ActivityC and the
   * components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder that ViewCBuilderModule binds to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component, one injector interface per fragment. Fragment injection and ViewModel
   * registration are kept separately: ConvertGameFragment, ConvertPlayerFragment,
   * VersusResultHistoryFragment and VersusThreeDotsMenuFragment appear here but have no ViewModel
   * modules in the lists above.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ConvertHomeFragment_GeneratedInjector,
      ConvertGameFragment_GeneratedInjector,
      ConvertGroupFragment_GeneratedInjector,
      ConvertPlayerFragment_GeneratedInjector,
      SendHistFragment_GeneratedInjector,
      AddOrEditGroupFragment_GeneratedInjector,
      GroupListFragment_GeneratedInjector,
      NameListFragment_GeneratedInjector,
      SetNameListFragment_GeneratedInjector,
      ConditionFragment_GeneratedInjector,
      ConditionGroupSelectFragment_GeneratedInjector,
      RecordDetailGameFragment_GeneratedInjector,
      RecordDetailPlayerFragment_GeneratedInjector,
      RecordHomeGameFragment_GeneratedInjector,
      RecordHomeFragment_GeneratedInjector,
      RecordHomePlayerFragment_GeneratedInjector,
      SettingDetailFragment_GeneratedInjector,
      SavedSettingFragment_GeneratedInjector,
      SettingHomeFragment_GeneratedInjector,
      StoreHomeFragment_GeneratedInjector,
      TitleHomeFragment_GeneratedInjector,
      TitleMenuFragment_GeneratedInjector,
      VersusHoraInputTableFragment_GeneratedInjector,
      VersusEditFragment_GeneratedInjector,
      VersusHistoryFragment_GeneratedInjector,
      VersusHomeFragment_GeneratedInjector,
      VersusMultiHoraSetFragment_GeneratedInjector,
      VersusMultiHoraSetRegisterFragment_GeneratedInjector,
      VersusResultFragment_GeneratedInjector,
      VersusResultDetailFragment_GeneratedInjector,
      VersusResultHistoryFragment_GeneratedInjector,
      VersusResultTableFragment_GeneratedInjector,
      VersusRyukyokuFragment_GeneratedInjector,
      VersusSingleHoraSetFragment_GeneratedInjector,
      VersusThreeDotsMenuFragment_GeneratedInjector {
    // Builder that FragmentCBuilderModule binds to FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views inside fragments; with no modules it only inherits bindings from FragmentC
   * upward.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder that ViewWithFragmentCBuilderModule binds to ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service component with no modules, reachable only from SingletonC, so service injection sees
   * singleton bindings alone.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder that ServiceCBuilderModule binds to ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
