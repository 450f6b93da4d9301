/*
 * Title-screen game mode. The constructor decodes the title image and the system parts sheet and
 * lays out the title picture, a blinking touch prompt, logos and two buttons as FrameBase regions.
 * Action advances a 20-step frame counter, which Draw reads to blink the prompt and to alternate
 * the NEW label. A release on the more or rate button raises the matching flag, and a release
 * anywhere else resets the run data and requests a change to MenuParty.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import GameObjects.FrameBase;

import CyleNor.PartsBase;
import CyleNor.SystemParts;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.Generaldata;

//タイトルモード
public class TitleMode extends ModeBase {

	
	//Frame_数
	int _leftfreamcount;
	
	//Title画像
	Bitmap _titleBitmap;
	
	//Frame
	FrameBase _pushText;
	FrameBase _frameTitle;
	FrameBase _AxesLogo;
	FrameBase _VerLogo;
	FrameBase _MorePage;
	FrameBase _RatePage;
	
	//System部品
	SystemParts _titleParts;
	
	//コンストラクタ
	public TitleMode(Gamemode nowmode, Resources res,Generaldata genedata,GameSystemInfo sysinfo){
			super(nowmode,res,genedata,sysinfo);
			_BackColor = Color.BLACK;
			// The counter starts above the cycle length, so the first Action call wraps it to 0; a
			// Draw before that hides the prompt because 100 is not below 10.
			_leftfreamcount = 100;
			_titleBitmap = GameSystemInfo.DecordResource(res, R.drawable.title);
			_titleParts = new SystemParts(GameSystemInfo.DecordResource(res, R.drawable.systemparts));
			_pushText = new FrameBase(new Point(88,260),new Point(144,32),_titleParts.RECT_TOUCH);
			_frameTitle = new FrameBase(new Point(0,0),new Point(320,400),new Rect(0,0,320,400));
			_AxesLogo = new FrameBase(new Point(8,368),new Point(128,24),_titleParts.AXES_LOGO);
			_VerLogo = new FrameBase(new Point(256,368),new Point(56,24),_titleParts.VER_LOGO);
			_MorePage = new FrameBase(new Point(216,328),new Point(96,40),_titleParts.MORE_BUTTON);
			_RatePage = new FrameBase(new Point(8,328),new Point(96,40),_titleParts.RATE_BUTTON);
	}
	
	@Override
	public void Action(int freamCount) {
		// The counter cycles 0 through 19, one step per Action call, whatever freamCount is.
		_leftfreamcount++;
		if(_leftfreamcount >= 20){
			_leftfreamcount = 0;
		}
	}

	@Override
	public void Draw(Canvas gameCanvas) {
		if(_titleBitmap != null && _titleParts != null){
			Paint drawPaint = new Paint();
			_frameTitle.draw(_titleBitmap, _sysInfo, gameCanvas, drawPaint);
			if(_leftfreamcount < 10) _pushText.draw(_titleParts._bmpUse, _sysInfo, gameCanvas, drawPaint);
			_AxesLogo.draw(_titleParts._bmpUse, _sysInfo, gameCanvas, drawPaint);
			_MorePage.draw(_titleParts._bmpUse, _sysInfo, gameCanvas, drawPaint);
			// The index _leftfreamcount/5%2 is 0 for counts 0-4 and 10-14 and 1 for counts 5-9 and
			// 15-19, so the NEW label swaps image every 5 frames. The frame is rebuilt on each
			// draw so that its size follows the chosen image.
			FrameBase newPoints = new FrameBase(new Point(208,320),PartsBase.GetPartsSize(_titleParts.TEXT_NEW[_leftfreamcount/5%2]),_titleParts.TEXT_NEW[_leftfreamcount/5%2]);
			newPoints.draw(_titleParts._bmpUse, _sysInfo, gameCanvas, drawPaint);
			_VerLogo.draw(_titleParts._bmpUse, _sysInfo, gameCanvas, drawPaint);
			_RatePage.draw(_titleParts._bmpUse, _sysInfo, gameCanvas, drawPaint);
		}
	}

	

	@Override
	protected void OnRelease(MotionEvent event) {
		Point mousePos = _sysInfo.GetPosition(event.getX(), event.getY());
		// More is tested before Rate, and only a release outside both starts the game.
		if(_MorePage.IsInArea(mousePos)){
			SetMoreMode(true);
		}else if(_RatePage.IsInArea(mousePos)){
			SetRateMode(true);
		}else{
			//各数値初期化
			_GaneralData._playerHoldData._recode.InitializeStart();
			// Records and player info are reset before the mode switch is requested, so the party
			// menu starts from fresh values.
			_GaneralData._playerHoldData._pinfo.InitalizeAction();
			
			SetNextMode(Gamemode.MenuParty);
			SetChangeMode(true);
		}
	}
}
