/*
 * Opens screen 0 from the title screen when tapped; TitleResultListener opens screen 1.
 */
package weldadex.th1danmaku;

import android.view.View;

/**
 * スタートボタン: ステージ選択画面を開きます。
 */
final class TitleStartListener implements View.OnClickListener {
	private Activity_Title title;
	
	TitleStartListener(Activity_Title a){
		title = a;
	}

	public final void onClick(View v) {
		Activity_Title.openScreen(title, 0);
	}
}
