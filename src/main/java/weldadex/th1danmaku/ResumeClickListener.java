/*
 * Resumes the native game through Jni.onResume when the dialog button is tapped.
 */
package weldadex.th1danmaku;

import android.content.DialogInterface;

/**
 * 一時停止ダイアログの「いいえ」: ゲームを再開します。
 */
final class ResumeClickListener implements DialogInterface.OnClickListener {
	ResumeClickListener(Activity_Main m){
	}

	public final void onClick(DialogInterface dialog, int which) {
		Jni.onResume();
	}
}
