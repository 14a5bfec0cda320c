/*
 * Shows the statistics and a top-five ranking for one character, difficulty and stage, and records
 * the outcome of a finished game when the intent carries a score. onCreate reads the three indices
 * and the score from the intent, then does one of three things: it asks for a name in a dialog,
 * saves directly under defaultName, or only adds to the play count and play time when the score
 * does not rank. Every statistic lives in the "player_data" preferences under a key made by
 * joining the three indices; for example, player 1, difficulty 2 and stage 0 give "120_playNum".
 * showStats reads those keys and starts a ResultLoadTask for the list. The switch methods cycle
 * one index and call showStats again.
 */
package weldadex.th1danmaku;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/*
 * リザルト画面のActivityです。
 */
public class Activity_Result extends BaseActivity {
    private ListView listView = null;// リザルトをを表示するリストビューです。
    List results;// リザルトリストです。
    ResultListAdapter resultAdapter;// リザルトリストアダプターです。
    private TextView characterText;// キャラクターの名前を表示するテキストビューです。
    /**
     * Index 0 and 1 match the only values switchPlayer can produce.
     */
    private final String[] characterNames = new String[]{"Reimu", "Marisa"};// キャラクター名リストです。
    private TextView stageText;// ステージの名前を表示するテキストビューです。
    /**
     * Seven names for indices 0–6, which are the wraparound bounds used in switchStage.
     */
    private final String[] stageNames = new String[]{"STAGE1", "STAGE2", "STAGE3", "STAGE4",
            "STAGE5", "STAGE6", "Extra"};// ステージ名リストです。
    private TextView difficultyText;// 難易度の名前を表示するテキストビューです。
    /**
     * Three names for indices 0–2, which are the wraparound bounds used in switchDifficulty.
     */
    private final String[] difficultyNames = new String[]{"Easy", "Normal", "Hard"};// 難易度名リストです。

    private TextView playNumText;// プレイ回数を表示するテキストビューです。
    private TextView playTimeText;// プレイ時間を表示するテキストビューです。
    private TextView clearNumText;// クリア回数を表示するテキストビューです。

    private Button playerBackButton, playerForwardButton, difficultyBackButton,
            difficultyForwardButton, stageBackButton, stageForwardButton;// ボタンです。
    SharedPreferences prefs;// 設定保存用のプリファレンスです。
    RelativeLayout adLayout;// 広告用のビューです。
    /**
     * This starts as the played character, but the switch buttons change it. showStats and
     * saveScore both build their keys from the current value.
     */
    int playerIndex;// 今回プレイしたキャラクターのインデックスです。
    int difficultyIndex;// 今回プレイした難易度のインデックスです。
    int stageIndex;// 今回プレイしたステージのインデックスです。
    /**
     * The field is static so the static showAdView can reach it. onDestroy clears it only when
     * this instance created it.
     */
    static com.google.android.gms.ads.g adView;// 広告です。
    private static com.google.android.gms.ads.i interstitial;// インタースティシャル広告です。

