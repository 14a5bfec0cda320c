/*
 * Renders the game through Jni on the GL thread. When the surface is created it hands over the
 * stage textures, and it reports size changes to the native code. Each frame advances the game,
 * plays the effects its flags ask for, and opens the result screen once.
 */
package weldadex.th1danmaku;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * ゲーム画面View: 描画はネイティブコードが行います。
 */
final class GameSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer{
	private Activity_Main main;
	private boolean finished = false;//ステージ終了を通知済みかどうか

	GameSurfaceView(Context context, Activity_Main m){
		super(context);
		main = m;
		setRenderer(this);
	}

	public final void onSurfaceCreated(GL10 gl, EGLConfig config){
		for(int i = 0; i < main.stageResources.textures.length; i++){
			Jni.setTexture(i, main.stageResources.textures[i]);
		}
	}

	public final void onSurfaceChanged(GL10 gl, int width, int height){
		Activity_Main.scaleX = width;
		Activity_Main.scaleY = height;
		Jni.onSurfaceChanged(width, height);
	}

	/**
	 * 1フレーム進め、効果音を鳴らし、ステージ終了ならリザルト画面へ移動します。
	 * 最後のフラグがステージ終了を表します。
	 */
	public final void onDrawFrame(GL10 gl){
		Jni.onDrawFrame();
		int[] flags = Jni.getSEflag();
		// The last flag marks the end of the stage, so the loop stops one short of it; a nonzero
		// flag i plays effect i.
		for(int i = 0; i < flags.length - 1; i++){
			if(flags[i] != 0){
				BaseActivity.playSe(i);
			}
		}
		if(flags[flags.length - 1] != 0 && !finished){
			finished = true;
			// onDrawFrame runs on the GL thread, so the screen change is posted to the UI thread;
			// finished keeps later frames from posting it again.
			main.runOnUiThread(new Runnable(){
				public void run(){
					Activity_Main.showResult(main);
				}
			});
		}
	}
}
