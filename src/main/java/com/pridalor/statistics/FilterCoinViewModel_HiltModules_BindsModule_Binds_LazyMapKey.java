/*
 * Holds the class name string that keys the FilterCoinViewModel entry in the ViewModel binding
 * map.
 */
package com.pridalor.statistics;

public final class FilterCoinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pridalor.statistics.FilterCoinViewModel";

  static FilterCoinViewModel keepFieldType;
}
