package com.pridalor.common.event;

/**
 * 再次点击已选中的底部tab时发出，当前页面滚动到顶部。
 */
public class ScrollTopEvent {
}
