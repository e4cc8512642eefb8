/*
 * A ViewModel that holds a CoinDetailsRepository and declares no members of its own.
 */
package com.pridalor.coindetail.model

import androidx.lifecycle.ViewModel

class CoinMoreAndNullViewModel(private val repository: CoinDetailsRepository) : ViewModel()
