/*
 * Holds the class name string that keys the FilterCoinViewModel entry in the boolean key map.
 */
package com.pridalor.statistics;

public final class FilterCoinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pridalor.statistics.FilterCoinViewModel";

  static FilterCoinViewModel keepFieldType;
}
