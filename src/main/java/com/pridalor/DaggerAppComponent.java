/*
 * Builds the app's object graph by hand as one lazily created instance. initialize() must run
 * before any provider is read, so the private constructor calls it, and get() returns the only
 * instance. The two API services are wrapped in DoubleCheck, so each is created once, on the first
 * get(). Repositories, the data source and the ViewModel factories are layered over those
 * services. ViewModelFactory reads the class-keyed map that initialize() fills and falls back to a
 * no-arg construction for any class the map lacks.
 */
package com.pridalor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pridalor.coindetail.model.BriefViewModel;
import com.pridalor.coindetail.model.BriefViewModel_Factory;
import com.pridalor.coindetail.model.CoinDetailsRepository;
import com.pridalor.coindetail.model.CoinDetailsRepository_Factory;
import com.pridalor.coindetail.model.CoinMoreAndNullViewModel;
import com.pridalor.coindetail.model.CoinMoreAndNullViewModel_Factory;
import com.pridalor.coindetail.model.FaqViewModel;
import com.pridalor.coindetail.model.FaqViewModel_Factory;
import com.pridalor.coindetail.model.NewCoinDetailsViewModel;
import com.pridalor.coindetail.model.NewCoinDetailsViewModel_Factory;
import com.pridalor.coindetail.model.TwitterViewModel;
import com.pridalor.coindetail.model.TwitterViewModel_Factory;
import com.pridalor.coindetail.model.api.CoinDetailService;
import com.pridalor.common.http.HttpRetrofit;
import com.pridalor.home.ui.HomeFragment;
import com.pridalor.home.ui.HomeFragment_GeneratedInjector;
import com.pridalor.main.ui.MainActivity;
import com.pridalor.main.ui.MainActivity_GeneratedInjector;
import com.pridalor.market.ui.MarketFragment;
import com.pridalor.market.ui.MarketFragment_GeneratedInjector;
import com.pridalor.statistics.FilterCoinViewModel;
import com.pridalor.statistics.FilterCoinViewModel_Factory;
import com.pridalor.statistics.StatisticsDataSource;
import com.pridalor.statistics.StatisticsDataSource_Factory;
import com.pridalor.statistics.StatisticsRepository;
import com.pridalor.statistics.StatisticsRepository_Factory;
import com.pridalor.statistics.TrendViewModel;
import com.pridalor.statistics.TrendViewModel_Factory;
import com.pridalor.statistics.api.StatisticsService;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.Map;

/**
 * The application component, one per process. It implements the injectors that the Hilt_ bases
 * call, provides the API services from HttpRetrofit (one of each), and builds each ViewModel
 * through its _Factory. Repositories and data sources are not cached.
 */
public final class DaggerAppComponent implements MainActivity_GeneratedInjector, MarketFragment_GeneratedInjector, HomeFragment_GeneratedInjector {
  private Provider<StatisticsService> provideStatisticsServiceProvider;

  private Provider<CoinDetailService> provideCoinDetailServiceProvider;

  private Provider<CoinDetailsRepository> coinDetailsRepositoryProvider;

  private Provider<StatisticsDataSource> statisticsDataSourceProvider;

  private Provider<StatisticsRepository> statisticsRepositoryProvider;

  /**
   * Keyed by the exact class passed to create(). A subclass of a registered ViewModel, or an
   * unregistered class, finds no entry and takes the no-arg path.
   */
  private final Map<Class<?>, Provider<? extends ViewModel>> viewModelProviders = new HashMap<>();

  private final ViewModelProvider.Factory viewModelFactory = new ViewModelFactory();

  private DaggerAppComponent() {
    initialize();
  }