    /*
     * 署名を検証するメソッドです。
     */
    private void verifySignature() {
        String sig = "3082035130820239a003020102020445e69799300d06092a864886f70d0101";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // The process is killed as soon as one signing certificate's character form lacks the
            // expected substring. Any exception is printed and ignored, so the screen carries on.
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
     * キャラクターを切り替えて統計を表示するメソッドです。
     */
    static void switchPlayer(Activity_Result result, boolean forward) {
        // With two characters, both directions just toggle between 0 and 1. For example, 0 becomes
        // 1 whether the forward or the back button is pressed.
        if (forward) {
            if (result.playerIndex != 1) {
                result.playerIndex = 1;
            } else {
                result.playerIndex = 0;
            }
        } else if (result.playerIndex == 0) {
            result.playerIndex = 1;
        } else {
            result.playerIndex = 0;
        }
        // Passing -1 as the list index means no row is marked as the newly saved score.
        result.showStats(result.playerIndex, result.difficultyIndex, result.stageIndex, -1);
    }

    /*
     * 難易度を切り替えて統計を表示するメソッドです。
     */
    static void switchDifficulty(Activity_Result result, boolean forward) {
        // Forward wraps 2 to 0 and back wraps 0 to 2, so every value stays a valid index into
        // difficultyNames.
        if (forward) {
            if (result.difficultyIndex == 2) {
                result.difficultyIndex = 0;
            } else {
                result.difficultyIndex++;
            }
        } else if (result.difficultyIndex == 0) {
            result.difficultyIndex = 2;
        } else {
            result.difficultyIndex--;
        }
        result.showStats(result.playerIndex, result.difficultyIndex, result.stageIndex, -1);
    }

    /*
     * ステージを切り替えて統計を表示するメソッドです。
     */
    static void switchStage(Activity_Result result, boolean forward) {
        // Index 6 is Extra, so moving forward from Extra returns to STAGE1.
        if (forward) {
            if (result.stageIndex == 6) {
                result.stageIndex = 0;
            } else {
                result.stageIndex++;
            }
        } else if (result.stageIndex == 0) {
            result.stageIndex = 6;
        } else {
            result.stageIndex--;
        }
        result.showStats(result.playerIndex, result.difficultyIndex, result.stageIndex, -1);
    }

    /*
     * 広告を広告用のレイアウトに配置するメソッドです。
     */
    static void showAdView(Activity_Result result) {
        // adView is detached from any earlier parent first, because a view with a parent cannot be
        // added to another layout. This needs adView and adLayout to be set already, which
        // onCreate does.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ViewGroup parent = (ViewGroup) adView.getParent();//既に配置されていれば取り外します。
        if (parent != null) {
            parent.removeView(adView);
        }
        result.adLayout.addView(adView, params);
    }


    //アクティビティの生成時に呼び出されるメソッドです。
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //タイトルバーを非表示にします。
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before content is set, so requestWindowFeature has to
        // come first.
        setContentView(R.layout.activity_result);//レイアウトをセットします。
        setVolumeControlStream(AudioManager.STREAM_MUSIC);//サウンドの設定をします。

        prefs = getSharedPreferences("player_data", MODE_PRIVATE);//データのプリファレンスを読み込みます。
        Intent intent = getIntent();//インテントを取得します。
        // When opened from the title screen no extras are sent, so all three indices stay at -1
        // and the else branch below shows index 0 for each.
        playerIndex = intent.getIntExtra("player", -1);//プレイヤーインデックスを取得します。
        difficultyIndex = intent.getIntExtra("difficulty", -1);//難易度インデックスを取得します。
        stageIndex = intent.getIntExtra("stage", -1);//ステージインデックスを取得します。
        if (playerIndex != -1 && difficultyIndex != -1 && stageIndex != -1) {//正常に選択が行われた場合…
            playBgm(0);//BGMを再生します。
        } else {//エラーの場合…
            // Resetting to 0 keeps the name arrays and preference keys valid. It also skips
            // playing BGM.
            playerIndex = difficultyIndex = stageIndex = 0;//デフォルト値でスコアを示します。
        }
        characterText = (TextView) findViewById(R.id.no_text);//キャラクタービューをセットします。
        difficultyText = (TextView) findViewById(R.id.name_text);//難易度ビューをセットします。
        stageText = (TextView) findViewById(R.id.date_text);//ステージビューをセットします。
        playerBackButton = (Button) findViewById(R.id.replay_btn);//ボタンをセットします。
        playerForwardButton = (Button) findViewById(R.id.button3);
        difficultyBackButton = (Button) findViewById(R.id.button2);
        difficultyForwardButton = (Button) findViewById(R.id.button4);
        stageBackButton = (Button) findViewById(R.id.button5);
        stageForwardButton = (Button) findViewById(R.id.button6);
        playerBackButton.setOnClickListener(new ResultPlayerBackListener(this));
        playerForwardButton.setOnClickListener(new ResultPlayerForwardListener(this));
        difficultyBackButton.setOnClickListener(new ResultDifficultyBackListener(this));
        difficultyForwardButton.setOnClickListener(new ResultDifficultyForwardListener(this));
        stageBackButton.setOnClickListener(new ResultStageBackListener(this));
        stageForwardButton.setOnClickListener(new ResultStageForwardListener(this));
        playNumText = (TextView) findViewById(R.id.textView6);//プレイ回数ビューを初期化します。
        playTimeText = (TextView) findViewById(R.id.textView8);//プレイ時間ビューを初期化します。
        clearNumText = (TextView) findViewById(R.id.textView10);//クリア回数ビューを初期化します。
        results = new ArrayList();//リザルトリストを初期化します。
        resultAdapter = new ResultListAdapter(this, this, results, R.layout.result_row);//リザルトリストアダプターを初期化します。
        listView = (ListView) findViewById(android.R.id.list);//リストビューを初期化します。
        listView.setAdapter(resultAdapter);//リストビューにアダプターをセットします。
        // Stats are shown before this game is recorded. When a ranked score is saved, saveScore
        // calls showStats again to refresh the screen.
        showStats(playerIndex,difficultyIndex,stageIndex,-1);//統計を表示します。

        // The time is added to _playTime, which showStats formats as hours, minutes and seconds,
        // so it is treated as seconds.
        int time = intent.getIntExtra("time", 0);//ゲームの経過時間を取得します。
        int life = intent.getIntExtra("life", 0);
        // The -1 default marks a launch that carries no game result; in that case nothing is
        // recorded.
        int score = intent.getIntExtra("score", -1);//スコアを取得します。
        if (score != -1) {//スコアが有効なら…
            if (isHighScore(score)) {//ハイスコアならば、
                InputFilter[] filters = new InputFilter[1];//文字数制限を適用します。
                // Names are capped at 10 characters.
                filters[0] = new InputFilter.LengthFilter(10);
                final EditText t = new EditText(this);//テキストフィールドを初期化します。
                t.setHint(getResources().getText(R.string.maxcharacters));//提案文字列を設定します。
                t.setInputType(InputType.TYPE_CLASS_TEXT);//入力タイプをセットします。
                t.setFilters(filters);//フィルターを適用します。
                // An empty defaultName means a name has to be entered. Otherwise the score is
                // saved at once under defaultName.
                if (defaultName.equals("")) {
                    // The field is pre-filled with the last name saveScore stored under "Name".
                    t.setText(prefs.getString("Name", ""));
                    LinearLayout l = new LinearLayout(this);//レイアウトを初期化します。
                    l.setOrientation(LinearLayout.VERTICAL);//縦方向に配置します。
                    l.addView(t);//テキストフィールドを追加します。
                    // The OK button and the key listener both get the text field, score and time,
                    // which saveScore needs.
                    AlertDialog dl = new AlertDialog.Builder(this).setTitle("Score : " + score).
                            setMessage(getResources().getText(R.string.enterName)).//ダイアログを構成します。
                                    setView(l).setPositiveButton("OK", new NameInputClickListener(this, t, score, time)).
                            setOnKeyListener(new NameInputKeyListener(this, t, score, time)).create();
                    // This stops a touch outside the dialog from closing it before a name is
                    // chosen.
                    dl.setCanceledOnTouchOutside(false);//境界外をタッチしてもダイアログを閉じないようにします。
                    dl.show();//ダイアログを表示します。
                } else {
                    saveScore(defaultName, score, time);
                }
            } else {//ランク外のスコアもプレイ回数とプレイ時間に加えます。
                // saveScore is skipped for scores that do not rank, so the play count and play
                // time are updated here instead. saveScore makes the same two increments on the
                // ranked path.
                String key = Integer.toString(playerIndex) + difficultyIndex + stageIndex;
                prefs.edit().putInt(key + "_playNum", prefs.getInt(key + "_playNum", 0) + 1)
                        .putInt(key + "_playTime", prefs.getInt(key + "_playTime", 0) + time).commit();
            }
            // This runs for every valid score, ranked or not.
            String i = Integer.toString(playerIndex);//統計データを保存します。
            String j = Integer.toString(difficultyIndex);
            String k = Integer.toString(stageIndex);
            SharedPreferences.Editor editor = prefs.edit();
            int clearNum = prefs.getInt(i+j+k+"_clearNum", 0);
            // Any remaining life counts as a clear; life 0 leaves the count unchanged.
            if(life>0)
                clearNum++;
            editor.putInt(i+j+k+"_clearNum", clearNum);
            // Finishing on Normal with life exactly 3 sets a flag keyed only by the stage index,
            // so the flag is shared by both characters.
            if(difficultyIndex==1&&life==3){
                // The flag is only ever set to true here, never cleared.
                if(!prefs.getBoolean(stageIndex+"_Nomiss", false))
                    editor.putBoolean(stageIndex+"_Nomiss", true);
            }
            editor.commit();
        }

        adLayout = (RelativeLayout) findViewById(R.id.ad_layout);//広告用のレイアウトを初期化します。
        adView = new com.google.android.gms.ads.g(this);
        // When offline, adView is still created but left unconfigured, and onDestroy still uses
        // it.
        if (BaseActivity.isNetworkConnected(this)) {
            adView.a("YOUR_RESULT_BANNER_AD_UNIT_ID");
            adView.a(com.google.android.gms.ads.f.a);
            adView.a(new ResultAdListener(this));
            d_2 adRequest = new e_2().a();
            adView.a(adRequest);
        }

        // The interstitial is only built when the default locale is not Locale.JAPAN and the
        // network is up. Otherwise the static field keeps its earlier value, possibly null, and
        // onPause's catch absorbs any failure.
        if (!Locale.JAPAN.equals(Locale.getDefault())&& BaseActivity.isNetworkConnected(this)) {
            interstitial = new com.google.android.gms.ads.i(this);
            interstitial.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
            d_2 adRequest = new e_2().a();
            interstitial.a(adRequest);
        }

        // The check runs last, after the whole screen is set up.
        verifySignature();
    }

