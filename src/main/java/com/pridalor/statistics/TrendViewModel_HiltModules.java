/*
 * Declares two Dagger modules keyed by TrendViewModel: one adds the view model to a map of
 * ViewModel objects, the other adds a true flag to a map of booleans under the same key.
 */
package com.pridalor.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrendViewModel_HiltModules {
  private TrendViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key keys the entry by the class name string rather than by a loaded Class
     * object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        TrendViewModel.class
    )
    public abstract ViewModel binds(TrendViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        TrendViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
