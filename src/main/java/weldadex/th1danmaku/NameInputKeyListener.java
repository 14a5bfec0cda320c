/*
 * Handles keys in the score-saving dialog. When the back key arrives, it closes the dialog and
 * saves the stored score and time under the typed name, or under "Nanashi" if the field is empty.
 */
package weldadex.th1danmaku;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * スコア保存ポップアップ用エディットテキストキーハンドラ
 */
final class NameInputKeyListener implements DialogInterface.OnKeyListener {
	// メンバ変数
	private Activity_Result result;
	private EditText input;
	private int score;
	private int time;
	
	/**
	 * コンストラクタ //////////////////////////////
	 */
	NameInputKeyListener(Activity_Result r, EditText e,
			int m, int s){
		result = r;
		input = e;
		score = m;
		time = s;
	}
	
	/**
	 * キー押下 ///////////////////////////////////////
	 */
	public final boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event) {
		// 戻るキー選択
		if(KeyEvent.KEYCODE_BACK == keyCode){
			// ダイアログを閉じる
			dialog.dismiss();
			// 名前入力
			String name = "";
			if(input.getText().toString().equals("")){
				name = "Nanashi";
			}else{
				name = input.getText().toString();
			}
			result.saveScore(name, score, time);
		}
		
		// Returns false for every key, back included, so this listener never marks the event as
		// consumed.
		return false;
	}
	
}
