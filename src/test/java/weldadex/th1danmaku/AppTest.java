/*
 * BaseActivity keeps its players and settings in static fields that outlive an activity, so
 * without this reset one test's state would carry into the next. The media info lets
 * MediaPlayer.create succeed under Robolectric.
 */
package weldadex.th1danmaku;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The host's part for every app test: media that plays, AsyncTasks run inline, statics reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void setUpHost() {
        // Every data source reports a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // AsyncTask work runs on the calling thread instead of a background pool.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    @After
    public void resetStatics() {
        ShadowPausedAsyncTask.reset();
        // Each field is set back to its initializer's value.
        BaseActivity.bgmPlayer = null;
        BaseActivity.soundPool = null;
        BaseActivity.bgmEnabled = true;
        BaseActivity.seEnabled = true;
        BaseActivity.changingScreen = false;
        BaseActivity.multiKey = 100;
        BaseActivity.touchSetting = 0;
        BaseActivity.defaultName = "";
    }
}
