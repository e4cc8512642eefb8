/*
 * Both static entry points have empty bodies, so calling init or initFloatWebSocket opens no
 * connection.
 */
package com.pridalor.websocket;

import android.content.Context;

/**
 * 行情推送的 WebSocket。推送服务不在本项目中（BuildCons.WEB_SOCKET_URL 为空），
 * 这里是它的简单替身：入口保留，不建立连接。
 */
public class SocketMessageManager {

    public static void init(Context context) {
    }

    /**
     * 悬浮窗行情的推送连接。
     */
    public static void initFloatWebSocket() {
    }
}
