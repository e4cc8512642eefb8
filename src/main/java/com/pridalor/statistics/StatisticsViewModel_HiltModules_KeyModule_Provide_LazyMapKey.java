/*
 * Holds the class name string that keys the StatisticsViewModel entry in the boolean key map.
 */
package com.pridalor.statistics;

public final class StatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pridalor.statistics.StatisticsViewModel";

  static StatisticsViewModel keepFieldType;
}
