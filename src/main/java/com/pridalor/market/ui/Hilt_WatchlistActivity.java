package com.pridalor.market.ui;

import androidx.lifecycle.ViewModelProvider;

import com.pridalor.DaggerAppComponent;
import com.xh.lib.gui.BaseLayoutActivity;

/**
 * Hilt base of WatchlistActivity. It has no injected members; the component's factory is the
 * default for the ViewModels of it and its fragments.
 */
public abstract class Hilt_WatchlistActivity extends BaseLayoutActivity {
  Hilt_WatchlistActivity() {
    super();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerAppComponent.get().getViewModelFactory();
  }
}
