/*
 * Decodes two bitmaps: the stage texture chosen by the stage index and the character texture
 * chosen by the player index.
 */
package weldadex.th1danmaku;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * ステージとキャラクターのテクスチャ読み込み
 */
final class TextureLoader {
	private static final int[] STAGE_TEXTURES = {R.drawable.stage1, R.drawable.stage2, R.drawable.stage3,
			R.drawable.stage4, R.drawable.stage5, R.drawable.stage6, R.drawable.stage_extra};
	private static final int[] PLAYER_TEXTURES = {R.drawable.reimu, R.drawable.marisa};

	Bitmap[] textures;//0: ステージ, 1: キャラクター

	/**
	 * stage must be 0 to 6 and player 0 or 1; any other value makes the array lookup throw
	 * ArrayIndexOutOfBoundsException.
	 */
	TextureLoader(Resources res, int stage, int player){
		textures = new Bitmap[]{
				BitmapFactory.decodeResource(res, STAGE_TEXTURES[stage]),
				BitmapFactory.decodeResource(res, PLAYER_TEXTURES[player])};
	}
}
