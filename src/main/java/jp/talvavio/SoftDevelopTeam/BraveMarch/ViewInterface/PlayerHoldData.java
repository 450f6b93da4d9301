/*
 * Save data shared across modes: the sound switches plus player info and records. It is loaded
 * from and written to SharedPreferences under keys prefixed with HOLDDATA_HEAD.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface;

import Data.PlayerInfo;
import Data.RecordData;

import android.content.SharedPreferences;

public class PlayerHoldData {

	//セーブデータヘッド
	public static String HOLDDATA_HEAD = "phd";
	
		//保存用サウンドスイッチ
		public static String HOLDDATA_SESWITCH = "swse";
		public static String HOLDDATA_BGMSWITCH = "swbg";
	
		//直接数値
		public int _playsoundID = -1;
		public boolean _isplaySE = false;
		public boolean _isplayBGM = false;
		
		//データ達(保存しておきたい)
		public PlayerInfo _pinfo = new PlayerInfo();
		public RecordData _recode = new RecordData();
		
		//キャップドレベルボーナス
		public static int _CAPED_MAXLEVEL = 5;
		
		//コンストラクタ
		public PlayerHoldData(){
		}
	
		//ゲームロード情報
	public void LoadData(SharedPreferences pref){
		// A null preferences object skips loading, which leaves both switches false and the nested
		// objects as they were built.
		if(pref != null){
			_isplaySE  = pref.getBoolean(HOLDDATA_HEAD+HOLDDATA_SESWITCH, false);
			_isplayBGM  = pref.getBoolean(HOLDDATA_HEAD+HOLDDATA_BGMSWITCH, false);
			_pinfo.LoadData(pref);
			_recode.LoadData(pref);
		}
	}
	
	//ゲームセーブ情報
	public void SaveData(SharedPreferences.Editor pref){
			pref.putBoolean(HOLDDATA_HEAD+HOLDDATA_SESWITCH, _isplaySE);
			pref.putBoolean(HOLDDATA_HEAD+HOLDDATA_BGMSWITCH, _isplayBGM);
			_pinfo.SaveData(pref);
			_recode.SaveData(pref);
			// commit runs only after every nested object has added its values, so the whole save
			// is written in one synchronous batch.
			pref.commit();
	}
}
