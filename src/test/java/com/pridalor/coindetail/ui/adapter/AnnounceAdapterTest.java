package com.pridalor.coindetail.ui.adapter;

import static org.junit.Assert.assertEquals;

import com.pridalor.coindetail.model.entity.Announce;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The coin page appends front-line items to the list it gave the open dialog's adapter: the
 * adapter must show that list itself, not a copy.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnounceAdapterTest {
    @Test
    public void itemsAddedToTheSubmittedListAreShown() {
        AnnounceAdapter adapter = new AnnounceAdapter(RuntimeEnvironment.getApplication());
        List<Announce> announces = new ArrayList<>();
        adapter.submitList(announces);
        announces.add(new Announce(1L, 1L, "listed", "", "7", 1));
        assertEquals(1, adapter.getItemCount());
    }
}