  /**
   * The component is built on first get(); the services are created on first use.
   */
  public static DaggerAppComponent get() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Order matters because each provider is built from ones already assigned. If the service lines
   * were moved below their users, null would reach the _Factory.create calls. The chain runs as
   * follows: statisticsRepositoryProvider needs statisticsDataSourceProvider, which needs
   * provideStatisticsServiceProvider.
   */
  private void initialize() {
    // DoubleCheck keeps the first value SwitchingProvider returns. The number chooses the case in
    // SwitchingProvider.get: 0 is the statistics service and 1 is the coin detail service.
    this.provideStatisticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<StatisticsService>(0));
    this.provideCoinDetailServiceProvider = DoubleCheck.provider(new SwitchingProvider<CoinDetailService>(1));
    this.coinDetailsRepositoryProvider = CoinDetailsRepository_Factory.create(provideCoinDetailServiceProvider);
    this.statisticsDataSourceProvider = StatisticsDataSource_Factory.create(provideStatisticsServiceProvider);
    this.statisticsRepositoryProvider = StatisticsRepository_Factory.create(statisticsDataSourceProvider);
    // ViewModels not put here, such as CalendarViewModel, are built by ViewModelFactory through
    // their no-arg constructor.
    viewModelProviders.put(NewCoinDetailsViewModel.class, NewCoinDetailsViewModel_Factory.create(coinDetailsRepositoryProvider));
    viewModelProviders.put(FaqViewModel.class, FaqViewModel_Factory.create(coinDetailsRepositoryProvider));
    viewModelProviders.put(BriefViewModel.class, BriefViewModel_Factory.create(coinDetailsRepositoryProvider));
    viewModelProviders.put(TwitterViewModel.class, TwitterViewModel_Factory.create(coinDetailsRepositoryProvider));
    viewModelProviders.put(CoinMoreAndNullViewModel.class, CoinMoreAndNullViewModel_Factory.create(coinDetailsRepositoryProvider));
    viewModelProviders.put(TrendViewModel.class, TrendViewModel_Factory.create(statisticsRepositoryProvider));
    viewModelProviders.put(FilterCoinViewModel.class, FilterCoinViewModel_Factory.create(statisticsRepositoryProvider));
  }

  /**
   * The factory that the Hilt_ bases return as their default ViewModel factory.
   */
  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory;
  }

  /**
   * Injects nothing. The method only fulfils MainActivity_GeneratedInjector.
   */
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  /**
   * Injects nothing. The method only fulfils MarketFragment_GeneratedInjector.
   */
  @Override
  public void injectMarketFragment(MarketFragment marketFragment) {
  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    // The provider is DoubleCheck-wrapped, so every HomeFragment receives the same
    // StatisticsService instance.
    homeFragment.statisticsService = provideStatisticsServiceProvider.get();
  }

  /**
   * A ViewModel with a _Factory is built through it; any other through its no-arg constructor.
   */
  private final class ViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory noArgFactory = new ViewModelProvider.NewInstanceFactory();

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // Take create(FaqViewModel.class) as an example. The map has an entry, so its factory builds
      // a new FaqViewModel over a CoinDetailsRepository. create(CalendarViewModel.class) finds
      // null and goes to NewInstanceFactory.
      Provider<? extends ViewModel> provider = viewModelProviders.get(modelClass);
      // cast throws ClassCastException if a map entry yields a type other than modelClass. A class
      // that is neither registered nor no-arg constructible fails inside NewInstanceFactory.
      return provider != null ? modelClass.cast(provider.get()) : noArgFactory.create(modelClass);
    }
  }

  /**
   * Defers building a service until its DoubleCheck wrapper first asks. An id with no case fails
   * only when get() is called, not when the provider is constructed.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.pridalor.statistics.api.StatisticsService
        return (T) HttpRetrofit.getRetrofit().create(StatisticsService.class);

        case 1: // com.pridalor.coindetail.model.api.CoinDetailService
        return (T) HttpRetrofit.getRetrofit().create(CoinDetailService.class);

        default: throw new AssertionError(id);
      }
    }
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises InstanceHolder on its first access, so INSTANCE is built exactly once
     * and thread-safely.
     */
    static final DaggerAppComponent INSTANCE = new DaggerAppComponent();
  }
}
