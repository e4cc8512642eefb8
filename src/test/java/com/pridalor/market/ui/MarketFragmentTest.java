package com.pridalor.market.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pridalor.R;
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
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectTab(1);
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
        // The server's menu less its type 3/4 and unknown tabs, with "new" and "follow" added, sorted.
        List<String> expected = Arrays.asList("Following", "Popular", "Gainers", "Losers", "New", "Volume");
        Ui.await(() -> titles(tabs).equals(expected));
        assertEquals(1, tabs.getCurrentTab()); // the saved "ranking"

        LiveEventBus.get("switch_to_option_list").post(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabs.getCurrentTab());

        activity.findViewById(R.id.pridalor_tools).performClick();
        MaterialDialog tools = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(4, tools.getItems().size());
        tools.onItemSelected(tools, tools.getRecyclerView(), 0, tools.getItems().get(0), false);
        assertEquals(PlatformActivity.class.getName(), Ui.started(activity));
        activity.findViewById(R.id.et_input).performClick();
        assertEquals(SearchActivity.class.getName(), Ui.started(activity));
    }

    @Test
    public void cachedMenuIsFilteredAndSortedBeforeTheServerAnswers() {
        RecomendBean hidden = new RecomendBean("Rise", "rise");
        hidden.setType(4);
        CacheManager.save("market_menus", new ArrayList<>(Arrays.asList(new RecomendBean("Vol", "volranking"),
                new RecomendBean("DeFi", "defi"), hidden, new RecomendBean("Top", "ranking"))));
        SlidingTabLayout tabs = openMarket();
        assertEquals(Arrays.asList("Following", "Popular", "New", "Volume"), titles(tabs));
        assertEquals(1, tabs.getCurrentTab());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_container).getVisibility());
    }
}
