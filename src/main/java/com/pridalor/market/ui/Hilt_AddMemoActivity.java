package com.pridalor.market.ui;

import androidx.lifecycle.ViewModelProvider;

import com.pridalor.DaggerAppComponent;
import com.xh.lib.gui.BaseLayoutActivity;

/**
 * Hilt base of AddMemoActivity. It has no injected members; the component's factory is the
 * default for the ViewModels it obtains through viewModels().
 */
public abstract class Hilt_AddMemoActivity extends BaseLayoutActivity {
  Hilt_AddMemoActivity() {
    super();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerAppComponent.get().getViewModelFactory();
  }
}
