/*
 * Drives the game activity under Robolectric without a real GL thread. start builds Activity_Main
 * and then calls its view's surface callbacks by hand, and frame steps the game one onDrawFrame
 * call at a time. Each step is measured as the change in Jni.getScore, while touches and key
 * events go in through the activity's dispatch methods between frames. So every assertion on a
 * frame's gain shows how the input sent just before it reached the core. The tests cover a run
 * started from the select screen, sounds and the multi key, the stage end, a launch without extras
 * and a replay.
 */
package weldadex.th1danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class GameTest extends AppTest {
    /** Plays the GL host: the surface comes, sized 720 x 1280. */
    private static Activity_Main start(Intent intent) {
        Activity_Main main = Robolectric.buildActivity(Activity_Main.class, intent).setup().get();
        // Runs the work that setup posted to the main looper before the surface callbacks are
        // made.
        ShadowLooper.idleMainLooper();
        main.gameView.onSurfaceCreated(null, null);
        // This size is the frame for the touch coordinates below: x 360 is the middle of the
        // 720-wide surface, and y 0 and 1280 are its top and bottom edges.
        main.gameView.onSurfaceChanged(null, 720, 1280);
        return main;
    }

    /** Draws one frame and gives what it added to the core's score. */
    private static int frame(Activity_Main main) {
        // The score is read before and after, so the result is only this frame's gain and not the
        // total the core keeps across frames.
        int before = Jni.getScore();
        main.gameView.onDrawFrame(null);
        return Jni.getScore() - before;
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Down time, event time and meta state are all 0, so only the action and the position vary
        // between calls.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    private static void back(Activity activity) {
        // Sends only the key-down event, with no matching key-up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static void click(int button) {
        // Acts on the most recently shown dialog, then idles the looper so that work posted by the
        // click has run before the next assertion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A full trip from the select screen: player_m, hard_btn and the third row give player 1,
     * difficulty 2 and stage 2, which is why the play count checked at the end is under the prefix
     * 122.
     */
    @Test
    public void aGameFromStageSelectRunsScaledTouchesPausesAndReturnsItsPlayData() {
        Robolectric.buildActivity(Activity_Title.class).setup();
        Activity_Select select = Robolectric.buildActivity(Activity_Select.class).setup().get();
        select.findViewById(R.id.player_m).performClick();
        select.findViewById(R.id.hard_btn).performClick();
        ListView stages = select.findViewById(android.R.id.list);
        stages.performItemClick(stages.getAdapter().getView(2, null, stages), 2, 2);
        select.findViewById(R.id.play_btn).performClick();
        Intent game = shadowOf(select).getNextStartedActivity();
        Activity_Main main = start(game);

        // The game view must be the first child of the activity's content frame.
        assertEquals(main.gameView, ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        // Gains are compared frame by frame: 31 with no touch yet, 40 after a touch-down at the
        // top middle, and 30 after a move to the bottom edge. So the position of the touch changes
        // what the core adds.
        assertEquals(30 + 1, frame(main));
        main.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 360, 0));
        assertEquals(30 + 10, frame(main));
        main.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 360, 1280));
        assertEquals(30, frame(main));

        // Back pauses the game, so the next frame adds nothing; the dialog's positive button
        // resumes it, and scoring returns at 30 per frame.
        back(main);
        assertEquals(0, frame(main));
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(30, frame(main));
        // A second back followed by the negative button ends the game, and the activity finishes
        // with RESULT_OK and a result intent.
        back(main);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
        // The two activities are built separately, so the game's result is delivered to the select
        // screen by hand; the select screen then counts one play under 122_playNum.
        shadowOf(select).receiveResult(game, Activity.RESULT_OK, shadowOf(main).getResultIntent());
        assertEquals(1, select.getSharedPreferences("player_data", Context.MODE_PRIVATE).getInt("122_playNum", 0));
    }

    /**
     * With the multi key set to volume down before the game starts, eight frames are enough for
     * the shot sound to have played. Four presses of that key, each followed by a frame, play the
     * bomb sound three times, not four.
     */
    @Test
    public void soundEffectsThatTheCoreFlagsPlayAndTheMultiActionSpendsBombs() {
        Robolectric.buildActivity(Activity_Title.class).setup();
        BaseActivity.multiKey = KeyEvent.KEYCODE_VOLUME_DOWN;
        Activity_Main main = start(new Intent().putExtra("stage", 0).putExtra("difficulty", 0).putExtra("player", 0));
        for (int i = 0; i < 8; i++) {
            frame(main);
        }
        assertTrue(shadowOf(BaseActivity.soundPool).wasResourcePlayed(R.raw.se_shot));
        for (int i = 0; i < 4; i++) {
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
            frame(main);
        }
        assertEquals(3, shadowOf(BaseActivity.soundPool).getResourcePlaybacks(R.raw.se_bomb).size());
    }

    /**
     * Stage 4 on difficulty 1 is stepped for 1800 frames. By then the game must have started
     * Activity_Result with extras taken from the core and finished itself.
     */
    @Test
    public void theStageEndOpensTheResultWithTheCoresScoreAndLivesOnce() {
        Activity_Main main = start(new Intent().putExtra("stage", 4).putExtra("difficulty", 1).putExtra("player", 0));
        for (int i = 0; i < 1800; i++) {
            frame(main);
        }
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_Result.class.getName(), result.getComponent().getClassName());
        // The score extra must equal the core's score at this point, so the last frame's gain is
        // included.
        assertEquals(Jni.getScore(), result.getIntExtra("score", -1));
        assertEquals(3, result.getIntExtra("life", -1));
        assertEquals(4, result.getIntExtra("stage", -1));
        assertTrue(result.getIntExtra("time", -1) >= 0);
        assertTrue(main.isFinishing());
        // One more frame after finishing must not start a second result screen.
        frame(main);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Built with an empty intent, so there is no stage, difficulty or player extra; the activity
     * finishes at once and its game view is never set.
     */
    @Test
    public void aGameWithoutItsExtrasFinishesUnstarted() {
        Activity_Main main = Robolectric.buildActivity(Activity_Main.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
        assertNull(main.gameView);
    }

    /**
     * A replay is stored under id 3 with seed 7 and two input records. The records are indexed 0
     * and 1 by the suffix of each dataC, dataB, dataX and dataY key, and the intent's id extra
     * selects this replay.
     */
    @Test
    public void aReplayFeedsItsSavedInputToTheCore() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("replay_data", 0).edit().putInt("No.3", 1).putLong("No.3_Seed", 7)
                .putInt("No.3dataC0", 1).putInt("No.3dataB0", 1).putFloat("No.3dataX0", 180).putFloat("No.3dataY0", 0)
                .putInt("No.3dataC1", 3).putInt("No.3dataB1", 0).putFloat("No.3dataX1", 180).putFloat("No.3dataY1", 640)
                .commit();
        Activity_Main main = start(new Intent().putExtra("stage", 0).putExtra("difficulty", 0).putExtra("player", 0)
                .putExtra("id", 3));
        // A live touch at the bottom edge is sent as well, yet each frame's expected gain, 20, 20
        // and then 10, is checked against a game driven by the saved records.
        main.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 360, 1280));
        assertEquals(10 + 10, frame(main));
        assertEquals(10 + 10, frame(main));
        assertEquals(10, frame(main));
    }
}
