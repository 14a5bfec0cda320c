/*
 * Lets the player choose a character, a difficulty and a stage, then launches Activity_Main with
 * those indices under request code 312. All three indices start at -1. selectPlayer and
 * selectDifficulty keep each group of toggles mutually exclusive. startGame reads the indices
 * again from the toggle states and refuses to start while any of them is still -1. When the game
 * returns, onActivityResult adds to the same "player_data" play count and play time keys that
 * Activity_Result shows, and may show an interstitial on every third return.
 */
package weldadex.th1danmaku;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * ステージ選択画面のアクティビティです。
 */
public class Activity_Select extends BaseActivity {
    ToggleButton reimuToggle, marisaToggle;// キャラクター選択ボタンです。
    ToggleButton easyToggle, normalToggle, hardToggle;// 難易度選択ボタンです。
    ListView stageList;// ステージリストです。
    SelectAdapter stageAdapter;// ステージアダプターです。
    private Button playButton;// プレイボタンです。
    /**
     * -1 means unselected; startGame refuses to launch while any of these is -1.
     */
    int playerIndex, difficultyIndex, stageIndex;// それぞれキャラクター、難易度、ステージの番号を持ちます。これらは、-1で未選択を表します。
    RelativeLayout  adLayout;//広告用のレイアウトです。
    /**
     * This is a separate static field from the one in Activity_Result, with its own lifecycle
     * handled here.
     */
    static com.google.android.gms.ads.g adView;// 広告です。
    private static com.google.android.gms.ads.i interstitial;

    /*
     * 署名を検証するメソッドです。
     */
    private void verifySignature() {
        String sig = "3082035130820239a003020102020445e69799300d06092a864886f70d0101";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // This is the same certificate check as on the other screens: one certificate without
            // the substring ends the process.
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
     * 選択内容を確認し、ゲームを開始するメソッドです。
     */
    static void startGame(Activity_Select select) {
        // Later checks win, so if both toggles are on, Marisa (1) is chosen. If neither is on, the
        // earlier value stays.
        if (select.reimuToggle.isChecked()) {
            select.playerIndex = 0;
        }
        if (select.marisaToggle.isChecked()) {
            select.playerIndex = 1;
        }
        if (select.easyToggle.isChecked()) {
            select.difficultyIndex = 0;
        }
        if (select.normalToggle.isChecked()) {
            select.difficultyIndex = 1;
        }
        if (select.hardToggle.isChecked()) {
            select.difficultyIndex = 2;
        }
        // Missing choices are reported one at a time: character, then difficulty, then stage.
        if (select.playerIndex == -1) {//未選択の項目があれば知らせます。
            select.showMessage(select.getResources().getString(R.string.selectCharacter));
        } else if (select.difficultyIndex == -1) {
            select.showMessage(select.getResources().getString(R.string.selectDifficulty));
        } else if (select.stageIndex == -1) {
            select.showMessage(select.getResources().getString(R.string.selectStage));
        } else {
            Intent intent = new Intent(select, Activity_Main.class);
            intent.putExtra("stage", select.stageIndex);
            intent.putExtra("difficulty", select.difficultyIndex);
            intent.putExtra("player", select.playerIndex);
            // The request code 312 is the one onActivityResult handles.
            select.startActivityForResult(intent, 312);
        }
    }

    /*
     * キャラクターを選択するメソッドです。
     */
    static void selectPlayer(Activity_Select select, int player) {
        // Values other than 0 and 1 are stored but leave both toggles as they are.
        select.playerIndex = player;
        switch (select.playerIndex) {
            case 0:
                select.reimuToggle.setChecked(true);
                select.marisaToggle.setChecked(false);
                break;
            case 1:
                select.reimuToggle.setChecked(false);
                select.marisaToggle.setChecked(true);
                break;
            default:
                break;
        }
    }

    /*
     * 難易度を選択するメソッドです。
     */
    static void selectDifficulty(Activity_Select select, int difficulty) {
        // As with selectPlayer, an index outside 0–2 is stored without changing any toggle.
        select.difficultyIndex = difficulty;
        switch (select.difficultyIndex) {
            case 0:
                select.easyToggle.setChecked(true);
                select.normalToggle.setChecked(false);
                select.hardToggle.setChecked(false);
                break;
            case 1:
                select.easyToggle.setChecked(false);
                select.normalToggle.setChecked(true);
                select.hardToggle.setChecked(false);
                break;
            case 2:
                select.easyToggle.setChecked(false);
                select.normalToggle.setChecked(false);
                select.hardToggle.setChecked(true);
                break;
            default:
                break;
        }
    }

    /*
     * 広告を広告用のレイアウトに配置するメソッドです。
     */
    static void showAdView(Activity_Select select) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The ad is detached first because a view can only have one parent.
        ViewGroup parent = (ViewGroup) adView.getParent();//既に配置されていれば取り外します。
        if (parent != null) {
            parent.removeView(adView);
        }
        select.adLayout.addView(adView, params);
    }

    // アクティビティ生成時に実行されます。
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//タイトルバーを非表示にします。
        setContentView(R.layout.activity_select);// ステージ選択画面を構成します。

