/*
 * Handles clicks in the replay menu. Choosing the first item (index 0) closes the dialog and
 * deletes the replay identified by the stored position value through Activity_Replay.deleteReplay;
 * any other item does nothing.
 */
package weldadex.th1danmaku;

import android.content.DialogInterface;

final class ReplayDeleteListener implements DialogInterface.OnClickListener {
	private Activity_Replay replay;
	private int position;
	
	/**
	 * コンストラクタ //////////////////////////////////////////////
	 */
	ReplayDeleteListener(Activity_Replay r, int p){
		replay = r;
		position = p;
	}

	/**
	 * 項目選択 /////////////////////////////////////////////////////
	 */
	public final void onClick(DialogInterface dialog, int which) {
		switch(which){
		case 0:
			dialog.dismiss();
			Activity_Replay.deleteReplay(replay, position);
			break;
		default:
			break;
		}
	}
}
