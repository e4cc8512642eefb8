/*
 * Runs MainActivity against the ApiServer and checks the home sections end to end. First the
 * popular list fills and the market metrics replace their placeholder. Then the list reloads on
 * its own after a minute of virtual time. Finally, taps on a row, the search box, the quick-rank
 * entry and the "more" link each lead to their screens.
 */
package com.pridalor.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridalor.R;
import com.pridalor.coindetail.ui.CoinDetailActivity;
import com.pridalor.main.ui.MainActivity;
import com.pridalor.market.ui.MarketFragment;
import com.pridalor.market.ui.Ui;
import com.pridalor.market.ui.WatchlistActivity;
import com.pridalor.search.ui.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Test
    public void homeShowsMetricsAndTopCoinsRefreshesAndLinksOn() throws Exception {
        ApiServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View sections = activity.findViewById(R.id.home_sections);
        LinearLayout list = sections.findViewById(R.id.pridalor_popular_list);
        TextView cap = sections.findViewById(R.id.pridalor_market_cap);
        // Loading is asynchronous, so the test proceeds only once five rows exist and the market
        // cap text is no longer the "--" placeholder.
        Ui.await(() -> list.getChildCount() == 5 && !"--".contentEquals(cap.getText()));
        assertEquals("BTC", ((TextView) list.getChildAt(0).findViewById(R.id.rank_symbol)).getText().toString());
        assertEquals(View.VISIBLE, sections.findViewById(R.id.pridalor_popular_header).getVisibility());
        assertEquals(View.GONE, sections.findViewById(R.id.pridalor_popular_state).getVisibility());

        // A minute later the list is loaded again while the screen is shown.
        View first = list.getChildAt(0);
        // Advancing the main looper by 61 seconds passes the one-minute mark, so a reload is due.
        // The check is that the first row is a new view instance, not that its text changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Ui.await(() -> list.getChildCount() == 5 && list.getChildAt(0) != first);
        assertNotSame(first, list.getChildAt(0));

        list.getChildAt(1).performClick();
        assertEquals(CoinDetailActivity.class.getName(), Ui.started(activity));
        activity.findViewById(R.id.home_search).performClick();
        assertEquals(SearchActivity.class.getName(), Ui.started(activity));
        activity.findViewById(R.id.quick_rank).performClick();
        assertEquals(WatchlistActivity.class.getName(), Ui.started(activity));

        // The "more" link switches to the market tab through a fragment transaction, and idle()
        // lets that pending transaction run before visibility is checked.
        sections.findViewById(R.id.pridalor_popular_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MarketFragment && f.isVisible()));
    }
}
