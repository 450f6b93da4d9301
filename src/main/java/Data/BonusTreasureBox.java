/*
 * A timed reward chest. Update counts the remaining time down by each elapsed span, stopping at
 * zero. Once IsOpen reports zero, Open restarts the countdown at OPEN_TIME and draws a weighted
 * effect number. TreasureBoxEffect turns that number into gold or jewels on a PlayerInfo. Open
 * does not check IsOpen itself, so calling it early still restarts the countdown and draws a
 * reward. LoadData and SaveData store the enable flag and the remaining time under keys starting
 * "tgr" plus the index.
 */
package Data;

import android.content.SharedPreferences;

//────────────────────────────────────────
//  BONUSイベント用の宝箱
//────────────────────────────────────────
public class BonusTreasureBox {
	//宝箱が開くのにかかる時間
	int OPEN_TIME			=  1 * 3600000;		//1時間

	//宝箱イベントのプレフィックス
	static String PREFIX_TREASURE	= "tgr";		//宝箱プレフィックス
	static String PREFIX_ENABLE		= "enb";		//この宝箱が有効か
	static String PREFIX_LASTTIME	= "ltm";		//残り時間

	//この宝箱の状態
	public boolean _isEnable	= true;
	//開くまでの残り時間
	public long   _lastTime = 0;


	public BonusTreasureBox(boolean isEnable){
		_isEnable = isEnable;
	}

//────────────────────────────────────────
//	Load
//────────────────────────────────────────
	public void LoadData(SharedPreferences pref, int index) {
	    String sidPrefix = PREFIX_TREASURE + String.valueOf(index);

		// With no saved keys, the box loads as enabled with zero time left, meaning it is already
		// open.
		_isEnable		= pref.getBoolean(sidPrefix + PREFIX_ENABLE, true);
	    _lastTime		= pref.getLong(sidPrefix + PREFIX_LASTTIME, 0);
	}

//────────────────────────────────────────
//	Save
//────────────────────────────────────────
	public void SaveData(SharedPreferences.Editor pref, int index){
	    String sidPrefix = PREFIX_TREASURE + String.valueOf(index);

		pref.putBoolean(sidPrefix + PREFIX_ENABLE, this._isEnable);
		pref.putLong(sidPrefix + PREFIX_LASTTIME, this._lastTime);
	}

//────────────────────────────────────────
//  時間更新
//────────────────────────────────────────
	public void Update(long timeSpan) {
		//開いてたら時間更新しない
		if (IsOpen()) { return; }

		// For example, 1000 left minus a span of 1500 gives -500, which is clamped to 0 and counts
		// as open.
		_lastTime -= timeSpan;
		if (_lastTime < 0) {
			_lastTime	= 0;
		}
	}

//────────────────────────────────────────
//  時間制限はなくなってるか
//────────────────────────────────────────
	public boolean IsOpen() {
		// Zero counts as open, so a freshly built box, whose _lastTime starts at 0, is open at
		// once.
		if (_lastTime <= 0)	{ return true; }
		return false;
	}
//────────────────────────────────────────
//   抽選(戻り値は効果のnoに対応)
//────────────────────────────────────────
	/*
	  0：ゴールド500  30.0%
	  1：ゴールド1000  20.0%
	  2：ゴールド3000  15.0%
	  3：ジュエル1     20.0%
	  4：ジュエル3     10.0%
	  5：ジュエル5      5.0%
	 */
	public int Open() {
		//開け終わり、次の抽選時間をセット
		_lastTime	= OPEN_TIME;

		int effectno = 0;
		// The random value is an int from 0 to 999, and mod 100 maps ten values onto each of 0–99,
		// so each dice value is equally likely. Values 0–4 give 5, 5–14 give 4, 15–34 give 3,
		// 35–49 give 2, 50–69 give 1 and 70–99 give 0. For example, a dice of 42 yields 2.
		int dice	= (int) (Math.random() * (1000)) % 100;
		if (dice < 5) {
			effectno = 5;
		}else if (dice < 15) {
			effectno = 4;
		}else if (dice < 35) {
			effectno = 3;
		}else if (dice < 50) {
			effectno = 2;
		}else if (dice < 70) {
			effectno = 1;
		}else {
			effectno = 0;
		}
		return effectno;
	}

	//取得後の効果発動(主人公に適切な報酬を発行)
	public static void TreasureBoxEffect(int effectno , PlayerInfo pInfo){
		// Effect numbers outside 0–5 fall through the switch and grant nothing.
		switch (effectno) {
		case 0:	pInfo.AddGold(500);	  break;
		case 1:	pInfo.AddGold(1000);  break;
		case 2:	pInfo.AddGold(3000);  break;
		case 3:	pInfo.AddJewel(1);	  break;
		case 4:	pInfo.AddJewel(3);	  break;
		case 5:	pInfo.AddJewel(5);	  break;
		}

	}
}