    /*
     * スコアを表示するメソッドです。
     * player はキャラクター番号を示します。
     * difficulty は難易度を示します。
     * stage はステージを示します。
     * index はリストにおけるアイテムのインデックスです。
     */
    final void showStats(int player, int difficulty, int stage, int index) {
        // Labels use the parameters while the keys below use the fields. Every call passes the
        // fields, so the two agree.
        characterText.setText(characterNames[player]);//キャラクターの文字列を設定します。
        difficultyText.setText(difficultyNames[difficulty]);//難易度の文字列を設定します。
        stageText.setText(stageNames[stage]);//ステージの文字列を設定します。
        String i = Integer.toString(playerIndex);
        String j = Integer.toString(difficultyIndex);
        String k = Integer.toString(stageIndex);
        int playTime = prefs.getInt(i+j+k+"_playTime", 0);
        // 359999 seconds is 99:59:59, the largest time that fits two-digit hours. For example,
        // 3725 seconds is shown as 01:02:05.
        if(playTime>359999) playTime = 359999;
        new ResultLoadTask(this,i,j,k,index).execute();
        playNumText.setText(Integer.toString(prefs.getInt(i+j+k+"_playNum", 0)));
        // A fixed locale keeps the digit formatting the same whatever the device locale is.
        playTimeText.setText(String.format(Locale.JAPAN,"%02d", playTime / 3600) + ":" +
                String.format(Locale.JAPAN,"%02d", playTime % 3600 / 60) +":" +
                String.format(Locale.JAPAN,"%02d", playTime % 60));
        clearNumText.setText(Integer.toString(prefs.getInt(i+j+k+"_clearNum", 0)));
    }

