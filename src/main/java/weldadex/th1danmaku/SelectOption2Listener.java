package weldadex.th1danmaku;

import android.view.View;

/**
 * Hardを選択します。
 */
final class SelectOption2Listener implements View.OnClickListener {
	private Activity_Select select;
	
	SelectOption2Listener(Activity_Select a){
		select = a;
	}

	public final void onClick(View v) {
		Activity_Select.selectDifficulty(select, 2);
	}
}
