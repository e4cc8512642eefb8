/*
 * A ViewModel with no members beyond its StatisticsRepository constructor parameter.
 */
package com.pridalor.statistics

import androidx.lifecycle.ViewModel

class FilterCoinViewModel(private val repository: StatisticsRepository) : ViewModel()
