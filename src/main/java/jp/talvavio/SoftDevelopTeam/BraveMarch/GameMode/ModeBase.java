/*
 * Base for every screen the frame loop runs. GameView calls Action once per frame and Draw from
 * onDraw, and it routes touches through OnTouch to the push, move and release hooks. Modes report
 * back only through public flags. GameView reads and clears the mode-switch flags, and
 * BraveMarchActivity reads and clears the store, rating, help and share requests. Each mode picks
 * its text table once, from the device language.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import RenmeRix.DisplayTextBase;
import RenmeRix.DisplayTextEng;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.Locale;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.Generaldata;

//全モードの基底クラス
public abstract class ModeBase {
	
	//現在のモード
	protected Gamemode _nowmode;
	//共有データ
	protected Generaldata _GaneralData;
	//画面情報
	protected GameSystemInfo _sysInfo;
	//表示文字列
	protected DisplayTextBase _baseText;
	//背景色
	public int _BackColor = Color.BLACK;
	
	//モード切替要求 (ループが読んで消す)
	public Gamemode _nextmode;
	/**
	 * GameView reads _nextmode only when this flag is set after Action, so both must be set by the
	 * end of a frame. A touch handler that sets them takes effect at the next frame.
	 */
	public boolean _isChangeMode;
	//一度きりの要求 (Activity が Intent にして消す)
	public boolean _isMoreMode;
	/**
	 * Each flag starts one Intent in BraveMarchActivity.StartRequests on the frame after it is
	 * set, and is then cleared.
	 */
	public boolean _isRateMode;
	public boolean _isShowTweet;
	public boolean _isMoreHelp;
	
	//コンストラクタ
	public ModeBase(Gamemode nowmode, Resources res, Generaldata genedata, GameSystemInfo sysinfo){
		_nowmode = nowmode;
		_GaneralData = genedata;
		_sysInfo = sysinfo;
		// A Japanese locale gets DisplayTextBase and every other language gets DisplayTextEng.
		// GameView builds a new mode on each switch, so a language change applies from the next
		// switch.
		_baseText = res.getConfiguration().locale.getLanguage().equals(Locale.JAPANESE.getLanguage()) ? new DisplayTextBase() : new DisplayTextEng();
	}
	
	public abstract void Action(int freamCount);
	
	public abstract void Draw(Canvas gameCanvas);
	
	/**
	 * The hooks are empty, so a mode overrides only the touch phases it needs.
	 */
	protected void OnPush(MotionEvent event){
	}
	
	protected void OnMove(MotionEvent event){
	}
	
	protected void OnRelease(MotionEvent event){
	}
	
	//タッチの振り分け
	public void OnTouch(MotionEvent event){
		// getAction keeps pointer-index bits for extra fingers, so those events match no case and
		// are ignored, as ACTION_CANCEL is.
		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				OnPush(event);
				break;
			case MotionEvent.ACTION_MOVE:
				OnMove(event);
				break;
			case MotionEvent.ACTION_UP:
				OnRelease(event);
				break;
		}
	}
	
	public void SetNextMode(Gamemode nextmode){
		_nextmode = nextmode;
	}
	
	public void SetChangeMode(boolean isChange){
		_isChangeMode = isChange;
	}
	
	public void SetMoreMode(boolean isMore){
		_isMoreMode = isMore;
	}
	
	public void SetRateMode(boolean isRate){
		_isRateMode = isRate;
	}
	
	public void SetShowTweet(boolean isTweet){
		_isShowTweet = isTweet;
	}
	
	public void SetMoreHelp(boolean isHelp){
		_isMoreHelp = isHelp;
	}
}
