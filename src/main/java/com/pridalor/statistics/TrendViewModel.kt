/*
 * A ViewModel whose only member is its StatisticsRepository constructor parameter.
 */
package com.pridalor.statistics

import androidx.lifecycle.ViewModel

class TrendViewModel(private val repository: StatisticsRepository) : ViewModel()
