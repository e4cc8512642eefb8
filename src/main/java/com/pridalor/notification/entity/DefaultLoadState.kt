package com.pridalor.notification.entity

/**
 * What a load-state footer shows: the loading view, the end-of-list view, or nothing.
 */
enum class DefaultLoadState {
    Loading, End, Default
}
