package com.pridalor.coindetail.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pridalor.coindetail.model.entity.CoinHistory;
import com.pridalor.coindetail.model.entity.Holder;
import com.pridalor.coindetail.model.entity.OnlineExchangeBean;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/**
 * CoinDetailModel's ten calls reach the API stand-in and return its data.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailModelTest {
    static final String CODE = "bitcoin";

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
    }

    /** Waits for the call's answer (delivered on the main looper) and returns its data. */
    static <T> T await(Observable<HttpResponse<T>> call) throws InterruptedException {
        AtomicReference<Object> box = new AtomicReference<>();
        call.subscribe(box::set, box::set);
        for (int i = 0; i < 500 && box.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(box.get()), box.get() instanceof HttpResponse);
        @SuppressWarnings("unchecked") HttpResponse<T> response = (HttpResponse<T>) box.get();
        assertEquals(response.getMsg(), 200, response.getCode());
        assertNotNull(response.getData());
        return response.getData();
    }

    @Test
    public void theTenCallsReturnTheServersData() throws Exception {
        CoinDetailModel model = new CoinDetailModel();
        assertEquals(CODE, await(model.coininfo(CODE)).getCode());
        assertTrue(await(model.requestCoinDetailsUnRead(CODE)).getNews() >= 0);
        assertFalse(await(model.requestCoinTeam(CODE)).getList().isEmpty());
        assertFalse(await(model.requestBigEvent(CODE)).isEmpty());

        Holder holders = await(model.holdersinfo(CODE, 1, 2, 0, null));
        assertEquals(2, holders.getList().size());
        assertTrue(holders.getTotal() > 2);
        assertEquals(248597, holders.getList().get(0).getAmount(), 0); // the largest of stubs/api-data.json's bitcoin holders
        assertTrue(await(model.requestAgencyInfo(CODE, true, 1, 1)).getTotal() > 0);

        List<OnlineExchangeBean> markets = await(model.requestExchanges(CODE, true, 1, 3)).getList();
        assertEquals(3, markets.size());
        for (int i = 1; i < markets.size(); i++) {
            assertTrue(markets.get(i - 1).getVolume() >= markets.get(i).getVolume());
        }

        CoinHistory history = await(model.requestCoinHistory(CODE, 1, 5, 7, 0));
        assertEquals(7, history.getTotal());
        assertEquals(5, history.getList().size());
        assertEquals(3, await(model.requestCoinSocial(CODE, 3)).getList().size());
        assertEquals(4, await(model.requestCoinSocialIndex(CODE, 4)).getList().size());
    }
}
