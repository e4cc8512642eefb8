package com.pridalor.login.utils.helper

/**
 * The rise and fall colours of the current change-colour preference, read once from
 * SharePresHelper and kept; resetColorPrefer() drops them after the preference changes, so the
 * next read picks up the new scheme.
 */
object ColorPrefer {
    private var colors: IntArray? = null

    private fun colors(): IntArray = colors ?: intArrayOf(
        SharePresHelper.getInstance().getNumColor(1.0),
        SharePresHelper.getInstance().getNumColor(-1.0)
    ).also { colors = it }

    fun riseColor(): Int = colors()[0]

    fun fallColor(): Int = colors()[1]

    fun resetColorPrefer() {
        colors = null
    }
}
