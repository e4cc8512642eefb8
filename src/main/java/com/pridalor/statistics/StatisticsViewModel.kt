/*
 * A ViewModel with no constructor parameters, fields or methods of its own.
 */
package com.pridalor.statistics

import androidx.lifecycle.ViewModel

class StatisticsViewModel : ViewModel()
