package com.pridalor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pridalor.coindetail.model.NewCoinDetailsViewModel;
import com.pridalor.coindetail.ui.CoinDetailActivity;
import com.pridalor.home.ui.HomeFragment;
import com.pridalor.main.ui.MainActivity;

import java.lang.reflect.Proxy;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

/**
 * The hand-kept component as the screens reach it through their Hilt_ bases.
 */
@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {
    @BeforeClass
    public static void startServer() {
        ApiServer.start();
    }

    @Test
    public void homeIsInjectedBeforeItsViewAndScreensBuildViewModelsThroughTheComponent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // onViewCreated has read the field already; it is the component's one Retrofit service.
        assertTrue(Proxy.isProxyClass(home.getStatisticsService().getClass()));
        HomeFragment other = new HomeFragment();
        DaggerAppComponent.get().injectHomeFragment(other);
        assertSame(home.getStatisticsService(), other.getStatisticsService());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailActivity.class).putExtra("code", "bitcoin");
        CoinDetailActivity page = Robolectric.buildActivity(CoinDetailActivity.class, intent).setup().get();
        // initView asked for it; it has only a repository constructor, so only its _Factory builds it.
        assertNotNull(new ViewModelProvider(page).get(NewCoinDetailsViewModel.class).getCoinInfoData());
    }
}
