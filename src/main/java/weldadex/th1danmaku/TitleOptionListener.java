/*
 * Opens the options screen from the title screen when tapped.
 */
package weldadex.th1danmaku;

import android.view.View;

/**
 * オプションボタン: オプション画面を開きます。
 */
final class TitleOptionListener implements View.OnClickListener {
	private Activity_Title title;
	
	TitleOptionListener(Activity_Title a){
		title = a;
	}

	public final void onClick(View v) {
		Activity_Title.openOption(title);
	}
}
