package com.pridalor.mine.utils

import com.pridalor.mine.model.entity.HostBean
import com.xh.lib.manager.CacheManager

/**
 * 接入点配置中心: the node's endpoints in use, kept across restarts under "host_config".
 */
object HostConfigCenter {
    private const val CACHE_KEY = "host_config"

    fun setHostBean(bean: HostBean) {
        CacheManager.save(CACHE_KEY, bean)
    }
}
