/*
 * Holds one enemy's state for a save slot: life, max life, id, attack, jewel value, weak element,
 * escape countdown, and one flag per element saying whether damage gets through. SaveData and
 * LoadData write and read each field under "sed" plus the slot and a short suffix, with one key
 * per element flag. AddDamage and UpdateTime lower life and escape time, never below zero. IsDead
 * and IsEscape then test whether those values have reached zero.
 */
package Data;

import android.content.SharedPreferences;

//────────────────────────────────────────
//  敵データ
//────────────────────────────────────────
public class EnemyData {
	public static String DATA_PREFIX = "sed";	//プレフィックス
	public static String DATA_LIFE = "elf";		//ライフ
	public static String DATA_MAXLIFE = "elfx";	//マックスライフ
	public static String DATA_ID = "ed";		//敵ID
	public static String DATA_ATK = "ea";		//攻撃力
	public static String DATA_DELEM = "ede";	//とおるぞくせい
	public static String DATA_JEWEL = "j";		//ジュエル
	public static String DATA_ESCTIME	= "esc";	//エスケープタイム
	public static String DATA_WEAK		= "wk";		//属性弱点

//敵ライフ
	public long _Life = 100;
	public long _MaxLife = 100;
	public int _enemyID = -1;
	public int _enemyATK = 1;

	public long _jewel = 0;
	public int _weakElement = -1;

	//ダメージとおる属性の配列;
	public boolean[] _DamageElements	= new boolean[7];

	/**
	 * IsEscape treats any value at or below zero as escaped, so this initial -1 already counts as
	 * escaped.
	 */
	public long _lastEscapeTime	= -1;
//────────────────────────────────────────
// セーブ
//────────────────────────────────────────
	public void SaveData(SharedPreferences.Editor pref, int slotnum) {
		String strkey;
		strkey = DATA_PREFIX + String.valueOf(slotnum);
		pref.putInt(strkey + DATA_ID, _enemyID);
		pref.putInt(strkey + DATA_ATK, _enemyATK);
		pref.putLong(strkey + DATA_LIFE, _Life);
		pref.putLong(strkey + DATA_MAXLIFE, _MaxLife);
		pref.putLong(strkey + DATA_JEWEL, _jewel);
		pref.putLong(strkey + DATA_ESCTIME, _lastEscapeTime);
		pref.putInt(strkey + DATA_WEAK, _weakElement);

		// For example, slot 2 and index 4 give the key "sed2ede4". Loading reads the same seven
		// indices.
		for (int ichk = 0; ichk < _DamageElements.length; ichk++) {
			String strElem = strkey + DATA_DELEM + String.valueOf(ichk);
			pref.putBoolean(strElem, _DamageElements[ichk]);
		}

	}
//────────────────────────────────────────
// Load
//────────────────────────────────────────
	public void LoadData(SharedPreferences pref, int slotnum) {
		String strkey = DATA_PREFIX + String.valueOf(slotnum);
		// These defaults match the field initializers, so loading an empty slot reproduces a fresh
		// enemy's scalar fields.
		_enemyID	= pref.getInt(strkey + DATA_ID,  -1);
		_enemyATK	= pref.getInt(strkey + DATA_ATK,  1);
		_Life		= pref.getLong(strkey + DATA_LIFE, 100);
		_MaxLife	= pref.getLong(strkey + DATA_MAXLIFE,100);
		_jewel		= pref.getLong(strkey + DATA_JEWEL, 0);
		_lastEscapeTime	= pref.getLong(strkey + DATA_ESCTIME, -1);
		_weakElement	= pref.getInt(strkey + DATA_WEAK, -1);

		for (int ichk=0; ichk<_DamageElements.length; ichk++) {
			String valkeyname = strkey + DATA_DELEM + String.valueOf(ichk);
			// A missing key defaults to true, so an enemy with no saved flags takes damage from
			// every element.
			_DamageElements[ichk] = pref.getBoolean(valkeyname, true);
		}

	}
//────────────────────────────────────────
// 敵がダメージをうける
//────────────────────────────────────────
	public void AddDamage(int dmg) {
		// Only the lower bound is clamped. For example, life 30 with dmg 50 becomes 0, not -20.
		_Life -= dmg;
		if (_Life<0) {_Life = 0;}
	}
	public boolean IsDead() {
		if (_Life <= 0) return true;
		return false;
	}
	public boolean IsEscape() {
		if (_lastEscapeTime <= 0)  return true;
		return false;
	}
	public void UpdateTime(long pasttime) {
		// For example, 200 left minus 500 elapsed is clamped to 0, after which IsEscape returns
		// true.
		_lastEscapeTime -=pasttime;
		if (_lastEscapeTime < 0 ) _lastEscapeTime = 0;
	}

}
