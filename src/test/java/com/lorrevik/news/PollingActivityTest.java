/*
 * Opens the poll screen straight from an intent built by PollingActivity.createIntent with the
 * park poll from PushMessageTest. It checks two cases: a vote shows every option's share and
 * disables the poll, and a submit with no answer warns and leaves the poll open.
 */
package com.lorrevik.news;

import com.lorrevik.news.polling.PollingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PollingActivityTest extends AppTestCase {

    private static PollingActivity openPoll() {
        return Robolectric.buildActivity(PollingActivity.class,
                PollingActivity.createIntent(RuntimeEnvironment.getApplication(), PushMessageTest.parkPoll())).setup().get();
    }

    @Test
    public void voteShowsEachOptionsShareAndLocksThePoll() {
        PollingActivity poll = openPoll();
        click(poll.findViewById(R.id.rb_option_1));
        click(poll.findViewById(R.id.btn_submit));
        // The seed counts are 2, 1, 0, 0; this vote makes the first option 3 of 4.
        waitFor(() -> screen(poll).contains("%"));

        // Shares print with two decimals after "option - ": 3 of 4 gives 75.00%, 1 of 4 gives
        // 25.00% and 0 of 4 gives 0.00%.
        assertEquals("Which park needs new benches?\nNorth park - 75.00%\nSouth park - 25.00%\n"
                + "River walk - 0.00%\nHill top - 0.00%\nSubmit\n", screen(poll));
        // After one vote all four options and the submit button are expected disabled.
        for (int id : new int[]{R.id.rb_option_1, R.id.rb_option_2, R.id.rb_option_3, R.id.rb_option_4, R.id.btn_submit}) {
            assertFalse(poll.findViewById(id).isEnabled());
        }
    }

    @Test
    public void submitWithoutAnAnswerShowsTheWarning() {
        PollingActivity poll = openPoll();
        click(poll.findViewById(R.id.btn_submit));
        // Only the start of the dialog text is compared, and submit stays enabled so an answer can
        // still be given.
        assertTrue(latestDialog().startsWith("No answer selected\nPlease select any one answer before pressing submit"));
        assertTrue(poll.findViewById(R.id.btn_submit).isEnabled());
    }
}
