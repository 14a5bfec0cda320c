/*
 * Checks the result and ranking screen through the player_data preferences it reads and writes.
 * Keys join player, difficulty and stage digits, as 000 for player 0, difficulty 0 and stage 0. A
 * rank digit and a field name follow for ranking entries, and a stat name follows for counters.
 * open builds Activity_Result from an intent: with no extras the screen only browses, while
 * afterGame passes a finished game's extras so the screen records it, asks for a name when the
 * score ranks and marks the new row. The helpers read texts, and rows built fresh by the list's
 * adapter.
 */
package weldadex.th1danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import java.util.Calendar;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class ResultTest extends AppTest {
    private static SharedPreferences data() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("player_data", Context.MODE_PRIVATE);
    }

    /** Ranks 1 to 5 of Reimu, Easy, STAGE1 scored 500, 400, ... 100. */
    private static void fillRanking() {
        SharedPreferences.Editor editor = data().edit();
        for (int rank = 1; rank <= 5; rank++) {
            // Each score is 600 minus 100 times the rank, so a new 350 falls between ranks 2 and
            // 3, and anything below 100 does not rank.
            editor.putString("000" + rank + "_name", "P" + rank).putInt("000" + rank + "_score", 600 - rank * 100)
                    .putString("000" + rank + "_date", "01/0" + rank);
        }
        editor.commit();
    }

    private static Activity_Result open(Intent intent) {
        Activity_Result result = Robolectric.buildActivity(Activity_Result.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return result;
    }

    /**
     * Every game here is player 0 on the first stage with 30 seconds of play time; only
     * difficulty, score and lives vary.
     */
    private static Activity_Result afterGame(int difficulty, int score, int life) {
        return open(new Intent().putExtra("player", 0).putExtra("difficulty", difficulty).putExtra("stage", 0)
                .putExtra("score", score).putExtra("time", 30).putExtra("life", life));
    }

    private static String text(Activity_Result result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    private static View row(Activity_Result result, int rank) {
        ListView list = result.findViewById(android.R.id.list);
        // The list position is the rank minus one, so rank 1 is position 0.
        return list.getAdapter().getView(rank - 1, null, list);
    }

    private static String rowText(Activity_Result result, int rank, int id) {
        return ((TextView) row(result, rank).findViewById(id)).getText().toString();
    }

    /**
     * With no intent extras the screen opens on player 0, difficulty 0 and stage 0, shown as
     * Reimu, Easy and STAGE1.
     */
    @Test
    public void theResultShowsTheStatsAndRanksAndTheArrowsCycleThem() {
        fillRanking();
        // 3723 seconds show as 01:02:03, that is one hour, two minutes and three seconds. 400000
        // seconds is over 111 hours and shows as 99:59:59.
        data().edit().putInt("000_playNum", 4).putInt("000_playTime", 3723).putInt("000_clearNum", 2)
                .putInt("100_playTime", 400000).commit();
        Activity_Result result = open(new Intent());
        assertEquals("Reimu", text(result, R.id.no_text));
        assertEquals("Easy", text(result, R.id.name_text));
        assertEquals("STAGE1", text(result, R.id.date_text));
        assertEquals("4", text(result, R.id.textView6));
        assertEquals("01:02:03", text(result, R.id.textView8));
        assertEquals("2", text(result, R.id.textView10));
        // A second result screen that is only created, not started or resumed, must already hold
        // all five ranks once the looper idles.
        ListView beforeLayout = Robolectric.buildActivity(Activity_Result.class).create().get()
                .findViewById(android.R.id.list);
        ShadowLooper.idleMainLooper();
        assertEquals(5, beforeLayout.getCount());
        assertEquals("P1", rowText(result, 1, R.id.name_text));
        assertEquals("00000100", rowText(result, 5, R.id.score_text));

        // button3 moves to Marisa, player 1, whose stats hold only the long play time, so the play
        // count shows 0; replay_btn goes back to Reimu. One click of button2 turns Easy into Hard
        // and button4 turns it back, while button5 turns STAGE1 into Extra and button6 turns it
        // back.
        result.findViewById(R.id.button3).performClick();
        assertEquals("Marisa", text(result, R.id.no_text));
        assertEquals("99:59:59", text(result, R.id.textView8));
        assertEquals("0", text(result, R.id.textView6));
        result.findViewById(R.id.replay_btn).performClick();
        assertEquals("Reimu", text(result, R.id.no_text));
        result.findViewById(R.id.button2).performClick();
        assertEquals("Hard", text(result, R.id.name_text));
        result.findViewById(R.id.button4).performClick();
        assertEquals("Easy", text(result, R.id.name_text));
        result.findViewById(R.id.button5).performClick();
        assertEquals("Extra", text(result, R.id.date_text));
        result.findViewById(R.id.button6).performClick();
        assertEquals("STAGE1", text(result, R.id.date_text));
    }

    @Test
    public void aHighScoreAsksANameAndTakesItsRankWithTodaysDate() {
        fillRanking();
        // 350 lands at rank 3 with the typed name and today's date as MM/dd, and the old 300 drops
        // to rank 4. Of the two rows checked, only row 3 gets the #afeeee background. With 2 lives
        // left, the game also counts as a clear under 000.
        Activity_Result result = afterGame(0, 350, 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = findEditText(dialog.getWindow().getDecorView());
        name.setText("Alice");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Alice", data().getString("0003_name", null));
        assertEquals(350, data().getInt("0003_score", 0));
        // Today's date is formatted the same way the screen stores it, so the check holds on any
        // day.
        String today = (String) android.text.format.DateFormat.format("MM/dd", Calendar.getInstance());
        assertEquals(today, data().getString("0003_date", null));
        assertEquals(300, data().getInt("0004_score", 0));
        assertEquals("Alice", rowText(result, 3, R.id.name_text));
        assertTrue(rowHighlighted(result, 3));
        assertFalse(rowHighlighted(result, 2));
        assertEquals(1, data().getInt("000_clearNum", 0));
    }

    @Test
    public void anEmptyNameOrBackSavesNanashiAndADefaultNameSavesWithoutAsking() {
        // With an empty ranking 900 takes rank 1, an empty name is saved as Nanashi, and a game
        // with no lives left adds no clear.
        afterGame(0, 900, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Nanashi", data().getString("0001_name", null));
        assertEquals(0, data().getInt("000_clearNum", 0));

        ShadowAlertDialog.reset();
        // 950 beats 900, so it takes rank 1 and 900 moves to rank 2; pressing back on the dialog
        // saves the name typed so far.
        afterGame(0, 950, 1);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("Bob");
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("Bob", data().getString("0001_name", null));
        assertEquals(900, data().getInt("0002_score", 0));

        ShadowAlertDialog.reset();
        // When a default name is set, a ranking score is saved under it and no dialog is shown.
        BaseActivity.defaultName = "Carol";
        afterGame(0, 990, 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Carol", data().getString("0001_name", null));
    }

    @Test
    public void aScoreBelowTheFifthRankIsOnlyCountedAndANoMissNormalClearIsMarked() {
        // 50 is below the fifth score of 100, so no dialog opens and the ranking stays as it was.
        // Still, the play count rises to 1 and the 30 seconds are added to play time.
        fillRanking();
        afterGame(0, 50, 3);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(100, data().getInt("0005_score", 0));
        assertEquals(1, data().getInt("000_playNum", 0));
        assertEquals(30, data().getInt("000_playTime", 0));
        // An Easy game with three lives left does not set 0_Nomiss. A difficulty-1 game with three
        // lives sets it even at score 0, and it counts as a clear under 010.
        assertFalse(data().getBoolean("0_Nomiss", false));
        afterGame(1, 0, 3);
        assertTrue(data().getBoolean("0_Nomiss", false));
        assertEquals(1, data().getInt("010_clearNum", 0));
    }

    private static boolean rowHighlighted(Activity_Result result, int rank) {
        // Rows are compared by background colour, and this cast expects the checked row's
        // background to be a ColorDrawable.
        return ((android.graphics.drawable.ColorDrawable) row(result, rank).getBackground()).getColor()
                == android.graphics.Color.parseColor("#afeeee");
    }

    /**
     * Searches the dialog's view tree depth first and returns the first EditText it meets, or null
     * when the tree has none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
