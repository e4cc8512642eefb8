/*
 * Contract for footers that accept Paging LoadState updates and report the latest one.
 */
package com.pridalor.notification

import androidx.paging.LoadState

interface FooterAdapterImpl {

    fun updateStatus(states: LoadState)


    fun currentState(): LoadState

}
