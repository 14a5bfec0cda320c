/*
 * Holds the settings, background music and sound effects that all screens share, in static fields
 * so they outlive any one activity. startLoading calls loadSettings to copy the default
 * preferences into those fields, loads the effect sounds once, and starts track 0. playBgm,
 * pauseBgm and resumeBgm drive the one shared MediaPlayer, and changingScreen lets one pause be
 * skipped while moving between menu screens. releaseSound frees both players and nulls them, so
 * the next startLoading loads them again.
 */
package weldadex.th1danmaku;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.Toast;

/*
 * 各画面のActivityの基底クラスです。設定値、BGMと効果音を持ちます。
 */
public class BaseActivity extends Activity {
    static int multiKey = 100;// 「multi」動作のキーコードです。100は二本目の指を表します。
    static int touchSetting;// タッチ感度(%)です。
    static boolean seEnabled = true;// 効果音を鳴らすかどうかです。
    static boolean animEnabled = true;// アニメーションを表示するかどうかです。
    static String defaultName = "";// 既定の登録名です。空なら名前を尋ねます。
    static boolean changingScreen;// メニュー画面間の移動中はBGMを止めません。

    static boolean bgmEnabled = true;
    /**
     * Ranges from 0.0 to 1.0: the BGM seek bar value divided by 100.
     */
    private static float bgmVolume = 0.5F;
    static MediaPlayer bgmPlayer;
    private static int bgmTrack = -1;// 再生中の曲番号です。
    static SoundPool soundPool;
    private static final int[] SE_RESOURCES = {R.raw.se_shot, R.raw.se_bomb};// Jni.getSEflag()の順です。
    /**
     * SoundPool ids kept in SE_RESOURCES order, so the index that playSe takes points into both
     * arrays.
     */
    private static int[] seIds;

    /*
     * 設定を読み込みます。
     */
    final void loadSettings() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The list preference is stored as a string, so it is parsed here; a value that is not a
        // whole number throws NumberFormatException.
        multiKey = Integer.parseInt(prefs.getString("list_preference", "100"));
        touchSetting = prefs.getInt("seekbar_touch", 0);
        seEnabled = prefs.getBoolean("check_SE", true);
        animEnabled = prefs.getBoolean("check_Anim", true);
        defaultName = prefs.getString("player_name", "");
        bgmEnabled = prefs.getBoolean("check_BGM", true);
        // The division is done in float, so the default 50 gives 0.5F and 100 gives 1.0F.
        bgmVolume = (float) prefs.getInt("seekbar_BGM", 50) / 100;
        // Applies a changed volume to music that is already playing, without restarting it.
        if (bgmPlayer != null) {
            bgmPlayer.setVolume(bgmVolume, bgmVolume);
        }
    }

    /*
     * 設定と効果音を読み込み、タイトルのBGMを再生します。
     */
    final void startLoading() {
        loadSettings();
        // Runs only while the pool is null, so the effects load once across activities until
        // releaseSound clears the pool.
        if (soundPool == null) {
            soundPool = new SoundPool(SE_RESOURCES.length, AudioManager.STREAM_MUSIC, 0);
            seIds = new int[SE_RESOURCES.length];
            for (int i = 0; i < SE_RESOURCES.length; i++) {
                seIds[i] = soundPool.load(this, SE_RESOURCES[i], 1);
            }
        }
        playBgm(0);
    }

    /*
     * 番号の効果音を鳴らします。効果音が無効か未読み込みなら鳴らしません。
     */
    static void playSe(int index) {
        if (seEnabled && soundPool != null) {
            // index must be below SE_RESOURCES.length, or the seIds lookup throws
            // ArrayIndexOutOfBoundsException.
            soundPool.play(seIds[index], 1.0F, 1.0F, 0, 0, 1.0F);
        }
    }

    /*
     * 番号の曲をループ再生します。同じ曲が再生中ならそのまま続けます。
     */
    final void playBgm(int track) {
        if (!bgmEnabled) {
            return;
        }
        // For the track already loaded, a paused player is resumed rather than restarted from the
        // beginning.
        if (bgmPlayer != null && bgmTrack == track) {
            if (!bgmPlayer.isPlaying()) {
                bgmPlayer.start();
            }
            return;
        }
        if (bgmPlayer != null) {
            bgmPlayer.release();
        }
        // Track 0 maps to the raw resource "bgm" and track 2 to "bgm2".
        String name = track == 0 ? "bgm" : "bgm" + track;
        // MediaPlayer.create returns null when the resource cannot be played, which is why the
        // player is checked before use below.
        bgmPlayer = MediaPlayer.create(this, getResources().getIdentifier(name, "raw", getPackageName()));
        // Set even when create failed; because bgmPlayer is then null, the next call for the same
        // track tries again.
        bgmTrack = track;
        if (bgmPlayer != null) {
            bgmPlayer.setLooping(true);
            bgmPlayer.setVolume(bgmVolume, bgmVolume);
            bgmPlayer.start();
        }
    }

    /*
     * BGMを一時停止します。メニュー画面間の移動中は止めません。
     */
    final void pauseBgm() {
        if (changingScreen) {
            // One pause uses up the flag, so each screen change has to set it again.
            changingScreen = false;
            return;
        }
        if (bgmPlayer != null && bgmPlayer.isPlaying()) {
            bgmPlayer.pause();
        }
    }

    /*
     * BGMを再開します。
     */
    final void resumeBgm() {
        if (bgmEnabled && bgmPlayer != null && !bgmPlayer.isPlaying()) {
            bgmPlayer.start();
        }
    }

    /*
     * BGMと効果音を解放します。
     */
    final void releaseSound() {
        if (bgmPlayer != null) {
            bgmPlayer.release();
            bgmPlayer = null;
            // -1 matches no track, so the next playBgm creates a fresh player.
            bgmTrack = -1;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    /*
     * メッセージを短く表示します。
     */
    final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /*
     * ネットワークに接続されているかを返します。
     */
    static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as not
        // connected.
        return info != null && info.isConnected();
    }
}
