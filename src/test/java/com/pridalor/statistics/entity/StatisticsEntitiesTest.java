/*
 * Plain JUnit tests of two chart data holders. One checks MarketIndexModule.series, which filters
 * kline points. The other checks Marketcap.getActualData, which turns kline entries into chart
 * Entry points and returns the same list when called again.
 */
package com.pridalor.statistics.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.data.Entry;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StatisticsEntitiesTest {

    @Test
    public void seriesKeepsEachPointsFinitePositiveValue() {
        // Only the first and last points have a second value that is finite and positive. The
        // one-element, NaN and negative points are dropped, leaving 5.0 and 7.5.
        List<List<Double>> kline = Arrays.asList(Arrays.asList(1.0, 5.0), Collections.singletonList(2.0),
                Arrays.asList(3.0, Double.NaN), Arrays.asList(4.0, -1.0), Arrays.asList(6.0, 7.5));
        assertEquals(Arrays.asList(5.0, 7.5), new MarketIndexModule("marketcap", 0L, 1.0, 0.5, kline).series());
        // A null kline gives an empty series instead of throwing.
        assertTrue(new MarketIndexModule("volume", 0L, 1.0, 0.5, null).series().isEmpty());
    }

    @Test
    public void actualDataGivesOnePointPerKlineEntryOnce() {
        Marketcap cap = new Marketcap(1.0, "", Arrays.asList(new KlineX(100.0, 10), new KlineX(250.5, 20)),
                0.0, 0.0, 0L, 0.0, 0.0);
        List<Entry> points = cap.getActualData();
        assertEquals(2, points.size());
        // KlineX's second argument becomes x and its first becomes y, so the second entry is the
        // point (20, 250.5).
        assertEquals(20f, points.get(1).x, 0f);
        assertEquals(250.5f, points.get(1).y, 0f);
        assertSame(points, cap.getActualData());
    }
}
