/*
 * Hilt-generated entry point that performs member injection into MainActivity.
 */
package com.pridalor.main.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
