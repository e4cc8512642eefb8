/*
 * Holds the class name string that keys the StatisticsViewModel entry in the ViewModel binding
 * map.
 */
package com.pridalor.statistics;

public final class StatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pridalor.statistics.StatisticsViewModel";

  static StatisticsViewModel keepFieldType;
}
