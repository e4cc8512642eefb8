/*
 * Holds the class name string that keys the TrendViewModel entry in the ViewModel binding map.
 */
package com.pridalor.statistics;

public final class TrendViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pridalor.statistics.TrendViewModel";

  static TrendViewModel keepFieldType;
}
