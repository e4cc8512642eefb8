/*
 * Checks that CacheManager gives back saved values as new objects of their original types: a list
 * of a custom class with a nested list, a plain string and a list of strings. A key that was never
 * saved, and one saved as null, both read back as null.
 */
package com.xh.lib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    /**
     * Static nested class, so it can be rebuilt without an outer instance. Both fields have to
     * survive the round trip.
     */
    public static class Menu {
        String code;
        List<String> tags;

        Menu(String code, List<String> tags) {
            this.code = code;
            this.tags = tags;
        }
    }

    @Test
    public void savedValuesComeBackFromStorageWithTheirTypes() {
        List<Menu> menus = new ArrayList<>();
        menus.add(new Menu("follow", Arrays.asList("a", "b")));
        CacheManager.save("market_menus", menus);
        CacheManager.save("new_config_json", "1|A|A|example.com");
        CacheManager.save("float_window_select", Arrays.asList("btc", "eth"));

        Object cached = CacheManager.get("market_menus");
        // Not the same instance, so get rebuilds the value from storage instead of returning the
        // saved object.
        assertNotSame(menus, cached);
        assertTrue(cached instanceof List);
        Menu menu = (Menu) ((List<?>) cached).get(0);
        assertEquals("follow", menu.code);
        assertEquals(Arrays.asList("a", "b"), menu.tags);
        assertEquals("1|A|A|example.com", CacheManager.get("new_config_json"));
        assertEquals(Arrays.asList("btc", "eth"), CacheManager.get("float_window_select"));

        assertNull(CacheManager.get("missing"));
        // Saving null clears the key.
        CacheManager.save("new_config_json", null);
        assertNull(CacheManager.get("new_config_json"));
    }
}
