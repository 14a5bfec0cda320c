/*
 * Runs the gameplay screen. The launching Intent's player, difficulty and stage extras, plus an
 * optional replay id, go to the native Jni engine, and a GameSurfaceView is created for drawing.
 * Touches and keys are forwarded to Jni as scaled coordinates or as the multi action. startTime
 * measures play time: each pause moves it forward, saved state carries it across a restart, and
 * showPauseDialog and showResult turn it into elapsed seconds. onResume shows the pause dialog on
 * every resume after the first, and onPause first closes any dialog still open.
 */
package weldadex.th1danmaku;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

//メインアクティビティクラス
public class Activity_Main extends BaseActivity{
	/**
	 * Set in onPause and 0 until the first pause, so onResume skips the time shift when no pause
	 * has happened yet.
	 */
	private long pauseTime;//一時停止時刻
	private AlertDialog pauseDialog;
	private boolean resumed = false;//一度目のonResume()かどうか

	GameSurfaceView gameView;//ゲーム画面Viewクラス
	/**
	 * Multiplier for touch X, derived in applySettings from touchSensitivity; it is 360 at the
	 * default sensitivity of 120.
	 */
	float offsetX;
	float offsetY;
	public static float scaleX;
	public static float scaleY;

	int player;
	int stage;

	int difficulty;
	int isReplay;

	TextureLoader stageResources;
	/**
	 * Wall-clock milliseconds that play time is measured from; it is moved later by each pause
	 * length so elapsed time leaves pauses out.
	 */
	long startTime;
	int multiKeyCode;
	int touchSensitivity;

	boolean touchEnabled = false;

	//署名検証
	private void verifySignature(){//署名検証
		// Each package signature's hex char string must contain this fragment; at the first one
		// that lacks it the process is killed. An exception is only printed, and the activity
		// carries on.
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

	//設定値の反映とBGM再生
	static void applySettings(Activity_Main main){
		// Copies the multi key code and touch sensitivity; a sensitivity of 0 or less falls back
		// to 120.
		main.multiKeyCode = multiKey;
		main.touchSensitivity = touchSetting;
		if(main.touchSensitivity <= 0){
			main.touchSensitivity = 120;
		}
		// Each sensitivity step away from 120 moves the offsets by 3.5, then 360 and 640 are
		// added: 120 gives 360/640, and 100 adds -70, giving 290/570.
		main.offsetX = main.touchSensitivity - 120;
		main.offsetY = main.touchSensitivity - 120;
		main.offsetX = (float)(main.offsetX * 3.5);
		main.offsetY = (float)(main.offsetY * 3.5);
		main.offsetX += 360.0F;
		main.offsetY += 640.0F;
		// Stage 6 plays track 8 for player 0 or 1 and starts no track for any other player; every
		// other stage plays stage + 1, so stage 0 plays track 1.
		if(main.stage == 6){
			if(main.player == 0){
				main.playBgm(8);
			}
			else if(main.player == 1){
				main.playBgm(8);
			}
		}
		else{
			main.playBgm(main.stage + 1);
		}
	}

	//タッチ入力を有効化
	static boolean enableTouch(Activity_Main main, boolean enabled){
		main.touchEnabled = true;
		return true;
	}

	//ゲーム画面作成
	static void createGameView(Activity_Main main){
		main.stageResources = new TextureLoader(main.getResources(), main.stage, main.player);
		main.gameView = new GameSurfaceView(main, main);
		main.setContentView(main.gameView);
	}

	//ゲーム初期化(リプレイ時はリプレイデータ読み込み)
	static void initGame(Activity_Main main){
		Intent intent = main.getIntent();
		// Each extra defaults to -1, and any missing one finishes the activity instead of starting
		// the engine.
		main.player = intent.getIntExtra("player", -1);
		main.difficulty = intent.getIntExtra("difficulty", -1);
		main.stage = intent.getIntExtra("stage", -1);
		int seFlag;
		if(seEnabled){
			seFlag = 1;
		}
		else{
			seFlag = 0;
		}
		int animFlag;
		if(animEnabled){
			animFlag = 1;
		}
		else{
			animFlag = 0;
		}
		if(main.stage != -1 && main.difficulty != -1 && main.player != -1){
			// An id extra marks a replay: the engine is initialised with isReplay 1 before
			// ReplayLoader loads that slot's input data.
			int replayId = intent.getIntExtra("id", -1);
			if(replayId == -1){
				main.isReplay = 0;
				Jni.Initialize(main.stage, main.difficulty, main.player, seFlag, animFlag, main.isReplay);
			}
			else{
				main.isReplay = 1;
				Jni.Initialize(main.stage, main.difficulty, main.player, seFlag, animFlag, main.isReplay);
				new ReplayLoader(main).load(replayId);
			}
		}
		else{
			main.finish();
		}
	}

	//ポップアップダイアログ表示
	private void showPauseDialog(){
		// The engine is paused before the dialog appears; the dialog can't be cancelled, so only
		// its two buttons close it.
		Jni.onPause();
		int currentTime = (int)(System.currentTimeMillis() - startTime) / 1000;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);//ポップアップダイアログ表示
		builder.setCancelable(false);
		builder.setTitle(getResources().getText(R.string.PauseDialog));
		// The positive button (No) resumes, and the negative button (Yes) quits, passing the
		// elapsed seconds.
		builder.setPositiveButton(getResources().getText(R.string.No),  new ResumeClickListener(this));
		builder.setNegativeButton(getResources().getText(R.string.Yes), new QuitClickListener(this,currentTime));
		pauseDialog = builder.show();
	}

