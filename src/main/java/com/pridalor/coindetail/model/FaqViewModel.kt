/*
 * Loads a coin's FAQ. requestCorePoints sets corePoints to Loading at once, then launches in
 * viewModelScope and replaces it with the repository's Result. Calling it twice starts two
 * requests, and the one that finishes last decides the value. Clearing the ViewModel cancels any
 * request still running.
 */
package com.pridalor.coindetail.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalor.coindetail.model.entity.ConFaq
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 币种 FAQ: corePoints goes through Loading, then Success with the coin's FAQ or Failure.
 */
@HiltViewModel
class FaqViewModel @Inject constructor(private val repository: CoinDetailsRepository) : ViewModel() {
    val corePoints = MutableLiveData<Result<ConFaq>>()

    fun requestCorePoints(code: String?) {
        corePoints.value = Result.Loading
        viewModelScope.launch { corePoints.value = repository.requestCorePoints(code) }
    }
}
