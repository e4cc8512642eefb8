/*
 * Exercises MainActivity under Robolectric against the ApiServer started once for the class.
 * Activities are built through launch(), which records each controller so tearDown can destroy
 * them. The test also subscribes itself to EventBus where LoopEvents or MessageEvent actions must
 * be observed, collecting them in events. Helpers look up tab fragments by their HomeAdapter tag,
 * click bottom-navigation items, read the colour behind the status bar, and describe the next
 * activity started. Tests cover tab switching and restoration, double-back exit, deep links,
 * sign-out on an expired session, start-up work, and the refresh loop being off.
 */
package com.pridalor.main.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pridalor.R;
import com.pridalor.article.ui.ArticleDetailsActivity;
import com.pridalor.coindetail.ui.CoinDetailActivity;
import com.pridalor.common.event.LoopEvent;
import com.pridalor.common.event.MessageEvent;
import com.pridalor.home.ui.HomeFragment;
import com.pridalor.login.ui.NewLoginActivity;
import com.pridalor.login.utils.UserCenter;
import com.pridalor.main.ui.adapter.HomeAdapter;
import com.pridalor.main.ui.navigation.CustomBottomNavigationView;
import com.pridalor.market.model.entity.CoinMarketListItem;
import com.pridalor.market.presenter.HotSearchViewModel;
import com.pridalor.market.ui.MarketFragment;
import com.pridalor.services.BackgroundService;
import com.pridalor.services.appwidget.MyAppWidgetProvider;
import com.pridalor.webview.WebViewActivity;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.view.SystemBarAreaDrawable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller made by launch(); tearDown pauses, stops and destroys each one so
     * activities from one test do not keep running into the next.
     */
    private final List<ActivityController<MainActivity>> controllers = new ArrayList<>();
    /**
     * LoopEvent objects and the eventAction of each MessageEvent, in arrival order. Filled only
     * while this instance is registered.
     */
    private final List<Object> events = new ArrayList<>();

    @BeforeClass
    public static void startApi() throws Exception {
        ApiServer.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> c : controllers) c.pause().stop().destroy();
        // Only some tests register, and unregistering an instance that was never registered throws
        // in EventBus, hence the check.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(LoopEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.eventAction);
    }

    /**
     * A null intent means a plain explicit intent for MainActivity. setup() runs create, start and
     * resume. The idle() afterwards runs work that those steps posted to the main looper.
     */
    private ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                intent != null ? intent : new Intent(app, MainActivity.class)).setup();
        controllers.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static Fragment tab(MainActivity a, int index) {
        // Fragments are found by the tag HomeAdapter.getFragmentName builds from the container id
        // and tab index. The same index therefore yields the same tag after recreation.
        return a.getSupportFragmentManager().findFragmentByTag(HomeAdapter.getFragmentName(R.id.container, index));
    }

    private static void click(MainActivity a, int index) {
        ((CustomBottomNavigationView) a.findViewById(R.id.navigation)).getItem(index).getView().performClick();
    }

    private int topColor(MainActivity a) throws Exception {
        // The colour lives in a private topPaint field of SystemBarAreaDrawable, read by
        // reflection. The content view's background must be that drawable, or Field.get throws.
        Field paint = SystemBarAreaDrawable.class.getDeclaredField("topPaint");
        paint.setAccessible(true);
        return ((Paint) paint.get(a.findViewById(android.R.id.content).getBackground())).getColor();
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // The text is the class name, a space, and the extras bundle. When there are no extras,
        // string concatenation prints "null", which is what the login test expects.
        return next == null ? null : next.getComponent().getClassName() + " " + next.getExtras();
    }

    @Test
    public void launcherOpensHomeTabWithThreeTabs() {
        // The launcher intent is the one the package manager returns for this app, so the test
        // also covers how MainActivity is declared as the entry point.
        MainActivity a = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
        CustomBottomNavigationView nav = a.findViewById(R.id.navigation);
        assertEquals(3, nav.getItemData().size());
        int[] titles = {R.string.fast_tab_home, R.string.quotation, R.string.main_tab_mine};
        for (int i = 0; i < 3; i++) {
            assertEquals(a.getString(titles[i]), ((TextView) nav.getItem(i).getView()).getText().toString());
        }
        assertTrue(tab(a, 0) instanceof HomeFragment && tab(a, 0).isVisible());
        assertTrue(nav.getItem(0).getView().isSelected());
    }

    @Test
    public void tabsKeepFragmentsColourTheTopAndSurviveRecreation() throws Exception {
        ActivityController<MainActivity> c = launch(null);
        MainActivity a = c.get();
        Fragment home = tab(a, 0);
        click(a, 1);
        assertTrue(tab(a, 1) instanceof MarketFragment && tab(a, 1).isVisible() && home.isHidden());
        assertEquals(a.getColor(R.color.pridalor_panel), topColor(a));
        click(a, 0);
        // Returning to home gives back the very same fragment instance, so tabs are hidden and
        // shown rather than replaced.
        assertSame(home, tab(a, 0));
        assertTrue(home.isVisible());
        click(a, 2);
        assertEquals(a.getColor(R.color.pridalor_soft), topColor(a));

        // After recreate(), the third tab that was selected is visible again with its own top
        // colour, and the other two are restored hidden.
        a = c.recreate().get();
        assertTrue(tab(a, 2).isVisible() && tab(a, 0).isHidden() && tab(a, 1).isHidden());
        assertEquals(a.getColor(R.color.pridalor_soft), topColor(a));

        // A stored recreate_position of 1 makes a fresh launch open the market tab. The value is
        // then reset to -1, so it only applies once.
        PreferencesManager.putInt("recreate_position", 1);
        a = launch(null).get();
        assertTrue(tab(a, 1).isVisible());
        assertEquals(-1, PreferencesManager.getInt("recreate_position", -1));
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() {
        MainActivity a = launch(null).get();
        // Back presses are timed on virtual time. The first press shows the exit toast. A press 4
        // seconds later is treated as a new first press, so the activity stays. A press 2 seconds
        // after that falls within 3 seconds of the previous one and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(a.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        a.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void deepLinksOpenTheirScreens() {
        // An appurl extra on the launch intent opens the coin screen. The id query parameter is
        // passed on as the code extra.
        ActivityController<MainActivity> c = launch(new Intent(app, MainActivity.class).putExtra("appurl", "pridalor://market?id=bitcoin"));
        assertEquals(CoinDetailActivity.class.getName() + " Bundle[{code=bitcoin}]", nextStarted());

        // Started intents queue up in the shadow application, so the queue is cleared before each
        // check reads the next one.
        shadowOf(app).clearNextStartedActivities();
        // A MessageEvent with action 24 carrying a URL opens an article, with the id parameter
        // passed on as id.
        EventBus.getDefault().post(new MessageEvent(24, "pridalor://news/detail?id=42"));
        assertEquals(ArticleDetailsActivity.class.getName() + " Bundle[{id=42}]", nextStarted());

        c.newIntent(new Intent(app, MainActivity.class).putExtra("target", "web")
                .putExtra("url", "https://example.org/a").putExtra("title", "A"));
        // The web target given through onNewIntent is only acted on after a pause and resume plus
        // a looper pass.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/a", web.getStringExtra("url"));

        // The intent MainActivity.launch sends is captured and then used to launch a new
        // MainActivity, which forwards the coin code to the detail screen.
        MainActivity.launch(app, new CoinMarketListItem("ethereum"));
        Intent coinLaunch = shadowOf(app).getNextStartedActivity();
        launch(coinLaunch);
        assertEquals(CoinDetailActivity.class.getName() + " Bundle[{code=ethereum}]", nextStarted());
    }

    @Test
    public void expiredSignInSignsOutAndOpensLogin() {
        // A stored login_user entry makes UserCenter report a signed-in user once the activity is
        // up.
        PreferencesManager.putString("login_user", "{\"name\":\"tester\"}");
        launch(null);
        shadowOf(app).clearNextStartedActivities();
        assertTrue(UserCenter.isLogin());
        // Observable.error reports to the observer during subscribe, so the sign-out and the login
        // screen launch have already happened by the next line. The login screen is started
        // without extras.
        Observable.<HttpResponse<String>>error(new HttpException(Response.error(401, ResponseBody.create("", null))))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                    }
                });
        assertFalse(UserCenter.isLogin());
        assertEquals(NewLoginActivity.class.getName() + " null", nextStarted());
    }

    @Test
    public void startUpWorkRunsAndEventsAreHandled() throws Exception {
        // A widget id is bound to MyAppWidgetProvider before launch, so start-up sees an app
        // widget present.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, new ComponentName(app, MyAppWidgetProvider.class));
        EventBus.getDefault().register(this);
        MainActivity a = launch(null).get();
        // Start-up fills the preference and cache from work that is not confined to the main
        // looper. The loop therefore sleeps 50 ms and drains the looper up to 60 times, about 3
        // seconds, until both values appear.
        for (int i = 0; i < 60 && (PreferencesManager.getString("market_main_position", null) == null
                || CacheManager.get("search_hot_list") == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("ranking", PreferencesManager.getString("market_main_position", null));
        assertNotNull(CacheManager.get("search_hot_list"));
        assertNotNull(new ViewModelProvider(a).get(HotSearchViewModel.class).getHotSearch().getValue());
        // Start-up also starts BackgroundService.
        assertEquals(BackgroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // By 5 seconds after launch at least one LoopEvent has been posted.
        assertTrue(events.stream().anyMatch(e -> e instanceof LoopEvent));

        EventBus.getDefault().post(new MessageEvent(1202));
        // Posting action 1202 must cause a MessageEvent with action 1201 to be posted back, which
        // onEvent records.
        assertTrue(events.contains(1201));

        click(a, 1);
        Fragment market = tab(a, 1);
        // With the market tab showing, action 6 swaps in a new market fragment instance that is
        // visible in its place.
        EventBus.getDefault().post(new MessageEvent(6));
        assertNotSame(market, tab(a, 1));
        assertTrue(tab(a, 1).isVisible());
    }

    @Test
    public void quotationRefreshSetToOffStartsNoLoop() {
        // With quotation_refresh_delayed stored as 3, no LoopEvent arrives in 70 seconds of
        // virtual time.
        PreferencesManager.putInt("quotation_refresh_delayed", 3);
        EventBus.getDefault().register(this);
        launch(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertFalse(events.stream().anyMatch(e -> e instanceof LoopEvent));
    }
}
