/*
 * Opens the coin detail activity under Robolectric with an intent carrying a coin code, then
 * exercises its main pager tabs: the Data tab's four inner pages, the News tab's three child
 * fragments, the FAQ list's fold, unfold and link handling, and the error layer shown for an
 * unknown code. Asynchronous loading is handled by until, which alternates short sleeps with
 * main-looper idles. The tab, shown and hasShown helpers then locate the resumed fragment or
 * visible text the assertions inspect.
 */
package com.pridalor.coindetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pridalor.R;
import com.pridalor.coindetail.model.NewCoinDetailsViewModel;
import com.pridalor.coindetail.model.entity.ConFaq;
import com.pridalor.coindetail.ui.adapter.CoinFaqAdapter;
import com.pridalor.coindetail.ui.fragment.CoinBriefFragment;
import com.pridalor.coindetail.ui.fragment.CoinHistoryFragment;
import com.pridalor.coindetail.ui.fragment.FaqFragment;
import com.pridalor.coindetail.ui.fragment.information.CalendarFragment;
import com.pridalor.platform.platFormDetail.ui.PLGlobalFragment;
import com.pridalor.platform.platFormDetail.ui.PlNoticeFragment;
import com.pridalor.rank.ui.NewWalletRankFragment;
import com.pridalor.webview.WebViewActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

/**
 * The coin page's Data and News tabs as the app opens it, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailTabsTest {
    /**
     * The coin code sent as the "code" extra; the data tab test checks that each inner page
     * receives this same value as its "code" argument.
     */
    static final String CODE = "bitcoin";

    @BeforeClass
    public static void startServer() {
        // Runs once before any test in the class, so every activity opened below talks to the same
        // server.
        ApiServer.start();
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep plus a 20 ms looper idle: the sleep lets background
        // replies arrive and the idle runs what they post. The final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs the main looper's work, frames (layout) included. */
    static void settle() {
        // idleFor advances the paused looper's clock by 20 ms, so delayed posts that come due
        // within that window also run, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static CoinDetailActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailActivity.class).putExtra("code", code);
        // setup() drives the activity through create, start, resume and visible, so its views are
        // attached before the test reads them.
        return Robolectric.buildActivity(CoinDetailActivity.class, intent).setup().get();
    }

    /** The child fragment that parent shows. */
    static Fragment shown(Fragment parent) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            // Both checks skip children the manager still holds but has paused or hidden. Returns
            // null when no child qualifies.
            if (f.isResumed() && f.isVisible()) return f;
        }
        return null;
    }

    /** Selects the page's main tab (once the tabs are built) and returns its fragment. */
    static Fragment tab(CoinDetailActivity page, int index) throws InterruptedException {
        ViewPager pager = page.findViewById(R.id.id_viewpager);
        until(() -> pager.getAdapter() != null);
        assertTrue(pager.isShown());
        // false skips the page-change animation so the switch can complete within one settle.
        pager.setCurrentItem(index, false);
        settle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // The first resumed fragment that has a view is taken as the selected tab.
            if (f.isResumed() && f.getView() != null) return f;
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void dataTabHoldsProfileExchangesWalletsHistoryAndNewsTabNewsCalendarFaq() throws Exception {
        CoinDetailActivity page = open(CODE);
        // Index 1 holds the Data tab (the one with data_tabs), index 2 the News tab.
        Fragment data = tab(page, 1);
        SlidingTabLayout tabs = data.requireView().findViewById(R.id.data_tabs);
        ViewPager dataPager = data.requireView().findViewById(R.id.data_pager);
        Class<?>[] pages = {CoinBriefFragment.class, PLGlobalFragment.class, NewWalletRankFragment.class, CoinHistoryFragment.class};
        int[] titles = {R.string.pridalor_coin_tab_profile, R.string.pridalor_coin_tab_exchanges,
                R.string.pridalor_coin_tab_wallets, R.string.pridalor_coin_tab_history};
        // The pages and titles arrays are parallel: inner page i must carry title i and be an
        // instance of pages[i].
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(page.getString(titles[i]), tabs.getTitleView(i).getText().toString());
            dataPager.setCurrentItem(i, false);
            settle();
            Fragment child = shown(data);
            assertEquals(pages[i], child.getClass());
            // requireArguments throws when the child has no arguments bundle, so a missing bundle
            // fails here as well as a wrong code.
            assertEquals(CODE, child.requireArguments().getString("code"));
        }

        Fragment news = tab(page, 2);
        RadioGroup group = news.requireView().findViewById(R.id.coin_information_group);
        // The notice list is what the News tab shows before any radio button is checked.
        assertEquals(PlNoticeFragment.class, shown(news).getClass());
        group.check(R.id.rb_calenda);
        assertEquals(CalendarFragment.class, shown(news).getClass());
        group.check(R.id.rb_faq);
        assertEquals(FaqFragment.class, shown(news).getClass());
    }

    @Test
    public void faqListFoldsUnfoldsOpensItsLinkAndShowsTheDeclaration() throws Exception {
        CoinDetailActivity page = open(CODE);
        Fragment news = tab(page, 2);
        ((RadioGroup) news.requireView().findViewById(R.id.coin_information_group)).check(R.id.rb_faq);
        View faq = shown(news).requireView();
        RecyclerView list = faq.findViewById(R.id.recycler_view);
        CoinFaqAdapter adapter = (CoinFaqAdapter) list.getAdapter();
        // Waits for both the FAQ data and at least one attached row, since
        // findViewHolderForAdapterPosition(0) returns null until position 0 is laid out.
        until(() -> !adapter.getData().isEmpty() && list.getChildCount() > 0);

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        View answer = row.findViewById(R.id.tv_faq_content);
        assertEquals(View.GONE, answer.getVisibility());
        row.performClick();
        settle();
        // The holder is fetched again after the click because rebinding may give position 0 a
        // different row view.
        row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_faq_content).getVisibility());
        ConFaq.Item item = adapter.getData().get(0);
        assertEquals(item.getContent(), ((TextView) row.findViewById(R.id.tv_faq_content)).getText().toString());

        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_faq_link).getVisibility());
        row.findViewById(R.id.tv_faq_link).performClick();
        // getNextStartedActivity pops the latest recorded start intent from the shadow
        // application, so this reads the intent the link click fired.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(item.getLink(), web.getStringExtra("url"));

        // A second click on the same row folds the answer back to GONE.
        row.performClick();
        settle();
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_faq_content).getVisibility());

        // The declaration comes from the activity-scoped view model's coin info, so the FAQ footer
        // is compared with what the page itself loaded.
        String declare = new ViewModelProvider(page).get(NewCoinDetailsViewModel.class).getCoinInfoData().getValue().getDeclare();
        assertFalse(declare.isEmpty());
        assertEquals(declare, ((TextView) faq.findViewById(R.id.tv_help_text)).getText().toString());
    }

    @Test
    public void anUnknownCoinShowsTheErrorLayerWithRetry() throws Exception {
        // A code the server is not expected to know, so loading fails and the page shows its error
        // layer.
        CoinDetailActivity page = open("no-such-coin");
        ViewGroup content = page.findViewById(R.id.content_layout);
        // Polls the content tree until a visible text equals the network error string, then
        // expects a retry label beside it.
        until(() -> hasShown(content, page.getString(R.string.network_error)));
        assertTrue(hasShown(content, page.getString(R.string.lib_retry)));
    }

    static boolean hasShown(View view, String text) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so text inside
        // hidden layers never matches.
        if (view.getVisibility() != View.VISIBLE) return false;
        // contentEquals compares characters only, so a styled CharSequence with the same
        // characters still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasShown(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
