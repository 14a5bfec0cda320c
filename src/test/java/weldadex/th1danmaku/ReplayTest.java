/*
 * Checks the replay list screen against replays written straight into the replay_data preferences.
 * save writes one replay under the prefix No.<id>: a presence flag, name, player, difficulty,
 * stage, score, date, a seed and a single input record. openWithTwoReplays stores two replays and
 * opens Activity_Replay, and cell reads one text view from a row the adapter builds fresh. One
 * test checks row order, cell formats and that a tap starts the game; the other deletes a replay
 * through the long-click menu.
 */
package weldadex.th1danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class ReplayTest extends AppTest {
    private static SharedPreferences replays() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("replay_data", 0);
    }

    private static void save(int id, String name, int player, int difficulty, int stage, int score, String date) {
        // Every key of a replay begins with this prefix, which is what the delete test relies on.
        String key = "No." + id;
        replays().edit().putInt(key, 1).putString(key + "_Name", name).putInt(key + "_Player", player)
                .putInt(key + "_Difficulty", difficulty).putInt(key + "_Stage", stage).putInt(key + "_Score", score)
                .putString(key + "_Date", date).putLong(key + "_Seed", 5).putInt(key + "dataC0", 1)
                .putInt(key + "dataB0", 1).putFloat(key + "dataX0", 1).putFloat(key + "dataY0", 2).commit();
    }

    /** Alice's replay is the newer one. */
    private static Activity_Replay openWithTwoReplays() {
        save(0, "Alice", 0, 0, 0, 1234, "24/05/02,10:00:00");
        save(1, "Bob", 1, 2, 1, 99, "24/05/01,09:00:00");
        Activity_Replay replay = Robolectric.buildActivity(Activity_Replay.class).setup().get();
        // Lets work posted during setup finish before the list is read.
        ShadowLooper.idleMainLooper();
        return replay;
    }

    private static String cell(ListView list, int position, int id) {
        // A null convertView makes the adapter inflate a new row, so the text returned reflects
        // the data at this moment.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void savedReplaysListByDateAndATapPlaysOne() {
        Activity_Replay replay = openWithTwoReplays();
        ListView list = replay.findViewById(android.R.id.list);

        // The id-1 replay has the earlier date and comes first, since position 1 is the row that
        // starts id 0 below. Its code cell reads M2H for player 1, stage 1 and difficulty 2, while
        // the all-zero id-0 replay reads R1E. Scores are padded to eight digits, so 99 becomes
        // 00000099, and the date cell keeps only the part before the comma.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("1", cell(list, 0, R.id.no_text));
        assertEquals("M2H", cell(list, 0, R.id.sd_text));
        assertEquals("Bob", cell(list, 0, R.id.name_text));
        assertEquals("00000099", cell(list, 0, R.id.score_text));
        assertEquals("24/05/01", cell(list, 0, R.id.date_text));
        assertEquals("R1E", cell(list, 1, R.id.sd_text));

        // Tapping the second row starts the game with that replay's id, stage and player as
        // extras.
        list.performItemClick(null, 1, 1);
        Intent game = shadowOf(replay).getNextStartedActivity();
        assertEquals(Activity_Main.class.getName(), game.getComponent().getClassName());
        assertEquals(0, game.getIntExtra("id", -1));
        assertEquals(0, game.getIntExtra("stage", -1));
        assertEquals(0, game.getIntExtra("player", -1));
    }

    @Test
    public void theMenusFirstItemDeletesTheReplayWithItsInputAndReloads() {
        Activity_Replay replay = openWithTwoReplays();
        ListView list = replay.findViewById(android.R.id.list);

        // A long click on the second row, the id-0 replay, must report itself handled and show a
        // menu whose item 0 deletes.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(0);
        ShadowLooper.idleMainLooper();

        // After the delete only keys with the No.1 prefix may remain, so the id-0 flag, fields,
        // seed and input-record keys are all gone. The list reloads to the one remaining row.
        for (String key : replays().getAll().keySet()) {
            assertTrue(key, key.startsWith("No.1"));
        }
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Bob", cell(list, 0, R.id.name_text));
    }
}
