/*
 * Holds build-wide settings as public mutable static fields with defaults, and derives debug
 * checks from BUILD_TYPE. Whatever assigns these fields has to run before the checks and toStr
 * read them.
 */
package com.xh.lib.constant;

/**
 * 构建相关的一些常量
 */

public class BuildCons {

    /**
     * True for every build type except exactly "release", so the default "debug", an empty string
     * or any other type all count as debug.
     */
    public static boolean DEBUG() {
        return !"release".equals(BuildCons.BUILD_TYPE);
    }

    /**
     * Stricter than DEBUG(): only the exact type "debug" matches.
     */
    public static boolean DEBUGTYPE() {
        return "debug".equals(BuildCons.BUILD_TYPE);
    }

    /**
     * 官网地址
     */
    public static final String WEBSITE_URL = "https://app-site.example";

    public static int VERSION_CODE;
    public static String VERSION_NAME = "";
    public static String API_HOST_URL = "";//正式环境域名或该包的服务地址
    public static String API_TEST_HOST_URL = "";//测试环境域名
    public static String WEB_SOCKET_URL = "";
    public static String BQI_H5_URL = "";
    public static String APPLICATION_ID = "";
    public static String BUILD_TYPE = "debug";
    public static String FLAVOR = "";
    public static String CONFIG_JSON = "";
    public static String CONFIG_JSON1 = "";
    public static String RELEASE_LEVEL = "1";


    /**
     * Summarises only the debug flag, version code and name, flavor and release level; host URLs
     * and config JSON are left out.
     */
    public static String toStr() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("BuildCons{");
        buffer.append("DEBUG=").append(BuildCons.DEBUG());
        buffer.append(", VERSION_CODE=").append(BuildCons.VERSION_CODE);
        buffer.append(", VERSION_NAME=").append(BuildCons.VERSION_NAME);
        buffer.append(", FLAVOR=").append(BuildCons.FLAVOR);
        buffer.append(", RELEASE_LEVEL=").append(BuildCons.RELEASE_LEVEL);
        buffer.append('}');
        return buffer.toString();
    }
}
