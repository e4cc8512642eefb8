package com.pridalor.market.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pridalor.R;
import com.pridalor.common.event.MessageEvent;
import com.pridalor.search.ui.SearchActivity;
import com.xh.lib.cache.PreferencesManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WatchlistActivityTest {
    private static Fragment child(WatchlistActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("watchlist")
                .getChildFragmentManager().findFragmentByTag("watchlist");
    }

    @Test
    public void signedOutPromptsSignInAndEvent6RebuildsItSignedIn() {
        ActivityController<WatchlistActivity> controller = Robolectric.buildActivity(WatchlistActivity.class).setup();
        WatchlistActivity activity = controller.get();
        assertTrue(child(activity) instanceof MarketMineUnLoginFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.watchlist_manage).getVisibility());
        activity.findViewById(R.id.watchlist_search).performClick();
        assertEquals(SearchActivity.class.getName(), Ui.started(activity));

        PreferencesManager.putString("login_user", "{\"name\":\"ann\"}");
        EventBus.getDefault().post(new MessageEvent(6));
        assertTrue(child(activity) instanceof MarketMineFragment);
        activity.findViewById(R.id.watchlist_manage).performClick();
        assertEquals(ModifyGroupActivity.class.getName(), Ui.started(activity));

        activity.findViewById(R.id.watchlist_back).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
