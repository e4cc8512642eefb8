/*
 * Robolectric test of SearchActivity against the local API server. It runs searches and reads the
 * results through the first adapter of the list's ConcatAdapter. That adapter is a ListAdapter
 * whose items wrap section headers, coin rows and "more" rows. The test checks the kinds of
 * results, expanding a shortened section, folding and unfolding a section, following a coin and
 * opening its page. With two matching coins, it checks that these actions touch only one coin's
 * section. The helpers read items from the adapter's current list and views from view holders, and
 * every check goes through await, which keeps laying out the list until the adapter's asynchronous
 * diff has been applied.
 */
package com.pridalor.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalor.R;
import com.pridalor.coindetail.ui.CoinDetailActivity;
import com.pridalor.search.model.entity.CoinItem;
import com.pridalor.search.model.entity.MoreItem;
import com.pridalor.search.model.entity.SearchResultType;
import com.pridalor.search.model.entity.SectionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * The test sets these fields at its start and every helper reads them, so no helper works
     * before then.
     */
    private RecyclerView list;
    private ListAdapter<?, ?> pairs;

    @Test
    public void searchShowsEveryKindFoldsSectionsAndShowsMore() throws Exception {
        ApiServer.start();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        list = activity.findViewById(R.id.search_list);
        // The cast needs the list's adapter to be a ConcatAdapter with a ListAdapter first. The
        // second search below uses this same reference, so the activity must keep the same
        // adapter.
        pairs = (ListAdapter<?, ?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        ((EditText) activity.findViewById(R.id.search_edit)).setText("btc");
        activity.findViewById(R.id.search_action).performClick();
        await(() -> list.getAdapter().getItemCount() > 0);

        // The coin and its pairs and options, the exchanges listing it, the wallets holding it.
        List<String> texts = new ArrayList<>();
        // Collects text only from views that are laid out. await lays out 20000 px of height,
        // which binds all the rows checked here.
        collect(list, texts);
        for (String s : new String[]{"All markets", "Binance", "/USDT", "Futures", "BTC-27DEC-70000-C",
                "Exchanges listing BTC", "Coinbase", "Wallets holding BTC", "Electrum"}) {
            assertTrue(s + " in " + texts, texts.contains(s));
        }
        // Spot shows 3 of its 5 rows, then "more", which shows the other 2.
        assertTrue(item(5) instanceof MoreItem);
        row(5).performClick();
        await(() -> item(5) instanceof CoinItem && item(7) instanceof SectionItem);
        // The header folds the section down to itself, and unfolds it.
        row(0).performClick();
        // While folded, the header stays at 0 and a section header follows right after it, so the
        // section's rows have left the list rather than just being hidden.
        await(() -> !((SectionItem) item(0)).isExpand() && item(1) instanceof SectionItem);
        row(0).performClick();
        await(() -> ((SectionItem) item(0)).isExpand() && item(2) instanceof CoinItem);

        // Follow flips every row of the coin; a coin row opens the coin's page.
        boolean followed = !((CoinItem) item(2)).getIsfocus();
        row(2).findViewById(R.id.btn_follow).performClick();
        // Item 3 is another row of the same coin, so its flag shows the change reached every row
        // of the coin. The selected button shows that row 2 was bound again.
        await(() -> ((CoinItem) item(3)).getIsfocus() == followed && row(2).findViewById(R.id.btn_follow).isSelected() == followed);
        row(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoinDetailActivity.class.getName(), next.getComponent().getClassName());
        // The page gets the coin's id through the "code" extra.
        assertEquals("bitcoin", next.getStringExtra("code"));

        // "coin" matches Bitcoin and Dogecoin: "more" and folding act on that coin's section alone.
        ((EditText) activity.findViewById(R.id.search_edit)).setText("coin");
        activity.findViewById(R.id.search_action).performClick();
        // spot returns -1 until a DOGE spot section exists, so this waits for the new results to
        // replace the old list.
        await(() -> spot("DOGE") > 0);
        // The more row is 5 positions after a spot header, the same as in the single-coin case.
        row(spot("BTC") + 5).performClick();
        await(() -> item(spot("BTC") + 5) instanceof CoinItem);
        // The other coin's more row is still there, so expanding acts on one section at a time.
        assertTrue(item(spot("DOGE") + 5) instanceof MoreItem);
        row(spot("BTC")).performClick();
        await(() -> !((SectionItem) item(spot("BTC"))).isExpand());
        assertTrue(((SectionItem) item(spot("DOGE"))).isExpand());
    }

    /** Position of the coin's spot section header, -1 if none. */
    private int spot(String symbol) {
        // Scans the adapter's current list rather than the bound views and returns the first
        // match.
        for (int i = 0; i < pairs.getCurrentList().size(); i++) {
            if (item(i) instanceof SectionItem && ((SectionItem) item(i)).getType().equals("spot")
                    && ((SectionItem) item(i)).getSymbol().equals(symbol)) return i;
        }
        return -1;
    }

    private Object item(int position) {
        // Unwraps the item at that position. The cast throws if an item is not a SearchResultType,
        // and get throws for a position out of range, such as -1 from spot.
        return ((SearchResultType<?>) pairs.getCurrentList().get(position)).getContent();
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not bound, which makes
        // this throw NullPointerException. The tall layout in await binds the positions used here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Walks the tree depth first in child order and adds the text of every TextView subclass,
     * which includes buttons and edit fields.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times at 20 ms, about four seconds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Each pass measures and lays out the list at 20000 px so pending adapter updates
            // apply and rows at the positions used here get bound.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
        }
        assertTrue(condition.getAsBoolean());
    }
}
