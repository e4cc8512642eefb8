/*
 * Opens the market tab of MainActivity against the ApiServer and checks its ranking menu. The tab
 * titles come from the server menu, or from a cached menu before the server answers. Unknown
 * entries are dropped, fixed tabs are added, and the saved tab is selected. The tests also cover
 * the tools dialog, search, ranking pages with their rows, and the retry after a failed load.
 * openMarket sets the shared activity field that the page and row helpers read from.
 */
package com.pridalor.market.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pridalor.R;
import com.pridalor.coindetail.ui.CoinDetailActivity;
import com.pridalor.main.ui.MainActivity;
import com.pridalor.market.model.entity.ResultMenuBase.RecomendBean;
import com.pridalor.platform.ui.PlatformActivity;
import com.pridalor.search.ui.SearchActivity;
import com.xh.lib.manager.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MarketFragmentTest {
    private MainActivity activity;

    private SlidingTabLayout openMarket() {
        ApiServer.start();
        // The API server is started before the activity is built so its first requests can be
        // answered.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectTab(MainActivity.TAB_MARKET);
        return activity.findViewById(R.id.tab_layout);
    }

    private static List<String> titles(SlidingTabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTitleView(i).getText().toString());
        return titles;
    }

    @Test
    public void marketShowsServerMenuOnSavedTabWithToolsAndSearch() throws Exception {
        SlidingTabLayout tabs = openMarket();
        // The server's menu less its unknown tabs (DeFi, Layer 1), with "new" and "follow" added, sorted.
        List<String> expected = Arrays.asList("Following", "Popular", "Gainers", "Losers", "New", "Volume");
        Ui.await(() -> titles(tabs).equals(expected));
        // Index 1 is "Popular", the tab that the saved "ranking" position maps to.
        assertEquals(1, tabs.getCurrentTab()); // the saved "ranking"

        // A null post on switch_to_option_list moves the pager to index 0, the "Following" tab,
        // once the looper has run.
        LiveEventBus.get("switch_to_option_list").post(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabs.getCurrentTab());

        activity.findViewById(R.id.pridalor_tools).performClick();
        MaterialDialog tools = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, tools.getItems().size());
        // The first tools entry is chosen by calling the dialog's selection callback directly,
        // which opens the platform screen.
        tools.onItemSelected(tools, tools.getRecyclerView(), 0, tools.getItems().get(0), false);
        assertEquals(PlatformActivity.class.getName(), Ui.started(activity));
        activity.findViewById(R.id.et_input).performClick();
        assertEquals(SearchActivity.class.getName(), Ui.started(activity));
    }

    @Test
    public void cachedMenuIsFilteredAndSortedBeforeTheServerAnswers() {
        // The cached menu holds a known entry of type 4, the unknown "defi" key, and two known
        // keys. Only "ranking" and "volranking" survive, joined by "Following" and "New", giving
        // four tabs in fixed order.
        RecomendBean hidden = new RecomendBean("Rise", "rise");
        hidden.setType(4);
        CacheManager.save("market_menus", new ArrayList<>(Arrays.asList(new RecomendBean("Vol", "volranking"),
                new RecomendBean("DeFi", "defi"), hidden, new RecomendBean("Top", "ranking"))));
        SlidingTabLayout tabs = openMarket();
        // No waiting happens here, so the cached menu must be applied while the activity is being
        // set up.
        assertEquals(Arrays.asList("Following", "Popular", "New", "Volume"), titles(tabs));
        assertEquals(1, tabs.getCurrentTab());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_container).getVisibility());
    }

    @Test
    public void rankingTabsListTheirCoinsAndRetryOnceTheApiIsBack() throws Exception {
        SlidingTabLayout tabs = openMarket();
        Ui.await(() -> titles(tabs).equals(Arrays.asList("Following", "Popular", "Gainers", "Losers", "New", "Volume")));
        // Gainers: by 24h change, highest first, numbered; a tap opens the coin.
        tabs.setCurrentTab(2);
        // Page 2 only exists once its fragment is made, so the wait first checks for a page and
        // then for 12 rows.
        Ui.await(() -> page(2) != null && ((LinearLayout) page(2).findViewById(R.id.rank_list)).getChildCount() == 12);
        assertEquals("1 DOGE", row(2, 0));
        assertEquals("2 SOL", row(2, 1));
        assertEquals("12 DOT", row(2, 11));
        ((LinearLayout) page(2).findViewById(R.id.rank_list)).getChildAt(0).performClick();
        Intent coin = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoinDetailActivity.class.getName(), coin.getComponent().getClassName());
        assertEquals("dogecoin", coin.getStringExtra("code"));

        // Volume is made when first shown: with the stand-in stopped it shows the error state, and
        // its retry loads it once the stand-in is back.
        ApiServer.stop();
        ArrayList<View> retry = new ArrayList<>();
        try {
            // Page 5 is first made while the server is down, so its initial load fails and the
            // error state shows a retry view.
            tabs.setCurrentTab(5);
            Ui.await(() -> {
                // The list is cleared on each poll because findViewsWithText appends to it.
                retry.clear();
                if (page(5) != null) page(5).findViewsWithText(retry, activity.getString(R.string.lib_retry), View.FIND_VIEWS_WITH_TEXT);
                return !retry.isEmpty() && retry.get(0).isShown();
            });
        } finally {
            // The server is restarted in finally so that a wait that fails still leaves it
            // running.
            ApiServer.start();
        }
        // The retry view found by text is clicked once the server is back, and the page then loads
        // its 12 rows.
        retry.get(0).performClick();
        Ui.await(() -> ((LinearLayout) page(5).findViewById(R.id.rank_list)).getChildCount() == 12);
        assertEquals("1 USDT", row(5, 0));
    }

    /** The view of the market pager's page at position, null before it is made. */
    private View page(int position) {
        // get() throws if no MarketFragment is attached, so callers must have opened the market
        // first.
        Fragment market = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MarketFragment).findFirst().get();
        // Pager pages are found by the "android:switcher:" tag that FragmentPagerAdapter builds
        // from the pager id and position.
        Fragment page = market.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        return page == null ? null : page.getView();
    }

    /** Number and symbol of a ranking page's row. */
    private String row(int position, int row) {
        View item = ((LinearLayout) page(position).findViewById(R.id.rank_list)).getChildAt(row);
        // The number and symbol texts are joined with one space, for example "1 DOGE".
        return ((TextView) item.findViewById(R.id.rank_no)).getText() + " " + ((TextView) item.findViewById(R.id.rank_symbol)).getText();
    }
}
