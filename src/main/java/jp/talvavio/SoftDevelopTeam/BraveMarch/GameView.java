/*
 * Runs the game's frame loop on the main thread's Handler. On each frame, run advances the current
 * mode, swaps it when asked, plays queued sound, hands one-shot requests to the activity, redraws
 * and reposts itself. Drawing and touch also arrive on the main thread, so modes need no locking.
 * The activity drives StartLoop and StopLoop from its resume and pause.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode.BuildMode;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode.MenuBattle;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode.MenuParty;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode.ModeEnemyDictionary;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode.ModeHeroDictionary;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode.OtherMode;
import jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode.TitleMode;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.Generaldata;

//ゲーム画面とフレームループ
public class GameView extends View implements Runnable {
	
	//1フレームの時間(ms)
	public static int FRAME_SPAN = 50;
	
	BraveMarchActivity _activity;
	Generaldata _GaneralData;
	GameSystemInfo _sysInfo;
	Handler _handler = new Handler(Looper.getMainLooper());
	
	//現在のモード
	public ModeBase _nowMode;
	/**
	 * Counts frames since this view was built and is passed to each Action; a mode switch does not
	 * reset it.
	 */
	int _freamCount;
	
	public GameView(BraveMarchActivity activity, Generaldata genedata, GameSystemInfo sysinfo){
		super(activity);
		_activity = activity;
		_GaneralData = genedata;
		_sysInfo = sysinfo;
		// Every launch starts on TitleMode.
		_nowMode = CreateMode(Gamemode.Title);
	}
	
	//モードの生成
	ModeBase CreateMode(Gamemode mode){
		// Each case builds a fresh mode, so a mode's state is lost when the player leaves it.
		// Title and any unlisted value fall through to TitleMode.
		switch(mode){
			case MenuParty:
				return new MenuParty(mode, getResources(), _GaneralData, _sysInfo);
			case MenuFight:
				return new MenuBattle(mode, getResources(), _GaneralData, _sysInfo);
			case MenuBuild:
				return new BuildMode(mode, getResources(), _GaneralData, _sysInfo);
			case MenuOther:
				return new OtherMode(mode, getResources(), _GaneralData, _sysInfo);
			case MenuEnemyDict:
				return new ModeEnemyDictionary(mode, getResources(), _GaneralData, _sysInfo);
			case MenuHeroDict:
				return new ModeHeroDictionary(mode, getResources(), _GaneralData, _sysInfo);
			default:
				return new TitleMode(mode, getResources(), _GaneralData, _sysInfo);
		}
	}
	
	public void StartLoop(){
		// Removing first keeps a single chain of posts, so calling StartLoop twice does not double
		// the frame rate.
		_handler.removeCallbacks(this);
		// FRAME_SPAN is 50 ms, about 20 frames a second.
		_handler.postDelayed(this, FRAME_SPAN);
	}
	
	public void StopLoop(){
		_handler.removeCallbacks(this);
	}
	
	//1フレーム
	@Override
	public void run(){
		_freamCount++;
		_nowMode.Action(_freamCount);
		if(_nowMode._isChangeMode){
			// The flag is cleared on the old mode before it is replaced; the new mode starts with
			// its own flags.
			_nowMode._isChangeMode = false;
			_nowMode = CreateMode(_nowMode._nextmode);
		}
		_GaneralData._SoundBox.PlaySound(_GaneralData._playerHoldData);
		// Requests are taken from the mode in effect after any switch, so a new mode's constructor
		// can raise them too.
		_activity.StartRequests(_nowMode);
		// invalidate only schedules onDraw. The next frame is posted one FRAME_SPAN after this one
		// finishes, so slow frames stretch the interval.
		invalidate();
		_handler.postDelayed(this, FRAME_SPAN);
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		// Filling first erases the previous frame before the mode draws.
		canvas.drawColor(_nowMode._BackColor);
		_nowMode.Draw(canvas);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		_nowMode.OnTouch(event);
		// Returning true keeps the view receiving the MOVE and UP events that follow a DOWN.
		return true;
	}
}
