/*
 * Marks CoinMoreAndNullViewModel for Hilt through two modules that share one lazy class key:
 * KeyModule maps it to true, BindsModule to the injected view model.
 */
package com.pridalor.coindetail.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoinMoreAndNullViewModel_HiltModules {
  /**
   * Private and never called; only the nested modules are used.
   */
  private CoinMoreAndNullViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoinMoreAndNullViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoinMoreAndNullViewModel.class)
    public abstract ViewModel binds(CoinMoreAndNullViewModel vm);
  }
}
