/*
 * A ViewModel that keeps a CoinDetailsRepository and exposes no state.
 */
package com.pridalor.coindetail.model

import androidx.lifecycle.ViewModel

class TwitterViewModel(private val repository: CoinDetailsRepository) : ViewModel()
