package com.pridalor.coindetail.ui.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pridalor.DaggerAppComponent;
import com.xh.lib.gui.BaseFragmentV1;

/**
 * Hilt base of FaqFragment. It has no injected members; the component's factory is the default
 * for the ViewModels it obtains through viewModels().
 */
public abstract class Hilt_FaqFragment<VB extends ViewBinding> extends BaseFragmentV1<VB> {
  Hilt_FaqFragment() {
    super();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DaggerAppComponent.get().getViewModelFactory();
  }
}
