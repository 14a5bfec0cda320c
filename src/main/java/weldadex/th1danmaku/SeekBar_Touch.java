/*
 * A dialog preference whose dialog holds a single seek bar from 0 to max and which stores its
 * value as an int. The starting value is the stored int or the XML default. A new value is saved
 * only when the dialog closes with OK and the change listener accepts it.
 */
package weldadex.th1danmaku;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

/**
 * シークバーで整数を設定するプリファレンス(最大値はandroid:max)
 */
public class SeekBar_Touch extends DialogPreference {
	private int max;
	private int value;
	private SeekBar seekBar;

	public SeekBar_Touch(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Reads android:max from the XML attributes, or 100 when the attribute is absent.
		max = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInt(index, 0);
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		// Writes the value straight back, so a default taken from XML is stored at once.
		value = restorePersistedValue ? getPersistedInt(0) : (Integer) defaultValue;
		persistInt(value);
	}

	@Override
	protected View onCreateDialogView() {
		seekBar = new SeekBar(getContext());
		seekBar.setMax(max);
		seekBar.setProgress(value);
		return seekBar;
	}

	/**
	 * OKで閉じたとき、変更を通知して保存します。
	 */
	@Override
	protected void onDialogClosed(boolean positiveResult) {
		if (positiveResult && callChangeListener(seekBar.getProgress())) {
			value = seekBar.getProgress();
			persistInt(value);
		}
	}
}
