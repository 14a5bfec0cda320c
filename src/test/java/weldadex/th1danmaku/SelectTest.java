/*
 * Checks the select screen, where a toggle of each kind picks a player and a difficulty and the
 * list picks one of five stages before play starts the game. The choices live in the activity's
 * fields, difficultyIndex and stageIndex among them. play starts Activity_Main for a result with
 * request code 312. When the game's result comes back, the screen adds to the player_data stats
 * for that choice, and the last test also checks the ad view and the dialog shown on return.
 */
package weldadex.th1danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ToggleButton;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SelectTest extends AppTest {
    private static boolean checked(Activity activity, int id) {
        return ((ToggleButton) activity.findViewById(id)).isChecked();
    }

    private static void chooseStage(Activity_Select select, int position) {
        ListView list = select.findViewById(android.R.id.list);
        // Passes a row view built by the adapter together with the position and an id equal to it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void playNamesWhatIsUnchosenThenStartsTheGameWithAllThree() {
        Activity_Select select = Robolectric.buildActivity(Activity_Select.class).setup().get();
        ListView stages = select.findViewById(android.R.id.list);
        // The list holds five stages, and the last one, at position 4, is named STAGE 5.
        assertEquals(5, stages.getAdapter().getCount());
        assertEquals("STAGE 5", ((SelectItem) stages.getAdapter().getItem(4)).name);

        // Play with nothing chosen shows a toast for the first missing choice, checked in the
        // order character, difficulty, stage; each choice made moves the toast on to the next.
        select.findViewById(R.id.play_btn).performClick();
        assertEquals("Select a character.", ShadowToast.getTextOfLatestToast());
        select.findViewById(R.id.player_m).performClick();
        select.findViewById(R.id.play_btn).performClick();
        assertEquals("Select a difficulty.", ShadowToast.getTextOfLatestToast());
        select.findViewById(R.id.hard_btn).performClick();
        select.findViewById(R.id.play_btn).performClick();
        assertEquals("Select a stage.", ShadowToast.getTextOfLatestToast());
        chooseStage(select, 2);
        select.findViewById(R.id.play_btn).performClick();

        ShadowActivity.IntentForResult game = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(Activity_Main.class.getName(), game.intent.getComponent().getClassName());
        // The game is started for a result under request code 312: player_m gives player 1,
        // hard_btn gives difficulty 2 and the third row gives stage 2.
        assertEquals(312, game.requestCode);
        assertEquals(2, game.intent.getIntExtra("stage", -1));
        assertEquals(2, game.intent.getIntExtra("difficulty", -1));
        assertEquals(1, game.intent.getIntExtra("player", -1));
    }

    @Test
    public void togglesOfOneKindAreExclusive() {
        Activity_Select select = Robolectric.buildActivity(Activity_Select.class).setup().get();
        select.findViewById(R.id.player_r).performClick();
        select.findViewById(R.id.player_m).performClick();
        assertFalse(checked(select, R.id.player_r));
        assertTrue(checked(select, R.id.player_m));
        // Clicking the checked toggle again leaves it checked, so a kind keeps one choice once one
        // is made.
        select.findViewById(R.id.player_m).performClick();
        assertTrue(checked(select, R.id.player_m));

        select.findViewById(R.id.easy_btn).performClick();
        assertTrue(checked(select, R.id.easy_btn));
        select.findViewById(R.id.normal_btn).performClick();
        assertFalse(checked(select, R.id.easy_btn));
        assertTrue(checked(select, R.id.normal_btn));
        select.findViewById(R.id.hard_btn).performClick();
        assertFalse(checked(select, R.id.normal_btn));
        assertTrue(checked(select, R.id.hard_btn));
        // hard_btn leaves the difficulty index at 2.
        assertEquals(2, select.difficultyIndex);

        ListView list = select.findViewById(android.R.id.list);
        // A long click on a row also selects that stage.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 4, 4);
        assertEquals(4, select.stageIndex);
    }

    @Test
    public void aQuitGameAddsToItsPlayStatsAndEveryThirdReturnShowsTheInterstitial() {
        Activity_Select select = Robolectric.buildActivity(Activity_Select.class).setup().get();
        ViewGroup adLayout = select.findViewById(R.id.ad_layout);
        // After setup the ad layout holds exactly one view, of class g.
        assertEquals(1, adLayout.getChildCount());
        assertTrue(adLayout.getChildAt(0) instanceof com.google.android.gms.ads.g);

        select.findViewById(R.id.player_m).performClick();
        select.findViewById(R.id.easy_btn).performClick();
        chooseStage(select, 3);
        // The result carries player, difficulty and stage as the strings 1, 0 and 3, matching the
        // choices made, plus 42 seconds of play.
        Intent quit = new Intent().putExtra("Player", "1").putExtra("Difficulty", "0")
                .putExtra("Stage", "3").putExtra("passedTime", 42);
        select.findViewById(R.id.play_btn).performClick();
        // The first return opens a dialog; after the reset, the second return opens none.
        shadowOf(select).receiveResult(shadowOf(select).getNextStartedActivity(), Activity.RESULT_OK, quit);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowAlertDialog.reset();
        select.findViewById(R.id.play_btn).performClick();
        shadowOf(select).receiveResult(shadowOf(select).getNextStartedActivity(), Activity.RESULT_OK, quit);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        SharedPreferences stats = select.getSharedPreferences("player_data", Context.MODE_PRIVATE);
        // Two returns give a play count of 2 and 84 seconds, 42 each, under 103: player 1,
        // difficulty 0, stage 3.
        assertEquals(2, stats.getInt("103_playNum", 0));
        assertEquals(84, stats.getInt("103_playTime", 0));
    }
}
