/*
 * Holds the class name string that keys the TrendViewModel entry in the boolean key map.
 */
package com.pridalor.statistics;

public final class TrendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pridalor.statistics.TrendViewModel";

  static TrendViewModel keepFieldType;
}
