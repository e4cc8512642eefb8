/*
 * Watches for host failures that HostManager reports and, when the current API host fails a health
 * probe, moves the app's endpoints to another cached candidate host. install routes HostManager's
 * failure callback to check. check throttles and drops overlapping calls, then on one background
 * thread probes the current host, reads candidates through nodes, probes them in parallel on a
 * second pool and passes the chosen host to switchTo. lastCheck and the running flag are shared
 * between threads, and the result toast is posted back to the main thread.
 */
package com.pridalor.mine.utils

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.pridalor.R
import com.pridalor.common.utils.EncryptionUtils
import com.pridalor.mine.model.entity.HostBean
import com.pridalor.mine.model.entity.TestIpBean
import com.xh.lib.AppEngine
import com.xh.lib.constant.BuildCons
import com.xh.lib.manager.CacheManager
import com.xh.lib.manager.HostManager
import com.xh.lib.utils.GsonUtils
import com.xh.lib.utils.ToastUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 节点故障切换。
 *
 * 候选节点原样存在配置 `new_config_json` 中, 解密后以逗号分隔, 每段是
 * `节点序号|中文名|英文名|域名`, api 按 `https://dncapi.<域名>/` 拼接。
 * 收到故障回调时若当前节点探活不通, 就并发探测其余候选, 切到按顺序第一个可用的节点,
 * [HostConfigCenter] / [BuildCons] / Retrofit 的 base url / [HostManager] 一起切换。
 */
object NodeFailover {
    private const val TAG = "NodeFailover"

    /**
     * Key passed to EncryptionUtils.decrypt for the cached candidate list.
     */
    private const val CONFIG_KEY = "CONFIG_KEY_PLACEHOLDER"

    // 节流: 两次检查之间的最小间隔
    private const val MIN_INTERVAL_MS = 60_000L

    /**
     * Volatile because check reads and writes it on whatever thread the failure callback arrives
     * on.
     */
    @Volatile
    private var lastCheck = 0L

    /**
     * Set while a check is queued or running, so at most one check is pending at a time; the
     * finally block in check clears it.
     */
    private val running = AtomicBoolean(false)

    // 检查在单线程中串行执行, 探测用独立线程池并发进行
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Up to eight probes run at once; any further candidates wait in this pool's queue.
     */
    private val probes = Executors.newFixedThreadPool(8)

    /**
     * Each probe request is limited to 5 seconds to connect and 5 seconds to read.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .build()

    /**
     * Keeps fields 2 to 4 of a config segment; the leading index field is dropped.
     */
    data class Node(val name: String, val enName: String, val host: String)

    /**
     * Must be called before any failover can happen, because check is only reached through this
     * listener.
     */
    fun install() {
        HostManager.getInstance().failureListener = HostManager.HostFailureListener { check() }
    }

    /** 解析缓存里的候选节点 (new_config_json). */
    fun nodes(): List<Node> = try {
        // A missing entry, or one that is not a String, yields no candidates.
        val cached = CacheManager.get("new_config_json") as? String ?: return emptyList()
        // A segment with fewer than four fields is skipped, so "x|甲|A|h" gives Node("甲", "A", "h")
        // while "x|A" gives nothing.
        EncryptionUtils.decrypt(CONFIG_KEY, cached).split(",").mapNotNull {
            val p = it.split("|")
            if (p.size >= 4) Node(p[1], p[2], p[3]) else null
        }
    } catch (e: Exception) {
        // Any decrypt or parse failure also yields no candidates, so check can only keep the
        // current host.
        emptyList()
    }

    fun apiOf(node: String) = "https://dncapi.$node/"

    /** 把各组件指向指定节点的接入点。 */
    fun switchTo(node: String) {
        val b = HostBean().also {
            it.api = apiOf(node)
            it.web_socket = "https://ws.$node/doopstream"
            it.web_site = "https://m.$node/"
            it.h5 = "https://h5.$node/"
        }
        // Every consumer (config center, BuildCons, Retrofit global domain, HostManager) gets the
        // same derived URLs so none keeps pointing at the old host.
        HostConfigCenter.setHostBean(b)
        BuildCons.API_HOST_URL = b.api
        BuildCons.WEB_SOCKET_URL = b.web_socket
        BuildCons.BQI_H5_URL = b.h5
        RetrofitUrlManager.getInstance().setGlobalDomain(b.api)
        HostManager.getInstance().fastestUrl = b.api
    }

    fun check() {
        val now = System.currentTimeMillis()
        // With lastCheck starting at 0 the first call passes; a call 30 s after a started check
        // returns here because 30000 < 60000.
        if (now - lastCheck < MIN_INTERVAL_MS) return
        if (!running.compareAndSet(false, true)) return
        // lastCheck is stamped only after winning the flag, so rejected calls do not push the
        // window forward.
        lastCheck = now
        executor.execute {
            try {
                val cur = BuildCons.API_HOST_URL
                if (healthy(cur)) {
                    Log.d(TAG, "current node ok: $cur")
                    return@execute
                }
                // The current host is excluded by exact string match against its derived API URL.
                val cand = nodes().filter { apiOf(it.host) != cur }
                val futures = cand.map { n -> probes.submit<Boolean> { healthy(apiOf(n.host)) } }
                // 按候选顺序取第一个通的
                val ok = futures.indexOfFirst {
                    try {
                        it.get(12, TimeUnit.SECONDS)
                    } catch (e: Exception) {
                        false
                    }
                }
                // When no candidate answers, nothing is switched and the 60 s throttle still
                // applies to the next attempt.
                if (ok >= 0) {
                    Log.w(TAG, "switch $cur -> ${apiOf(cand[ok].host)}")
                    switchTo(cand[ok].host)
                    notifySwitched(cand[ok])
                }
            } finally {
                // Cleared in finally so an exception during probing does not block every later
                // check.
                running.set(false)
            }
        }
    }

    /** 在主线程提示已切换到的节点, 中文环境显示中文名。 */
    private fun notifySwitched(n: Node) {
        val resources: Resources = AppEngine.getApplication().resources
        // Only the first locale's language is checked, so any "zh" locale gets the Chinese name
        // and all others the English one.
        val zh = resources.configuration.locales[0].language == "zh"
        val name = if (zh) n.name else n.enName
        // Posted to the main looper because this runs on the executor thread.
        Handler(Looper.getMainLooper()).post {
            ToastUtils.show(resources.getString(R.string.pridalor_node_auto_switched, name))
        }
    }

    // 请求 /api/config/ip, 返回 200 且 JSON 中 code 为 200 才算可用
    private fun healthy(api: String?): Boolean {
        if (api.isNullOrEmpty()) return false
        return try {
            client.newCall(Request.Builder().url(api.trimEnd('/') + "/api/config/ip").build())
                .execute().use { resp ->
                    val body = resp.body?.string()
                    // Needs an HTTP 200, a body that validates as JSON, and a parsed code of 200;
                    // any one missing makes the host unhealthy.
                    resp.code == 200 && body != null && GsonUtils.validate(body) &&
                        GsonUtils.changeGsonToBean(body, TestIpBean::class.java).code == 200
                }
        } catch (e: Exception) {
            // Network or parsing errors count as unhealthy rather than propagating.
            false
        }
    }
}
