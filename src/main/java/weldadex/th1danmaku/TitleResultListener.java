/*
 * Opens screen 1 from the title screen when tapped; TitleStartListener opens screen 0.
 */
package weldadex.th1danmaku;

import android.view.View;

/**
 * リザルトボタン: リザルト画面を開きます。
 */
final class TitleResultListener implements View.OnClickListener {
	private Activity_Title title;
	
	TitleResultListener(Activity_Title a){
		title = a;
	}

	public final void onClick(View v) {
		Activity_Title.openScreen(title, 1);
	}
}
