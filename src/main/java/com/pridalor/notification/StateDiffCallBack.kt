package com.pridalor.notification

import androidx.recyclerview.widget.DiffUtil
import com.pridalor.notification.entity.DefaultLoadState

/**
 * A footer holds one state row: a new state is the same row with changed contents.
 */
class StateDiffCallBack : DiffUtil.ItemCallback<DefaultLoadState>() {
    override fun areItemsTheSame(oldItem: DefaultLoadState, newItem: DefaultLoadState) = true

    override fun areContentsTheSame(oldItem: DefaultLoadState, newItem: DefaultLoadState) = oldItem == newItem
}
