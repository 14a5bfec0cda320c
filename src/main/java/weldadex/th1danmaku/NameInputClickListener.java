/*
 * Handles the OK button of the score-saving dialog. It reads the name typed into the EditText and
 * uses "Nanashi" when the field is empty. It then passes that name, together with the stored score
 * and time, to Activity_Result.saveScore.
 */
package weldadex.th1danmaku;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * スコア保存ポップアップ用OKボタンハンドラ
 */
final class NameInputClickListener implements DialogInterface.OnClickListener {
	// メンバ変数
	private Activity_Result result;
	private EditText input;
	private int score;
	private int time;
	
	/**
	 * コンストラクタ
	 */
	NameInputClickListener(Activity_Result r, EditText e,
				int m, int s){
		result = r;
		input = e;
		score = m;
		time = s;
	}
	
	/**
	 * ボタン選択
	 */
	public final void onClick(DialogInterface dialog, int which) {
		// 名前入力
		String name = "";
		if(input.getText().toString().equals("")){
			name = "Nanashi";
		}else{
			name = input.getText().toString();
		}
		
		
		result.saveScore(name, score, time);
	}
	
}
