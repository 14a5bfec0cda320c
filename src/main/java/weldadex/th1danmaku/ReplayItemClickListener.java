/*
 * Tapping a row in the replay list looks up the ReplayEntry at that position in
 * Activity_Replay.replays and starts playback of that entry's id through
 * Activity_Replay.startReplay.
 */
package weldadex.th1danmaku;

import android.view.View;
import android.widget.AdapterView;

final class ReplayItemClickListener implements AdapterView.OnItemClickListener{
	private Activity_Replay replay;
	
	/**
	 * コンストラクタ ///////////////////////////////////////////////////////
	 */
	ReplayItemClickListener(Activity_Replay r){
		replay = r;
	}
	
	/**
	 * リプレイクリック ////////////////////////////////////////////
	 */
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		ReplayEntry entry = replay.replays.get(position);
		Activity_Replay.startReplay(replay, entry.id);
	}		
}