        setVolumeControlStream(AudioManager.STREAM_MUSIC);//サウンドの設定をします。
        reimuToggle = (ToggleButton) findViewById(R.id.player_r);// ボタンをセットします。
        reimuToggle.setOnClickListener(new SelectReimuListener(this));
        marisaToggle = (ToggleButton) findViewById(R.id.player_m);
        marisaToggle.setOnClickListener(new SelectMarisaListener(this));
        easyToggle = (ToggleButton) findViewById(R.id.easy_btn);
        easyToggle.setOnClickListener(new SelectEasyListener(this));
        normalToggle = (ToggleButton) findViewById(R.id.normal_btn);
        normalToggle.setOnClickListener(new SelectNormalListener(this));
        hardToggle = (ToggleButton) findViewById(R.id.hard_btn);
        hardToggle.setOnClickListener(new SelectHardListener(this));
        playButton = (Button) findViewById(R.id.play_btn);
        playButton.setOnClickListener(new SelectStartListener(this));

        // Fixing all three at -1 makes startGame ask for each choice until it is made.
        stageIndex = difficultyIndex = playerIndex = -1;// 未選択に設定します。

        // The list offers stage indices 0–4, while Activity_Result can display up to index 6.
        List l = new ArrayList();// リストを構成します。
        SelectItem one = new SelectItem(this, "STAGE 1", 0);
        SelectItem two = new SelectItem(this, "STAGE 2", 1);
        SelectItem three = new SelectItem(this, "STAGE 3", 2);
        SelectItem four = new SelectItem(this, "STAGE 4", 3);
        SelectItem five = new SelectItem(this, "STAGE 5", 4);
        l.add(one);
        l.add(two);
        l.add(three);
        l.add(four);
        l.add(five);

        stageAdapter = new SelectAdapter(
                this, this, 0, l);// ステージアダプターを構成します。
        stageList = (ListView) findViewById(android.R.id.list);//ステージリストを構成します。
        stageList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        stageList.setOnItemClickListener(new SelectItemClickListener(this));
        stageList.setOnItemLongClickListener(new SelectItemLongClickListener(this));
        stageList.setAdapter(stageAdapter);

        adLayout = (RelativeLayout) findViewById(R.id.ad_layout);//広告用のレイアウトを初期化します。
        adView = new com.google.android.gms.ads.g(this);
        if (isNetworkConnected(this)) {
            adView.a("YOUR_SELECT_BANNER_AD_UNIT_ID");
            adView.a(com.google.android.gms.ads.f.a);
            adView.a(new SelectAdListener(this));
            d_2 adRequest = new e_2().a();//広告リクエストを構築します。
            adView.a(adRequest);//広告をセットします。
        }

        // The interstitial is preloaded unless the default locale is Locale.JAPAN;
        // loadInterstitial checks the network itself.
        if (!Locale.JAPAN.equals(Locale.getDefault())) {
            loadInterstitial();
        }
        verifySignature();
    }

    /**
     * Each call replaces the static interstitial. Offline, it leaves the previous one in place.
     */
    private void loadInterstitial(){
        if (isNetworkConnected(this)) {
            interstitial = new com.google.android.gms.ads.i(this);
            interstitial.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
            d_2 adRequest = new e_2().a();
            interstitial.a(adRequest);
        }
    }

    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // When the game returns no Intent, nothing below runs, including the BGM restart.
        if(data != null){
            Bundle bundle = data.getExtras();
            switch(requestCode){
                case 312:
                    if (resultCode==Activity.RESULT_OK){
                        SharedPreferences prefs = getSharedPreferences("player_data", MODE_PRIVATE);//データのプリファレンスを読み込みます。
                        // Player, difficulty and stage come back as strings and are joined into
                        // the same key form Activity_Result reads, such as "120".
                        String i = bundle.getString("Player");//統計データを保存します。
                        String j = bundle.getString("Difficulty");
                        String k = bundle.getString("Stage");
                        int time = bundle.getInt("passedTime",0);
                        int playNum = prefs.getInt(i+j+k+"_playNum", 0);
                        int playTime = prefs.getInt(i+j+k+"_playTime", 0);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt(i+j+k+"_playNum", playNum + 1);
                        editor.putInt(i+j+k+"_playTime", playTime+time);
                        editor.commit();
                    }
                    // This runs whatever the resultCode. When a showing is due but nothing is
                    // loaded, a new load starts for a later turn, and the counter still advances,
                    // so the next chance comes three returns later.
                    if (!Locale.JAPAN.equals(Locale.getDefault())&& isNetworkConnected(this)) {
                        try{
                            SharedPreferences prefs = getSharedPreferences("player_data", MODE_PRIVATE);//データのプリファレンスを読み込みます。
                            int d = prefs.getInt("x+argiabna23ghna", 0);
                            if (d % 3 ==0){
                                if(interstitial != null && interstitial.a()){
                                    interstitial.b();
                                }else{
                                    loadInterstitial();
                                }
                            }
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("x+argiabna23ghna", d + 1).commit();
                        }catch (Exception e){

                        }
                    }
                    break;
                default:
                    break;
            }
            // BGM restarts after any returned Intent, whatever the request code.
            playBgm(0);
        }
    }


    // アクティビティ復帰時に呼ばれます。
    @Override
    protected void onResume() {
        resumeBgm();
        super.onResume();
        // adView is always created in onCreate, so it is non-null here and in onPause and
        // onDestroy.
        adView.a();//広告をリジューム状態にします。
    }

    // アクティビティが表示されなくなった時に呼び出されます。
    @Override
    protected void onPause() {
        pauseBgm();
        adView.b();
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        adView.d();//オブジェクトを破壊します。
        super.onDestroy();
    }

}
