package com.pridalor.common;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局共享的运行时常量
 */
public class Constant {
    /**
     * 自选行情id，MainActivity 启动时用缓存的 "my_option_list" 替换。
     */
    public static List OPTION_LIST = new ArrayList();
    /**
     * 小部件/后台服务的刷新间隔（毫秒）。
     */
    public static long LOOP_TIME = 60 * 1000L;
}
