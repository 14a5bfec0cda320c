/*
 * A preference screen for touch sensitivity, BGM on/off and volume, sound effects, animation,
 * display and player name, which also plays its own looping BGM from the raw bgm resource.
 * onCreate loads the preference XML, routes changes from each listed preference to
 * onPreferenceChange, reads the BGM settings and starts playback. The player is held in static
 * fields, is created in onCreate and is released in onDestroy, while onPause and onResume pause
 * and restart it. onPreferenceChange updates summaries and applies BGM changes at once; pressing
 * back returns RESULT_OK to the caller.
 */
package weldadex.th1danmaku;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import java.io.IOException;

public class Activity_Option extends PreferenceActivity implements OnPreferenceChangeListener{
	
	/**
	 * Resource URI of the raw bgm track, built in onCreate.
	 */
	private static String bgmUri;
	private static boolean bgmEnabled;
	/**
	 * Static and used by setBgmVolume; it is non-null only between onCreate and onDestroy, so
	 * calls that use it must fall in that span.
	 */
	private static MediaPlayer bgmPlayer;
	private static float bgmVolume;
	
	private SharedPreferences prefs;
	private SeekBar_Touch touchPreference;
	private SeekBar_Touch bgmVolumePreference;
	private CheckBoxPreference bgmPreference;
	private CheckBoxPreference sePreference;
	private CheckBoxPreference animPreference;
	private CheckBoxPreference displayPreference;
	private ListPreference listPreference;
	private EditTextPreference playerNamePreference;

	private void verifySignature(){//署名検証
		String s = "3082035130820239a003020102020445e69799300d06092a864886f70d0101";
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo( getPackageName(), PackageManager.GET_SIGNATURES);
			Signature[] signs = packageInfo.signatures;
			for (Signature sig : signs) {
				if( sig.toCharsString().contains(s) == false){
					Process.killProcess(Process.myPid());
					return;
				}
			}
			return;
		} catch(Throwable t)
		{
			t.printStackTrace();
		}
	}
	
	/**
	 * The null check lets this run after onDestroy has released and cleared the player.
	 */
	private static void pauseBgm(){
		if( bgmPlayer != null && bgmPlayer.isPlaying() == true ){
			bgmPlayer.pause();
		}
	}

	/**
	 * bgmPlayer must exist here; the volume runs from 0 to 1 and is set the same on both channels.
	 */
	public static void setBgmVolume(float volume){
		bgmVolume = volume;
		bgmPlayer.setVolume(bgmVolume, bgmVolume);
		
	}
	
	private void playBgm(){
		// Starts only when BGM is enabled and nothing is playing; reset clears any earlier source
		// so setDataSource can be called again. Failures are printed and leave the music off.
		if( bgmEnabled == true && bgmPlayer.isPlaying()==false ){
			try {
				bgmPlayer.reset();//ブランクファイルセットを作成
				bgmPlayer.setDataSource(this,Uri.parse(bgmUri));
				bgmPlayer.prepare();
				bgmPlayer.setLooping(true);//ループ
				bgmPlayer.setVolume(bgmVolume, bgmVolume);//ボリューム設定
				bgmPlayer.seekTo(0);
				bgmPlayer.start();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event){//キーイベント
		if (event.getAction() == KeyEvent.ACTION_DOWN){
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				// Sets RESULT_OK before super handles the back key, so the caller gets a result
				// when the screen closes.
				setResult(Activity.RESULT_OK, new Intent());
			}
		}
		return super.dispatchKeyEvent(event);
   }

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.preferences);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		touchPreference = (SeekBar_Touch)findPreference("seekbar_touch");
		// The summary shows the stored touch value as a percent, or 0 when nothing is saved.
		touchPreference.setSummary(getResources().getText(R.string.Touch2) + "   " + prefs.getInt("seekbar_touch", 0) + "%");
		touchPreference.setOnPreferenceChangeListener(this);
		
		bgmPreference = (CheckBoxPreference)findPreference("check_BGM");
		bgmPreference.setOnPreferenceChangeListener(this);
		
		bgmVolumePreference = (SeekBar_Touch)findPreference("seekbar_BGM");
		bgmVolumePreference.setOnPreferenceChangeListener(this);
		
		sePreference = (CheckBoxPreference)findPreference("check_SE");
		sePreference.setOnPreferenceChangeListener(this);
		
		listPreference = (ListPreference)findPreference("list_preference");
		listPreference.setOnPreferenceChangeListener(this);
		
		animPreference = (CheckBoxPreference)findPreference("check_Anim");
		animPreference.setOnPreferenceChangeListener(this);
		
		displayPreference = (CheckBoxPreference)findPreference("check_Display");
		displayPreference.setOnPreferenceChangeListener(this);
		
		playerNamePreference = (EditTextPreference)findPreference("player_name");
		playerNamePreference.setSummary(prefs.getString("player_name", ""));
		playerNamePreference.setOnPreferenceChangeListener(this);
		
		bgmUri = "android.resource://" + this.getPackageName()+ "/"+ R.raw.bgm;
		bgmEnabled = prefs.getBoolean("check_BGM", true);
		bgmPlayer = new MediaPlayer();//MediaPlayer作成
		// The stored volume runs from 0 to 100 with a default of 50; dividing by 100 gives the
		// player's 0 to 1 range, so 50 becomes 0.5.
		bgmVolume = (float)prefs.getInt("seekbar_BGM", 50) / 100;
		// Plays at once only if BGM is enabled in the stored settings.
		playBgm();
		
		verifySignature();//署名検証
	}
	
	@Override
	protected void onPause() {
		pauseBgm();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// start() resumes from where pauseBgm stopped, since the player stays prepared while
		// paused.
		if( bgmEnabled == true && bgmPlayer != null && bgmPlayer.isPlaying()==false){
			bgmPlayer.start();
		}
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		// Releases the player; the fields are static, so the null tells pauseBgm and onResume it
		// is gone.
		bgmPlayer.release();//MediaPlayer解放
		bgmPlayer = null;
		super.onDestroy();
	}
	
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// Returning true accepts the new value so it is stored; the final else returns false and
		// rejects changes from any preference not listed.
		if( preference == touchPreference){
			// Seekbar values arrive as Integer.
			touchPreference.setSummary(getResources().getText(R.string.Touch2) + "   " + ((Integer)newValue).intValue() + "%");
		}
		else if( preference == bgmPreference){
			// Turning BGM off pauses it before clearing the flag; turning it on restarts from the
			// beginning through playBgm.
			if( newValue.equals(false) ){
				pauseBgm();
				bgmEnabled = false;
			}
			else{
				bgmEnabled = true;
				if( bgmPlayer.isPlaying() == false ){
					playBgm();
				}
			}
		}
		else if( preference == bgmVolumePreference){
			// The 0 to 100 seekbar value is scaled to 0 to 1, so 75 becomes 0.75.
			setBgmVolume((float)((Integer)newValue).intValue() / 100);
		}
		else if( preference == sePreference){
			if( newValue.equals(false) ){

			}
			else{

			}
		}
		else if( preference == listPreference){
			
		}
		else if( preference == animPreference){
			if( newValue.equals(false) ){

			}
			else{

			}
		}
		else if( preference == displayPreference){
			if( newValue.equals(false) ){

			}
			else{

			}
			
		}
		else if( preference == playerNamePreference){
			// The summary shows the new name as entered.
			playerNamePreference.setSummary((String)newValue);
		}
		else{
			return false;
		}
		
		return true;
	}

}
