/*
 * Result-screen game mode built on ModeBase. The constructor sets a black clear color and asks
 * PartsFactory for a main and a menu background picture that match the player's current world. It
 * then wraps them in FrameBase regions anchored at the origin with extent (320,400). Each touch
 * handler converts the raw event position into base-screen coordinates through
 * GameSystemInfo.GetPosition.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import GameObjects.FrameBase;

import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.SystemParts;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.Generaldata;

//リザルトモード
public class ResultMode extends ModeBase {

	//Frame_数
	int _GameFrame;
	
	//System部品
	SystemParts _SysParts;
	
	//アクション終了フラグ
	boolean _IsNextMode = false;
	
	//背景関係
	StageBackGround _GameBackGround;
	StageBackGround _GameMenuGround;
	FrameBase _BackGroundRegion;
	FrameBase _BackMenuRegion;
	
	//コンストラクタ
	public ResultMode(Gamemode nowmode, Resources res,Generaldata genedata,GameSystemInfo sysinfo){
			super(nowmode,res,genedata,sysinfo);
			_BackColor = Color.BLACK;
			
			// Both pictures are picked from _pinfo._world in the shared save data, so a later
			// world change shows only in a ResultMode built after it.
			_GameBackGround = PartsFactory.GetMainBackGroundPicture(res,_GaneralData._playerHoldData._pinfo._world);
			_GameMenuGround = PartsFactory.GetMenuBackGroundPicture(res, _GaneralData._playerHoldData._pinfo._world);
			_BackGroundRegion = new FrameBase(new Point(0,0), new Point(320,400),_GameBackGround.BACK_GROUND_PICTURESIZE);
			_BackMenuRegion = new FrameBase(new Point(0,0), new Point(320,400),_GameBackGround.BACK_GROUND_PICTURESIZE);
	}
	
	@Override
	public void Action(int freamCount) {
	}

	@Override
	public void Draw(Canvas gameCanvas) {
		Paint drawPaint = new Paint();

	}


	//自ステージでのマウスリリース処理
	@Override
	protected void OnRelease(MotionEvent event) {
		// GetPosition divides by the display scale: on a 640-pixel-wide screen the scale is 2.0,
		// so a touch at x=300 maps to x=150.
		Point mousePos = _sysInfo.GetPosition(event.getX(), event.getY());
	}

	@Override
	protected void OnPush(MotionEvent event) {
		Point mousePos = _sysInfo.GetPosition(event.getX(), event.getY());
	}
	
	@Override
	protected void OnMove(MotionEvent event) {
		Point mousePos = _sysInfo.GetPosition(event.getX(), event.getY());
	}

	
	
}
