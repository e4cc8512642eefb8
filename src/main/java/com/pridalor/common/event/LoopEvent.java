package com.pridalor.common.event;

/**
 * LoopRequestManager 每个刷新间隔发出一次，可见的页面收到后刷新数据。
 */
public class LoopEvent {
}