    /*
     * スコアを保存するメソッドです。
     * name は追加する登録名です。
     * score は追加するスコアです。
     * time は今回プレイしたゲームの経過時間です。
     */
    final void saveScore(String name, int score, int time) {
        // Each array holds six entries: the five stored ranks plus the new score in the sixth
        // slot.
        int[] sc = new int[6];//スコアの配列です。
        String[] nm = new String[6];//登録名の配列です。
        String[] dt = new String[6];//日付の配列です。

        String i = Integer.toString(playerIndex);//ランキングを保存します。
        String j = Integer.toString(difficultyIndex);
        String k = Integer.toString(stageIndex);

        for (int l = 0; l < 5; l++) {//全てのランクのデータを読み込みます。
            String m = Integer.toString(l + 1);
            // Ranks never saved read as "Nanashi", score 0 and date "00/00".
            nm[l] = prefs.getString(i + j + k + m + "_name", "Nanashi");//名前を読み込みます。
            sc[l] = prefs.getInt(i + j + k + m + "_score", 0);//スコアを読み込みます。
            dt[l] = prefs.getString(i + j + k + m + "_date", "00/00");//日付を読み込みます。
        }
        nm[5] = name;//登録名を6位に追加します。
        sc[5] = score;//スコアを6位に追加します。
        dt[5] = (String) android.text.format.DateFormat.format("MM/dd", Calendar.getInstance());//日付を6位に追加します。
        // This sorts descending, moving the three arrays in step. Five passes over six items
        // settle them all. For example, stored 900, 800, 700, 600, 500 plus a new 750 become 900,
        // 800, 750, 700, 600, and 500 is dropped. The strict < keeps a new score below any stored
        // score it ties.
        for (int l = 0; l < 5; l++)//バブルソートアルゴリズムでスコアをソートします。
            for (int m = 0; m < 6 - l - 1; m++) {
                if (sc[m] < sc[m + 1]) {
                    int temp = sc[m];
                    sc[m] = sc[m + 1];
                    sc[m + 1] = temp;

                    String temp2 = nm[m];
                    nm[m] = nm[m + 1];
                    nm[m + 1] = temp2;

                    String temp3 = dt[m];
                    dt[m] = dt[m + 1];
                    dt[m + 1] = temp3;
                }
            }
        // Only the top five are written back, so the sixth entry is discarded.
        SharedPreferences.Editor editor = prefs.edit();//ソートしたランキングを保存します。
        for (int l = 0; l < 5; l++) {
            String m = Integer.toString(l + 1);
            editor.putString(i + j + k + m + "_name", nm[l]);
            editor.putInt(i + j + k + m + "_score", sc[l]);
            editor.putString(i + j + k + m + "_date", dt[l]);
        }

        int playNum = prefs.getInt(i+j+k+"_playNum", 0);//統計データを保存します。
        int playTime = prefs.getInt(i+j+k+"_playTime", 0);
        editor.putInt(i+j+k+"_playNum", playNum+1);
        editor.putInt(i+j+k+"_playTime", playTime+time);

        // "Nanashi" is also the filler name for empty ranks, so it is not kept as the remembered
        // name.
        if(!name.equals("Nanashi"))
            editor.putString("Name", name);
        editor.commit();

        // The loop keeps the last rank whose score matches. Since a tied new score sorts below the
        // old one, this picks the new entry. For example, with a stored 750 and a new 750, the
        // index is 3, not 2.
        int index = -1;//今回のスコアの順位を示すインデックスです。
        for (int m = 0; m < 5; m++)
            if (sc[m] == score)
                index = m;
        showStats(playerIndex, difficultyIndex, stageIndex, index);//統計を表示します。
    }

