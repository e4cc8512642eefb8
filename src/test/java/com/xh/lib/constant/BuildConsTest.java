/*
 * Checks how BuildCons derives DEBUG and DEBUGTYPE from the static BUILD_TYPE, and restores the
 * field afterwards because it is global.
 */
package com.xh.lib.constant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BuildConsTest {

    @Test
    public void buildTypeDecidesDebugAndDebugType() {
        String type = BuildCons.BUILD_TYPE;
        try {
            String[] types = {"debug", "release", "beta", ""};
            // Pairs in the order of types: debug makes both true, release makes both false, and
            // beta and the empty type make only DEBUG true.
            String expected = "truetrue falsefalse truefalse truefalse ";
            StringBuilder actual = new StringBuilder();
            for (String t : types) {
                BuildCons.BUILD_TYPE = t;
                actual.append(BuildCons.DEBUG()).append(BuildCons.DEBUGTYPE()).append(' ');
            }
            assertEquals(expected, actual.toString());
        } finally {
            BuildCons.BUILD_TYPE = type;
        }
    }
}
