/*
 * Tests CFUtils number formatting. Each case sets options on a Builder and compares the string
 * cfRules returns, and one test covers the static percentage helper.
 */
package com.xh.lib.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CFUtilsTest {

    private static String rules(CFUtils.Builder builder) {
        return builder.build().cfRules();
    }

    @Test
    public void priceRules() {
        // By default the number gets a dollar prefix and is rounded to two decimals without
        // grouping, so 1234.567 becomes 1234.57.
        assertEquals("$1234.57", rules(new CFUtils.Builder().setnumber(1234.567)));
        assertEquals("$1,234,567.50", rules(new CFUtils.Builder().setnumber(1234567.5).setformat(true)));
        // Below 1: four significant digits.
        assertEquals("$0.0001235", rules(new CFUtils.Builder().setnumber(0.00012345)));
        assertEquals("0.5", rules(new CFUtils.Builder().setnumber(0.5).setunit(false)));
        // The minus sign comes before the dollar sign.
        assertEquals("-$2.00", rules(new CFUtils.Builder().setnumber(-2)));
    }

    @Test
    public void wordAndQuantityRules() {
        // With word set, 1,234,567,890 is divided by 10^9 and rounded to 1.23 with a B. 999 is not
        // scaled and keeps two decimals.
        assertEquals("$1.23B", rules(new CFUtils.Builder().setnumber(1_234_567_890).setword(true)));
        assertEquals("$999.00", rules(new CFUtils.Builder().setnumber(999).setword(true)));
        // quantity with word scales millions the same way and adds no dollar sign: 19,570,000
        // gives 19.57M.
        assertEquals("19.57M", rules(new CFUtils.Builder().setnumber(19_570_000).setunit(false).setquantity(true).setword(true)));
        assertEquals("1,500", rules(new CFUtils.Builder().setnumber(1500).setunit(false).setquantity(true).setformat(true)));
    }

    @Test
    public void subPriceRule() {
        // The sub-price rule puts the unit after the number. The small value keeps all eight of
        // its decimals, while 1.5 is padded to two.
        assertEquals("0.00001234 BTC", rules(new CFUtils.Builder().setnumber(0.00001234).setSubPriceRule(true).setformat_unit("BTC").setmCPType("BTC")));
        assertEquals("1.50 USDT", rules(new CFUtils.Builder().setnumber(1.5).setSubPriceRule(true).setformat_unit("USDT").setmCPType("USDT")));
    }

    @Test
    public void reusedBuilderKeepsEachBuild() {
        CFUtils.Builder builder = new CFUtils.Builder().setunit(false);
        CFUtils first = builder.setnumber(2).build();
        builder.setnumber(3);
        // The first result still reads 2 after the builder was set to 3, so build copies the
        // builder's values.
        assertEquals("2.00", first.cfRules());
        assertEquals("3.00", builder.build().cfRules());
    }

    @Test
    public void percentage() {
        assertEquals("+1.23%", CFUtils.percentage(1.234));
        assertEquals("-0.50%", CFUtils.percentage(-0.5));
        // A value that rounds to zero gets no plus sign.
        assertEquals("0.00%", CFUtils.percentage(0.001));
    }
}
