/*
 * Holds a StatisticsService privately; the class declares no methods that use it.
 */
package com.pridalor.statistics

import com.pridalor.statistics.api.StatisticsService

class StatisticsDataSource(private val statisticsService: StatisticsService)
