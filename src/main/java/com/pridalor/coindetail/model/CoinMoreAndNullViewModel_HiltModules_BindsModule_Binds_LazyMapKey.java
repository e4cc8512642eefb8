/*
 * Keeps CoinMoreAndNullViewModel's full qualified name as the text form of BindsModule's lazy
 * class key.
 */
package com.pridalor.coindetail.model;

public final class CoinMoreAndNullViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pridalor.coindetail.model.CoinMoreAndNullViewModel";

  @SuppressWarnings("unused")
  static CoinMoreAndNullViewModel keepFieldType;
}
