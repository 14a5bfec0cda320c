/*
 * Title screen: it starts loading, connects the start, result and option buttons, and reloads
 * settings when the option screen returns OK. openScreen maps 0, 1 and 2 to the select, result and
 * replay screens; any other index opens nothing. The single menu item's id is passed straight to
 * openScreen.
 */
package weldadex.th1danmaku;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;

/*
 * タイトル画面のActivityです。
 */
public class Activity_Title extends BaseActivity {
    private Button startButton, resultButton, optionButton;// ボタンです。

    /*
     * 署名を検証するメソッドです。
     */
    private void verifySignature() {
        String sig = "3082035130820239a003020102020445e69799300d06092a864886f70d0101";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            for (Signature signature : signatures) {
                if (!signature.toCharsString().contains(sig)) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    return;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /*
     * オプション画面を開くメソッドです。
     */
    static void openOption(Activity_Title title) {
        // Request code 312 is the one onActivityResult handles for the option screen.
        title.startActivityForResult(new Intent(title, Activity_Option.class), 312);
    }

    /*
     * 番号に応じた画面を開くメソッドです。
     */
    static void openScreen(Activity_Title title, int index) {
        // The flag is set even when the index matches no screen and nothing is opened.
        changingScreen = true;
        Intent intent = null;
        switch (index) {
            case 0:
                intent = new Intent(title, Activity_Select.class);
                break;
            case 1:
                intent = new Intent(title, Activity_Result.class);
                break;
            case 2:
                intent = new Intent(title, Activity_Replay.class);
                break;
            default:
                break;
        }
        if (intent != null) {
            title.startActivity(intent);
        }
    }

    //アクティビティ生成時に呼ばれます。
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //タイトルバーを非表示にします。
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_title);// レイアウトをセットします。
        setVolumeControlStream(AudioManager.STREAM_MUSIC);//サウンドの設定をします。
        // Loading starts before the buttons are connected.
        startLoading();// 読み込みを開始します。
        startButton = (Button) findViewById(R.id.start_btn);// ボタンをセットします。
        startButton.setOnClickListener(new TitleStartListener(this));
        resultButton = (Button) findViewById(R.id.result_btn);
        resultButton.setOnClickListener(new TitleResultListener(this));
        optionButton = (Button) findViewById(R.id.option_btn);
        optionButton.setOnClickListener(new TitleOptionListener(this));
        verifySignature();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 2 is passed unchanged by onOptionsItemSelected to openScreen, where it selects
        // Activity_Replay.
        menu.add(Menu.NONE, 2, Menu.NONE, R.string.replay);// リプレイ一覧を開く項目です。
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item is routed here, so an unknown id simply opens nothing.
        openScreen(this, item.getItemId());
        return true;
    }

    @Override
    protected void onDestroy() {
        // Sound is released when the title screen is destroyed, not on the other screens.
        releaseSound();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode){
            // Case 312 falls through to 431. An OK result reloads settings and calls playBgm
            // twice, and any 312 result calls it at least once.
            case 312:
                if(resultCode== Activity.RESULT_OK){
                    loadSettings();
                    playBgm(0);
                }
                // 次のケースへ続きます。
            case 431:
                playBgm(0);
                break;
            default:
                break;
        }
    }

    // アクティビティ復帰時に呼ばれます。
    @Override
    protected void onResume() {
        resumeBgm();
        super.onResume();
    }

    // アクティビティが表示されなくなった時に呼び出されます。
    @Override
    protected void onPause() {
        pauseBgm();
        super.onPause();
    }

}
