/*
 * Keeps a StatisticsDataSource as its only private state and declares no methods.
 */
package com.pridalor.statistics

class StatisticsRepository(private val remoteDataSource: StatisticsDataSource)
