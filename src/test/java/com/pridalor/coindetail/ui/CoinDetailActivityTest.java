package com.pridalor.coindetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalor.R;
import com.pridalor.coindetail.model.NewCoinDetailsViewModel;
import com.pridalor.coindetail.model.entity.CoinInfoData;
import com.pridalor.common.event.LoopEvent;
import com.pridalor.login.utils.helper.SharePresHelper;
import com.xh.lib.cache.PreferencesManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

/**
 * The coin page as the app opens it, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private static CoinDetailActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailActivity.class).putExtra("code", "bitcoin");
        CoinDetailActivity page = Robolectric.buildActivity(CoinDetailActivity.class, intent).setup().get();
        until(() -> page.mCoinHeadBean != null && page.mCoinInfoData != null
                && ((TextView) page.coinMarketLayout.getChildAt(0)).length() > 0);
        return page;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsHeadStatsTagsLongShortAndTabsAndRefreshesOnLoop() throws Exception {
        CoinDetailActivity page = open();
        assertEquals("BTC", text(page.header.getRootView(), R.id.tv_symbol));
        assertTrue(page.mTvPrice.getText().toString().endsWith("%"));
        assertEquals(SharePresHelper.getInstance().getNumColor(page.mCoinHeadBean.getChange()), page.mTvPrice.getCurrentTextColor());
        assertEquals("#1", text(page.header.getRootView(), R.id.stat_rank));
        assertNotEquals("--", text(page.header.getRootView(), R.id.stat_mcap));
        assertEquals(View.VISIBLE, page.exampleLayout.getVisibility());
        assertTrue(page.mTagText.getText().toString().contains("PoW"));
        assertTrue(((TextView) page.coinMarketLayout.getChildAt(0)).getText().toString().startsWith("Long"));
        assertEquals(4, page.mTabLayout_3.getTabCount());
        assertEquals(page.getString(R.string.pridalor_community), page.mTabLayout_3.getTitleView(3).getText().toString());
        page.tvNotifyText.performClick();
        RecyclerView announces = ShadowDialog.getLatestDialog().findViewById(R.id.rcv_announce);
        // The coin's announcements and its front-line items, each once.
        until(() -> announces.getAdapter().getItemCount() > page.mCoinInfoData.getAnnounce().size());
        announces.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        announces.layout(0, 0, 1080, 20000);
        HashSet<String> contents = new HashSet<>();
        for (int i = 0; i < announces.getChildCount(); i++) contents.add(text(announces.getChildAt(i), R.id.tv_announce_content));
        assertEquals(announces.getAdapter().getItemCount(), contents.size());

        page.mCoinInfoData = null;
        EventBus.getDefault().post(new LoopEvent());
        until(() -> page.mCoinInfoData != null);
    }

    @Test
    public void followNeedsSignInThenTogglesTheButtonWithAToast() throws Exception {
        PreferencesManager.putString("login_user", "");
        CoinDetailActivity page = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        boolean before = page.addOption.isSelected();
        page.addOption.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, page.addOption.isSelected());

        PreferencesManager.putString("login_user", "{\"id\":1}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.addOption.performClick();
        until(() -> page.addOption.isSelected() != before);
        assertEquals(page.getString(before ? R.string.market_add_to_favor : R.string.mine_already_add_favor), page.addOption.getText().toString());
        assertEquals(page.getString(R.string.favor_edit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesThePageAsAPosterThroughActionSend() throws Exception {
        CoinDetailActivity page = open();
        page.findViewById(R.id.iv_more).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        buttons = (ViewGroup) buttons.getChildAt(buttons.getChildCount() - 1);
        Button share = (Button) buttons.getChildAt(0);
        assertEquals(page.getString(R.string.share_more_photo), share.getText().toString());
        share.performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    @Test
    public void bottomMenuComesBackWhenTheHeaderExpandsAgain() throws Exception {
        CoinDetailActivity page = open();
        page.app_bar.setExpanded(false, false);
        until(() -> page.llMenu.getVisibility() == View.GONE);
        page.app_bar.setExpanded(true, false);
        until(() -> page.llMenu.getVisibility() == View.VISIBLE);
    }

    @Test
    public void chartAndIdoAreSetUpWhenTheSpecialListIsEmpty() throws Exception {
        CoinDetailActivity page = open();
        CoinInfoData info = page.mCoinInfoData;
        info.setSpecial(new CoinInfoData.Special("PoW", "", new ArrayList<>()));
        info.setPair(null);
        info.setIco(new CoinInfoData.Ico(0, System.currentTimeMillis() / 1000 + 86400, 0.1));
        new ViewModelProvider(page).get(NewCoinDetailsViewModel.class).getCoinInfoData().setValue(info);
        assertEquals(View.GONE, page.exampleLayout.getVisibility());
        assertEquals(View.VISIBLE, page.idoView.getVisibility());
        assertTrue(page.idoView.getText().toString().startsWith("IDO ends"));
        assertEquals(View.GONE, page.fxkchart.getSwitch().getVisibility());
    }

    @Test
    public void tappingTheHeaderArrowShowsTheSectorsPopup() throws Exception {
        CoinDetailActivity page = open();
        page.iconBottom.performClick();
        Field field = CoinDetailActivity.class.getDeclaredField("newCoinPop");
        field.setAccessible(true);
        PopupWindow pop = (PopupWindow) field.get(page);
        assertTrue(pop.isShowing());
        assertEquals(View.GONE, page.iconBottom.getVisibility());
        assertEquals(page.getString(R.string.coin_plates_of, "BTC"), ((TextView) ((ViewGroup) pop.getContentView()).getChildAt(0)).getText().toString());
        pop.dismiss();
        assertEquals(View.VISIBLE, page.iconBottom.getVisibility());
    }
}
