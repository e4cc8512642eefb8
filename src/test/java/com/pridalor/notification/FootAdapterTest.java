/*
 * Robolectric tests of the two load-state footer adapters. Both are cast to FooterAdapterImpl,
 * through which updateStatus takes a paging LoadState. Each test puts an adapter in a real
 * RecyclerView and feeds it states. assertShown then keeps idling the main looper and laying out
 * the list until the single footer row shows the expected mix of loading, end and fail views. The
 * second test also checks the description text the custom footer shows in the end state.
 */
package com.pridalor.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FootAdapterTest {

    @Test
    public void footersShowTheViewOfEachLoadState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Both adapters go through the same sequence, so they must agree on which view each state
        // shows.
        for (RecyclerView.Adapter<?> adapter : new RecyclerView.Adapter<?>[]{new FootAdapter(), new CustomFootAdapter()}) {
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            // With no item animator, changes apply at once and no row is still animating when its
            // visibility is read.
            list.setItemAnimator(null);
            list.setAdapter(adapter);
            // The cast throws ClassCastException if either adapter is not a FooterAdapterImpl.
            FooterAdapterImpl footer = (FooterAdapterImpl) adapter;
            footer.updateStatus(LoadState.Loading.INSTANCE);
            assertShown(list, "100");
            // NotLoading(true) marks the end of pagination, which shows the end view.
            footer.updateStatus(new LoadState.NotLoading(true));
            assertShown(list, "010");
            // Errors, and pages that are not the last, show none of the views.
            footer.updateStatus(new LoadState.Error(new RuntimeException()));
            assertShown(list, "000");
            // Setting Loading first makes the last step go from a shown footer to an empty one,
            // not from the error state.
            footer.updateStatus(LoadState.Loading.INSTANCE);
            footer.updateStatus(new LoadState.NotLoading(false));
            assertShown(list, "000");
        }
    }

    @Test
    public void customFooterShowsTheLoadEndDescription() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        CustomFootAdapter adapter = new CustomFootAdapter();
        list.setAdapter(adapter);
        adapter.updateStatus(new LoadState.NotLoading(true));
        assertShown(list, "010");
        // The description is set after the row is bound, and it is read with no waiting, so
        // setLoadEndDesc must update the bound row at once.
        adapter.setLoadEndDesc("Data for reference only");
        TextView declare = list.getChildAt(0).findViewById(R.id.tv_declare);
        assertEquals(View.VISIBLE, declare.getVisibility());
        assertEquals("Data for reference only", declare.getText().toString());
    }

    /** Waits for the diff; shown tells which of loading, end and fail view are visible. */
    private static void assertShown(RecyclerView list, String shown) throws InterruptedException {
        String actual = "";
        // Gives up after 100 rounds of 20 ms, about two seconds. The final assert then reports the
        // last string seen.
        for (int i = 0; i < 100 && !shown.equals(actual); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // Measure and layout are called by hand because there is no window to drive them. 1080
            // by 2000 only needs to fit the one footer row.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
            actual = "";
            for (int id : new int[]{R.id.load_more_loading_view, R.id.load_more_load_end_view, R.id.load_more_load_fail_view}) {
                // Adds one digit per view, in the order of the id array. The digits stay 0 unless
                // the list has exactly one child, so an empty footer reads "000". For example,
                // loading visible and the other two hidden gives "100".
                actual += list.getChildCount() == 1 && list.getChildAt(0).findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
            }
        }
        assertEquals(shown, actual);
    }
}
