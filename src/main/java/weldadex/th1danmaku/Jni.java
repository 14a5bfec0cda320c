/*
 * Static native entry points into the "thdanmaku1" library, which is loaded once when the class is
 * first initialized. If the library cannot load, class initialization fails. Every method is
 * native and static, so callers use the class without creating an instance.
 */
package weldadex.th1danmaku;

import android.graphics.Bitmap;

/*
 * ネイティブコードとのインターフェースです。
 */
public class Jni{
    static {
        System.loadLibrary("thdanmaku1");
    }

    public native static void setTexture(int number,Bitmap bitmap);
    public native static void onSurfaceChanged(int width,int height);
    public native static void onDrawFrame();
    /**
     * The parameter order is stage, difficulty, player, which differs from the order of the intent
     * extras.
     */
    public native static void Initialize(int stage,int difficulty,int player,int seFlag,int animFlag,int isReplay);
    public native static void MultiDown();
    public native static void ActionMove(float x, float y);
    public native static void ActionDown(float x, float y);
    public native static void onPause();
    public native static void onResume();
    public native static int getData();
    public native static int getScore();
    public native static int[] getSEflag();

    public native static void setRepData(int frames[], int start[] , float startX[], float startY[], long seed);
}
