/*
 * Opens AddMemoActivity for a coin code against the ApiServer. It checks the 500-character memo
 * input with its live counter and disabled-until-typed save button, and checks that a saved memo
 * comes back on reopening. It also checks that deleting it clears the input and hides the delete
 * action, and that a save that fails closes the screen.
 */
package com.pridalor.market.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pridalor.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AddMemoActivityTest {
    @BeforeClass
    public static void startApi() {
        ApiServer.start();
    }

    private static AddMemoActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMemoActivity.class)
                .putExtra("code", code).putExtra("group_id", "0");
        // Each call builds and resumes a new activity instance, so a reopen only sees what the
        // server side kept.
        return Robolectric.buildActivity(AddMemoActivity.class, intent).setup().get();
    }

    /** The title bar's right action (Delete), shown once a memo exists. */
    private static TextView delete(AddMemoActivity activity) {
        ViewGroup title = activity.findViewById(R.id.base_title);
        // The delete action is found by position as the title bar's last child, so adding views
        // after it in the title would break this lookup.
        return (TextView) title.getChildAt(title.getChildCount() - 1);
    }

    @Test
    public void memoIsCappedSavedLoadedAndDeleted() throws Exception {
        AddMemoActivity activity = open("cardano");
        EditText input = activity.findViewById(R.id.edt_memo_input);
        TextView count = activity.findViewById(R.id.tv_count);
        View save = activity.findViewById(R.id.tv_save);
        // The input's parent is shown only once loading has finished, so counter and button checks
        // start after that point.
        Ui.await(() -> ((View) input.getParent()).getVisibility() == View.VISIBLE);
        assertEquals("0/500", count.getText().toString());
        assertFalse(save.isEnabled());

        // A string of 520 'a' characters is entered. The input keeps 500 and the counter reads
        // 500/500, so the limit is enforced on the text itself and not only shown.
        input.setText(new String(new char[520]).replace('\0', 'a'));
        assertEquals(500, input.length());
        assertEquals("500/500", count.getText().toString());
        input.setText("hold");
        assertEquals("4/500", count.getText().toString());
        save.performClick();
        Ui.await(() -> delete(activity).getVisibility() == View.VISIBLE);

        // A second activity for the same code loads the saved memo "hold" into its input.
        EditText again = open("cardano").findViewById(R.id.edt_memo_input);
        Ui.await(() -> "hold".contentEquals(again.getText()));

        delete(activity).performClick();
        Ui.await(() -> input.length() == 0);
        assertEquals(View.GONE, delete(activity).getVisibility());
        // After the delete, a fresh screen for the same code shows an empty input once loaded.
        EditText after = open("cardano").findViewById(R.id.edt_memo_input);
        Ui.await(() -> ((View) after.getParent()).getVisibility() == View.VISIBLE);
        assertEquals(0, after.length());
    }

    @Test
    public void failedSaveClosesTheScreen() throws Exception {
        // Saving a memo for this code fails, and the test waits until the activity is finishing.
        AddMemoActivity activity = open("no-such-coin");
        ((EditText) activity.findViewById(R.id.edt_memo_input)).setText("x");
        activity.findViewById(R.id.tv_save).performClick();
        Ui.await(activity::isFinishing);
    }
}
