package com.pridalor.mine.model.entity

/**
 * The answer of a node's api/config/ip probe: code 200 when the node serves.
 */
class TestIpBean(val code: Int = 0)
