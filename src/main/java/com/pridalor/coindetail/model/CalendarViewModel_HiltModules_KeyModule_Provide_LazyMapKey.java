/*
 * Stores CalendarViewModel's qualified name as the string behind KeyModule's lazy class key.
 */
package com.pridalor.coindetail.model;

public final class CalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pridalor.coindetail.model.CalendarViewModel";

  @SuppressWarnings("unused")
  static CalendarViewModel keepFieldType;
}
