/*
 * Lists saved replays from the replay_data preferences and launches or deletes them. A slot from 0
 * to 19 is present when key No.<id> equals 1. Its details sit under No.<id>_Name, _Player,
 * _Difficulty, _Stage, _Score, _Date and _Seed, and its per-step input under No.<id>dataC, dataB,
 * dataX and dataY plus an index. loadReplayList turns present slots into ReplayEntry rows,
 * startReplay hands a slot's settings and id to Activity_Main, and deleteReplay removes a slot's
 * keys and reloads the list.
 */
package weldadex.th1danmaku;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Process;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

//リプレイ一覧アクティビティ
public class Activity_Replay extends BaseActivity{
	private ListView listView;//リスト表示
	ReplayListAdapter adapter;
	List<ReplayEntry> replays;
	SharedPreferences prefs;
	
	private void verifySignature(){//署名検証
		// Same signature check as on the other screens: any signature lacking the fragment kills
		// the process.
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

	//リプレイ再生
	static void startReplay(Activity_Replay replay, int id){
		// Nothing is launched unless player, difficulty and stage are all stored for the slot.
		String key = "No." + id;
		int player = replay.prefs.getInt(key + "_Player", -1);
		int difficulty = replay.prefs.getInt(key + "_Difficulty", -1);
		int stage = replay.prefs.getInt(key + "_Stage", -1);
		if(player != -1 && difficulty != -1 && stage != -1){
			Intent intent = new Intent(replay, Activity_Main.class);
			intent.putExtra("stage", stage);
			intent.putExtra("difficulty", difficulty);
			intent.putExtra("player", player);
			intent.putExtra("id", id);
			// Request code 444 is not checked; onActivityResult restarts track 0 for any returning
			// activity.
			replay.startActivityForResult(intent, 444);
		}
	}

	//保存済みリプレイをリストに追加
	static void loadReplayList(Activity_Replay replay){
		// The player index must be 0 or 1 and the difficulty 0 to 2 to index these arrays.
		String[] playerNames = {"R", "M"};
		String[] difficultyNames = {"E", "N", "H"};
		for(int id = 0; id < 20; id++){
			if(replay.prefs.getInt("No." + id, -1) == 1){
				String key = "No." + id;
				String name = replay.prefs.getString(key + "_Name", "");
				int player = replay.prefs.getInt(key + "_Player", -1);
				int difficulty = replay.prefs.getInt(key + "_Difficulty", -1);
				int stage = replay.prefs.getInt(key + "_Stage", -1);
				int score = replay.prefs.getInt(key + "_Score", -1);
				String date = replay.prefs.getString(key + "_Date", "NULL");
				// Drops the last 9 characters of the stored date; a 19-character value keeps its
				// first 10.
				String day = date.substring(0, date.length() - 9);
				if(player != -1 && difficulty != -1 && stage != -1 && score != -1){
					ReplayEntry item = new ReplayEntry(replay);
					String playerName = playerNames[player];
					// The label uses a 1-based stage: player 1, stage 0 and difficulty 2 give M1H.
					stage++;
					item.setData(id, playerName + Integer.toString(stage) + difficultyNames[difficulty], name, score, date, day);
					replay.replays.add(item);
				}
			}
		}
	}

	//長押しメニュー表示
	static void showReplayMenu(Activity_Replay replay, int id){
		CharSequence[] items = {"\u30ea\u30d7\u30ec\u30a4\u3092\u524a\u9664",
				"\u958b\u767a\u8005\u306b\u9001\u4fe1"};
		// The listener receives the slot id, so the chosen item acts on that replay.
		new AlertDialog.Builder(replay).setCancelable(true).setItems(items, new ReplayDeleteListener(replay, id)).show()
				.setCanceledOnTouchOutside(true);
	}

	//リプレイ削除
	static void deleteReplay(Activity_Replay replay, int id){
		String key = "No." + id;
		SharedPreferences.Editor editor = replay.prefs.edit();
		editor.remove(key);
		editor.remove(key + "_Name");
		editor.remove(key + "_Player");
		editor.remove(key + "_Difficulty");
		editor.remove(key + "_Stage");
		editor.remove(key + "_Score");
		editor.remove(key + "_Date");
		editor.remove(key + "_Seed");
		// Input steps are numbered from 0 with no gaps, and the loop stops at the first index
		// whose dataC is missing. It reads prefs, which the pending removals do not change until
		// commit.
		int hasMore = 1;
		int index = 0;
		//操作データを末尾まで削除
		while(hasMore != 0){
			if(replay.prefs.getInt(key + "dataC" + index, -1) != -1){
				editor.remove(key + "dataC" + index);
				editor.remove(key + "dataB" + index);
				editor.remove(key + "dataX" + index);
				editor.remove(key + "dataY" + index);
				index++;
				continue;
			}
			hasMore = 0;
		}
		// commit writes synchronously before the list is rebuilt.
		editor.commit();
		replay.loadReplays();
	}

	final void loadReplays(){
		// The reload runs through ReplayLoadTask, together with a progress dialog.
		ProgressDialog pd = new ProgressDialog(this);
		new ReplayLoadTask(this,pd).execute();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		playBgm(0);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_result);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		setContentView(R.layout.activity_replay);
		
		// Replay slots live in their own private preferences file, apart from the settings.
		prefs = getSharedPreferences("replay_data",MODE_PRIVATE);		
		listView = (ListView) findViewById(android.R.id.list);
		listView.setOnItemClickListener(new ReplayItemClickListener(this));
		listView.setOnItemLongClickListener(new ReplayItemLongClickListener(this));
		
		replays = new ArrayList();
		adapter = new ReplayListAdapter(this,this,replays,R.layout.replay_row);
		adapter.sort(new ReplayDateComparator(this));
		listView.setAdapter(adapter);
		loadReplays();
		
		verifySignature();
	}

	@Override
	protected void onPause() {
		pauseBgm();
		super.onPause();
	}

	@Override
	protected void onResume() {
		resumeBgm();
		super.onResume();
	}
	
}
