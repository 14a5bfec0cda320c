/*
 * Checks the title screen, its music and the options screen it opens. Shared settings live in the
 * BaseActivity statics bgmPlayer, touchSetting, multiKey and defaultName. The options screen hands
 * its changes back as its result, and the title applies them. Tests use ActivityController so
 * pause and resume can be stepped, and the last test replaces the package's signatures and checks
 * that the title ends the process.
 */
package weldadex.th1danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.media.MediaPlayer;
import android.os.Process;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.SeekBar;
import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;

public class TitleTest extends AppTest {
    /** What a click on a preference does before it stores the value. */
    private static void change(Preference preference, Object value) {
        // The listener must return true, accepting the new value; a false return fails the test.
        assertTrue(preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value));
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void titleShowsItsButtonsPlaysTrackZeroAndOpensEachScreen() {
        Activity_Title title = Robolectric.buildActivity(Activity_Title.class).setup().get();
        ShadowActivity shadow = shadowOf(title);
        // Setup alone starts the menu music, with R.raw.bgm as its source.
        assertEquals("Start", ((Button) title.findViewById(R.id.start_btn)).getText().toString());
        assertTrue(BaseActivity.bgmPlayer.isPlaying());
        assertEquals(R.raw.bgm, shadowOf(BaseActivity.bgmPlayer).getSourceResId());

        // Start opens the select screen, and result opens the result screen with no score extra.
        // Option opens the options screen for a result with request code 312, and menu item 2
        // opens the replay list.
        title.findViewById(R.id.start_btn).performClick();
        assertEquals(Activity_Select.class.getName(), started(shadow.getNextStartedActivity()));
        title.findViewById(R.id.result_btn).performClick();
        Intent result = shadow.getNextStartedActivity();
        assertEquals(Activity_Result.class.getName(), started(result));
        assertFalse(result.hasExtra("score"));
        title.findViewById(R.id.option_btn).performClick();
        ShadowActivity.IntentForResult option = shadow.getNextStartedActivityForResult();
        assertEquals(Activity_Option.class.getName(), started(option.intent));
        assertEquals(312, option.requestCode);
        assertTrue(shadow.clickMenuItem(2));
        assertEquals(Activity_Replay.class.getName(), started(shadow.getNextStartedActivity()));
    }

    @Test
    public void musicGoesOnIntoAnotherMenuScreenButPausesForTheOptions() {
        // Leaving for the select screen keeps the music playing through the title's pause, while
        // leaving for the options screen pauses it until the title resumes.
        ActivityController<Activity_Title> controller = Robolectric.buildActivity(Activity_Title.class).setup();
        controller.get().findViewById(R.id.start_btn).performClick();
        controller.pause();
        assertTrue(BaseActivity.bgmPlayer.isPlaying());
        controller.resume();
        controller.get().findViewById(R.id.option_btn).performClick();
        controller.pause();
        assertFalse(BaseActivity.bgmPlayer.isPlaying());
        controller.resume();
        assertTrue(BaseActivity.bgmPlayer.isPlaying());
    }

    @Test
    public void optionChangesShowInTheirSummariesAndReachTheTitleOnBack() throws Exception {
        ActivityController<Activity_Title> titleController = Robolectric.buildActivity(Activity_Title.class).setup();
        Activity_Title title = titleController.get();
        title.findViewById(R.id.option_btn).performClick();
        ShadowActivity.IntentForResult request = shadowOf(title).getNextStartedActivityForResult();
        // The title is paused, as it would be behind the options screen, before that screen is
        // built from the same intent.
        titleController.pause();
        ActivityController<Activity_Option> optionController =
                Robolectric.buildActivity(Activity_Option.class, request.intent).setup();
        Activity_Option option = optionController.get();

        // The dialog view is created and its bar moved before the dialog closes with true, as a
        // confirmed dialog would; the summary then shows 80 as a percent.
        SeekBar_Touch touch = (SeekBar_Touch) option.findPreference("seekbar_touch");
        ((SeekBar) touch.onCreateDialogView()).setProgress(80);
        touch.onDialogClosed(true);
        assertEquals("Touch sensitivity:   80%", touch.getSummary().toString());
        SeekBar_Touch volume = (SeekBar_Touch) option.findPreference("seekbar_BGM");
        ((SeekBar) volume.onCreateDialogView()).setProgress(30);
        volume.onDialogClosed(true);
        // Activity_Option keeps its own static bgmPlayer, read here by reflection. The BGM bar at
        // 30 sets that player's left volume to 0.3, the progress over 100.
        Field optionPlayer = Activity_Option.class.getDeclaredField("bgmPlayer");
        optionPlayer.setAccessible(true);
        assertEquals(0.3F, shadowOf((MediaPlayer) optionPlayer.get(null)).getLeftVolume(), 0.001F);
        // Each preference's listener runs before the value is stored.
        ListPreference multi = (ListPreference) option.findPreference("list_preference");
        change(multi, "25");
        multi.setValue("25");
        EditTextPreference name = (EditTextPreference) option.findPreference("player_name");
        change(name, "Alice");
        name.setText("Alice");
        assertEquals("Alice", name.getSummary().toString());
        CheckBoxPreference music = (CheckBoxPreference) option.findPreference("check_BGM");
        change(music, false);
        music.setChecked(false);
        // With music unchecked, a pause and resume of the options screen leaves its player
        // stopped.
        optionController.pause().resume();
        assertFalse(((MediaPlayer) optionPlayer.get(null)).isPlaying());
        // Back ends the options screen with RESULT_OK and the changes in its result intent.
        option.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_OK, shadowOf(option).getResultCode());

        // The result is handed to the title by hand. After resume the statics hold 80, 25 and the
        // typed name, and the title's music stays off.
        shadowOf(title).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(option).getResultIntent());
        titleController.resume();
        assertEquals(80, BaseActivity.touchSetting);
        assertEquals(25, BaseActivity.multiKey);
        assertEquals("Alice", BaseActivity.defaultName);
        assertFalse(BaseActivity.bgmPlayer.isPlaying());
    }

    @Test
    public void aForeignSignatureEndsTheProcess() {
        Context app = RuntimeEnvironment.getApplication();
        // The package's signatures are replaced with one other signature before the title is
        // built, and the killed-process records are cleared so the check below sees only this run.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0123456789abcdef")};
        ShadowProcess.clearKilledProcesses();
        Robolectric.buildActivity(Activity_Title.class).setup();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
