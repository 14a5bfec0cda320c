/*
 * Long-pressing a replay row fetches the ReplayEntry at that position and opens the replay menu
 * for its id through Activity_Replay.showReplayMenu.
 */
package weldadex.th1danmaku;

import android.view.View;
import android.widget.AdapterView;

final class ReplayItemLongClickListener implements AdapterView.OnItemLongClickListener{
	private Activity_Replay replay;
	
	/**
	 * コンストラクタ //////////////////////////////////////////////////////////
	 */
	ReplayItemLongClickListener(Activity_Replay r){
		replay = r;
	}

	/**
	 * リプレイ長押し //////////////////////////////////////////////
	 */
	public final boolean onItemLongClick(AdapterView parent, View view,
			int position, long id) {
		ReplayEntry entry = replay.replays.get(position);
		Activity_Replay.showReplayMenu(replay, entry.id);
		// Returning true consumes the long press, so no ordinary item click is delivered after it.
		return true;
	}
	
}
