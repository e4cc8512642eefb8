/*
 * A ViewModel with no state, built through its no-arg constructor.
 */
package com.pridalor.coindetail.model

import androidx.lifecycle.ViewModel

class CalendarViewModel : ViewModel()
