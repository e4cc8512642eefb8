package com.pridalor.home.ui;

/**
 * Fills HomeFragment's injected members from the implementing component.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
