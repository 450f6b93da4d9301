package jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface;

import SoundBox.Soundbox;

import android.media.MediaPlayer;

//ゲーム制御クラス
public class Generaldata {

	//チェイン最大数
	public int SOUND_CHAIN_MAX = 9;
	
	//現在の音楽再生
	MediaPlayer _mediaBooth = null;
	
	//全モード共有データ群 (セーブデータ)
	public PlayerHoldData _playerHoldData;
	
	//ゲーム内のみで使用するデータ群
	public GameParameter _gameParameter;
	
	//音楽系変数群
	public Soundbox _SoundBox;
	
	//コンストラクタ
	public Generaldata(){
		//PlayerDatas
		_playerHoldData = new PlayerHoldData();
		//GameParameter
		_gameParameter = new GameParameter();
		//サウンド
		_SoundBox = new Soundbox();
	}
	
	//データの開放
	public void DestoryData(){
	}
}
