package com.xh.lib.manager;

/**
 * EventBus event posted when the server answers 401: the sign-in has expired.
 */
public class SpecialCodeEvent {
}
