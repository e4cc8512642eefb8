/*
 * A Fragment subclass without overrides; its default onCreateView supplies no view.
 */
package com.pridalor.statistics

import androidx.fragment.app.Fragment

class NewStatisticsFragment : Fragment()