	//リザルト画面へ移動
	static void showResult(Activity_Main main){
		int score = Jni.getScore();
		int life = Jni.getData();
		// Scores of 100000000 or more are shown as 99999990.
		int displayScore = score >= 100000000 ? 99999990 : score;
		Intent intent = new Intent(main, Activity_Result.class);
		// Milliseconds since startTime, cast to int and divided down to whole seconds; pauses are
		// already left out through the startTime shifts.
		int playTime = (int)(System.currentTimeMillis() - main.startTime) / 1000;
		intent.putExtra("stage", main.stage);
		intent.putExtra("difficulty", main.difficulty);
		intent.putExtra("player", main.player);
		intent.putExtra("score", displayScore);
		intent.putExtra("time", playTime);
		intent.putExtra("life", life);
		main.startActivity(intent);
		main.finish();
	}

	int[] pointerIds = new int[20];

	
	//タッチイベント
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(touchEnabled){
			int action = event.getAction();
			switch(action & MotionEvent.ACTION_MASK){
			case MotionEvent.ACTION_DOWN://最初のタッチ
				// Raw pixels are divided by the screen scale and multiplied by the sensitivity
				// offsets; with scaleX 2 and offsetX 360, an x of 720 becomes 129600.
				Jni.ActionDown(event.getX()/scaleX*offsetX , event.getY()/scaleY*offsetY);
				break;
			case MotionEvent.ACTION_POINTER_DOWN://複数タッチ(2点以外OFF)
				// A second finger triggers the multi action only when exactly two pointers are
				// down and multiKeyCode is 100.
				if(event.getPointerCount() == 2){
					if(multiKeyCode==100){
						Jni.MultiDown();
					}
				}
				break;
			case MotionEvent.ACTION_MOVE://既存のタッチ
				Jni.ActionMove(event.getX()/scaleX*offsetX , event.getY()/scaleY*offsetY);
				break;
			}
			return true;
		}
		else{
			return false;
		}
	}
	
	//キーイベント
	@Override
	public boolean dispatchKeyEvent(KeyEvent event){//キーイベント
		if (event.getAction() == KeyEvent.ACTION_DOWN){
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){//バックボタンが押された
				// Returns without calling super, so the default back handling does not run; the
				// game pauses instead.
				showPauseDialog();
				return false;
			}
			else if (event.getKeyCode() == multiKeyCode){
				// The configured multi key is consumed here and goes no further.
				Jni.MultiDown();
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
   }

	//アクティビティ作成
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//スクリーン設定
		getWindow().addFlags(LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		stage = 0;
		difficulty = 0;
		player = 0;

		new MainTask(this).execute();
		startTime = System.currentTimeMillis();//開始時刻
		
		//復帰する場合
		if (savedInstanceState != null){
		    // Restores elapsed play time by subtracting the saved pauseTime minus the saved
		    // startTime; saved values 1000 and 61000 move startTime 60000 ms earlier.
		    startTime -= (savedInstanceState.getLong("pauseTime") - savedInstanceState.getLong("startTime"));
		}

		verifySignature();//署名検証
	}

	//アクティビティ中断
	@Override
	protected void onPause() {
		if(gameView != null){
			gameView.onPause();
		}
		Jni.onPause();
		if(pauseDialog != null){
			// Closed here because onResume opens a fresh pause dialog, which would otherwise stack
			// on top of this one.
			pauseDialog.dismiss();
		}
		pauseBgm();
		pauseTime = System.currentTimeMillis();//一時停止時刻登録
		super.onPause();
	}
	
	//アクティビティ復帰
	@Override
	protected void onResume() {
		if(gameView != null){
			gameView.onResume();
		}
		super.onResume();
		if( resumed == true ){
			// Every resume after the first opens the pause dialog, so play goes on only after the
			// player chooses to resume.
			showPauseDialog();
		}
		else{
			resumed = true;
		}
		
		if(pauseTime!=0){
			// Moves startTime later by the length of the pause; a 5000 ms pause moves it 5000 ms.
			startTime += (System.currentTimeMillis() - pauseTime);//(一時停止+復帰時刻-一時停止時刻)分移動
		}
		
	}
	
	//アクティビティ外出(一時停止)
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    outState.putLong("startTime", startTime);
	    // The save time is stored so onCreate can recover the elapsed span.
	    outState.putLong("pauseTime", System.currentTimeMillis());
	}
}
