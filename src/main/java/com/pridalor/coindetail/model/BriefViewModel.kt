/*
 * A ViewModel that keeps a CoinDetailsRepository and exposes no state.
 */
package com.pridalor.coindetail.model

import androidx.lifecycle.ViewModel

class BriefViewModel(private val repository: CoinDetailsRepository) : ViewModel()
