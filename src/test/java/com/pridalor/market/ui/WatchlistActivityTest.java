/*
 * Robolectric tests of WatchlistActivity, which holds a fragment tagged "watchlist" that holds a
 * child fragment under the same tag. Which child appears depends on whether a user is stored in
 * preferences. The first test signs in through the event bus and checks where the toolbar buttons
 * lead. The second runs against the local API server. It goes between the watchlist and a coin
 * page to check that following the coin there, and then unfollowing it, shows in the list once the
 * watchlist resumes.
 */
package com.pridalor.market.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pridalor.R;
import com.pridalor.coindetail.ui.CoinDetailActivity;
import com.pridalor.common.event.MessageEvent;
import com.pridalor.search.ui.SearchActivity;
import com.xh.lib.cache.PreferencesManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WatchlistActivityTest {
    /**
     * Finds the outer fragment by tag in the activity's manager, then the inner one under the same
     * tag in its child manager. If the outer fragment is absent, this throws NullPointerException.
     */
    private static Fragment child(WatchlistActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("watchlist")
                .getChildFragmentManager().findFragmentByTag("watchlist");
    }

    @Test
    public void signedOutPromptsSignInAndEvent6RebuildsItSignedIn() {
        ActivityController<WatchlistActivity> controller = Robolectric.buildActivity(WatchlistActivity.class).setup();
        WatchlistActivity activity = controller.get();
        assertTrue(child(activity) instanceof MarketMineUnLoginFragment);
        // While signed out the manage button is hidden, so only search can be checked before
        // signing in.
        assertEquals(View.GONE, activity.findViewById(R.id.watchlist_manage).getVisibility());
        activity.findViewById(R.id.watchlist_search).performClick();
        assertEquals(SearchActivity.class.getName(), Ui.started(activity));

        // The user has to be stored before posting because the next line reads the child without
        // idling. So the rebuild must happen during post and must see this user.
        PreferencesManager.putString("login_user", "{\"name\":\"ann\"}");
        EventBus.getDefault().post(new MessageEvent(6));
        assertTrue(child(activity) instanceof MarketMineFragment);
        activity.findViewById(R.id.watchlist_manage).performClick();
        assertEquals(ModifyGroupActivity.class.getName(), Ui.started(activity));

        activity.findViewById(R.id.watchlist_back).performClick();
        assertTrue(activity.isFinishing());
        // Back only marks the activity as finishing, so the controller still runs the rest of the
        // lifecycle to tear it down.
        controller.pause().stop().destroy();
    }

    @Test
    public void signedInListsTheCoinFollowedOnItsPageOnReturnAndDropsItUnfollowed() throws Exception {
        ApiServer.start();
        PreferencesManager.putString("login_user", "{\"name\":\"ann\"}");
        ActivityController<WatchlistActivity> controller = Robolectric.buildActivity(WatchlistActivity.class).setup();
        // The list view is taken once and used in both rounds, so the watchlist must keep this
        // rank_list view across pause and resume.
        LinearLayout list = child(controller.get()).requireView().findViewById(R.id.rank_list);
        // Round one follows the coin and expects its row. Round two clicks the same button, which
        // unfollows it, and expects the row to be gone.
        for (boolean follow : new boolean[]{true, false}) {
            // Pausing here and resuming below is like leaving for the coin page and coming back.
            // The list is checked only after the resume.
            controller.pause();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailActivity.class).putExtra("code", "polkadot");
            CoinDetailActivity coin = Robolectric.buildActivity(CoinDetailActivity.class, intent).setup().get();
            // The follow button is clicked only once the page shows the coin's symbol, meaning its
            // data has arrived from the server.
            Ui.await(() -> "DOT".contentEquals(((TextView) coin.findViewById(R.id.tv1_symbol)).getText()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
            coin.findViewById(R.id.add_option).performClick();
            // The button's selected state follows the followed state, so waiting on it means the
            // request has finished before the watchlist resumes.
            Ui.await(() -> coin.findViewById(R.id.add_option).isSelected() == follow);
            controller.resume();
            Ui.await(() -> lists(list, "DOT") == follow);
        }
    }

    /**
     * Looks only at direct children and skips any without a rank_symbol view. contentEquals
     * compares the CharSequence as it is.
     */
    private static boolean lists(LinearLayout list, String symbol) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.rank_symbol);
            if (row != null && symbol.contentEquals(row.getText())) return true;
        }
        return false;
    }
}