    /**
     * Returns true when any of the five stored scores is strictly lower. Missing ranks read as 0,
     * so any positive score ranks until all five are filled, and a score of 0 never ranks.
     */
    private boolean isHighScore(int score){
        String i = Integer.toString(playerIndex);
        String j = Integer.toString(difficultyIndex);
        String k = Integer.toString(stageIndex);

        for (int l = 0; l < 5; l++) {//全てのランクのスコアと比較します。
            String m = Integer.toString(l + 1);
            if(prefs.getInt(i + j + k + m + "_score", 0)<score)
                return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        resumeBgm();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Another instance may have replaced the static adView since this one was created, so only
        // the instance that created it tears it down.
        if (adView.getContext() == this) {//この画面の広告ならば破壊して手放します。
            adView.d();
            adView = null;
            interstitial = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        pauseBgm();
        super.onPause();
        // The interstitial is shown on every third pause, when the counter is 0, 3, 6 and so on.
        // The counter goes up even when nothing is shown, and Activity_Select's onActivityResult
        // shares it. A null or unloaded interstitial ends up in the empty catch.
        if (!Locale.JAPAN.equals(Locale.getDefault())&& BaseActivity.isNetworkConnected(this)) {
            try{
                int d = prefs.getInt("x+argiabna23ghna", 0);
                if (d % 3 ==0) {
                    if (interstitial.a()) {
                        interstitial.b();
                    }
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("x+argiabna23ghna", d + 1).commit();
            }catch (Exception e){

            }
        }
    }

}
