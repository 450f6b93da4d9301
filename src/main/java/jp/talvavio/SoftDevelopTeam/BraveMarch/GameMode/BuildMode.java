/*
 * A menu screen that shows the player's gold and jewels, the enemy queued for the next battle, a
 * grid of timed treasure chests, four gold/jewel exchange buttons and a bottom row of four
 * mode-switch plates. The constructor loads the bitmaps, starts background music picked by world
 * and by whether an enemy is selected, and enables a number of chests derived from the install
 * count. Action advances the effect list and treasure state each frame, while Draw paints
 * background, status bar, chests with the exchange panel, mode plates and finally effects.
 * OnRelease turns a touch into game coordinates and, in one pass, handles mode switching, chest
 * opening and the exchanges, each of which sets _playsoundID.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import Data.BonusTreasureBox;
import Data.EnemyData;

import Effect.EffectManager;
import Effect.MoveEffect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.BonusMenuParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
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

/**
 * Relies on ModeBase for _GaneralData, _sysInfo, _baseText, _nowmode, _BackColor and the
 * SetNextMode/SetChangeMode pair used when a plate is tapped.
 */
public class BuildMode extends ModeBase {
	
	/**
	 * Effects queued by OnRelease live here; Action calls RemoveEffects before StepupEffects, and
	 * Draw paints them last so they sit above every other layer.
	 */
	EffectManager _manager;
	//ゲーム内フレーム数
	int _gameFrm;
	
	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BonusMenuParts _bonusParts;
	BackFrameParts _backFrm;
	BitmapNumber _bmpNum;
	StatusParts _statusParts;
	
	//ヒントテキスト
	String _tipsText;
	
	/**
	 * Four 80x64 plates across y 336-400; index i lines up with modestep[i] in OnRelease and with
	 * the plate drawn at _menus[i] in DrawButton, so reordering one array means reordering the
	 * others.
	 */
	Rect[] _menus =  {
			new Rect(0 ,336, 80 ,400),
			new Rect(80 ,336, 160 ,400),
			new Rect(160 ,336, 240 ,400),
			new Rect(240 ,336, 320 ,400)
	};
	/**
	 * Ten 48x48 chest cells in two rows of five on a 64-pixel pitch (x 8, 72, 136, 200, 264; y 160
	 * and 216). DrawMenu loops over _treasureBox.length and OnRelease over this array's length
	 * while indexing the other, so the two arrays must stay the same length.
	 */
	Rect[] _treasureBoxRegions = new Rect[] {
			new Rect(  8 , 160 ,  8 + 48 , 160 + 48),
			new Rect( 72 , 160 , 72 + 48 , 160 + 48),
			new Rect(136 , 160 ,136 + 48 , 160 + 48),
			new Rect(200 , 160 ,200 + 48 , 160 + 48),
			new Rect(264 , 160 ,264 + 48 , 160 + 48),
			new Rect(  8 , 216 ,  8 + 48 , 216 + 48),
			new Rect( 72 , 216 , 72 + 48 , 216 + 48),
			new Rect(136 , 216 ,136 + 48 , 216 + 48),
			new Rect(200 , 216 ,200 + 48 , 216 + 48),
			new Rect(264 , 216 ,264 + 48 , 216 + 48)
	};
	/**
	 * Gold-to-jewel buttons sit on the left and jewel-to-gold on the right, each 144x32;
	 * DrawExchange paints inside them and OnRelease hit-tests them, and none of the four overlaps
	 * another or the chest and plate regions.
	 */
	Rect _exchangeMoneyOne = new Rect(  8 ,  80 , 152 , 112);
	Rect _exchangeMoneyTen = new Rect(  8 , 120 , 152 , 152);
	Rect _exchangeJewelOne = new Rect( 168 ,  80 , 312 , 112);
	Rect _exchangeJewelTen = new Rect( 168 , 120 , 312 , 152);
	
	//コンストラクタ
	public BuildMode(Gamemode gamemode,Resources r,Generaldata data ,GameSystemInfo sysinfo ){
		// The base constructor must run first because every later line reads _GaneralData or
		// _sysInfo set up there.
		super(gamemode,r,data,sysinfo);
		_BackColor = Color.BLACK;
		// The backdrop depends on the player's current world.
		_backPic = PartsFactory.GetMenuBackGroundPicture(r, _GaneralData._playerHoldData._pinfo._world);
		_baseMenu = new BaseMenuPlateParts(GameSystemInfo.DecordResource(r,R.drawable.plate));
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_bonusParts = new BonusMenuParts(r);
		// World 0 plays track 0 when no enemy is selected (-1) and track 1 otherwise; any other
		// world plays track 2 or 1. The second argument passes the player's BGM on/off flag.
		if(_GaneralData._playerHoldData._pinfo._world == 0){
			_GaneralData._SoundBox.BgmPlay((_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1 ? 0 : 1),_GaneralData._playerHoldData._isplayBGM);
		}
		else{
			_GaneralData._SoundBox.BgmPlay((_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1 ? 2 : 1),_GaneralData._playerHoldData._isplayBGM);
		}
		_backFrm = new BackFrameParts(r);	
		_statusParts = new StatusParts(r);
		// The tip is fetched once, so the same text stays on screen for the life of this mode.
		_tipsText = _baseText.GetTipText();
		_manager = new EffectManager();
		// Must follow the field setup above because it writes the _isEnable flags that DrawMenu
		// and OnRelease both test.
		UpdateInstallData();
	}
	
	/**
	 * Enables the first install count + 5 chests, capped at ten: an install count of 3 enables
	 * boxes 0-7, while 5 or more enables all ten.
	 */
	private void UpdateInstallData(){
		int installCount = _sysInfo.GetInstallCount()+ 5;
		if(10 < installCount){
			installCount = 10;
		}
		_GaneralData._playerHoldData._pinfo.UpdateTreasure();
		for(int ichk = 0;ichk < _GaneralData._playerHoldData._pinfo._treasureBox.length;ichk++){
			// Boxes at or past installCount are disabled, so DrawMenu skips them and OnRelease
			// ignores taps on them.
			_GaneralData._playerHoldData._pinfo._treasureBox[ichk]._isEnable = (ichk < installCount);
		}
	}
	
	//状態の更新
	@Override
	public void Action(int aFrm) {
		// Removal runs before stepping, so each frame trims the list and then advances what
		// remains.
		_manager.RemoveEffects();
		_manager.StepupEffects();
		// Runs every frame, so the open state and _lastTime read by DrawMenu and OnRelease are
		// refreshed once per Action call.
		_GaneralData._playerHoldData._pinfo.UpdateTreasure();
		
		// Cycles 0 to 99: at 99 the increment gives 100, which exceeds 99 and resets to 0.
		_gameFrm++;
		if(99 < _gameFrm){
			_gameFrm = 0;
		}
	}

	@Override
	public void Draw(Canvas canvas) {
		// One Paint is shared by every draw call this frame; the calls below go back to front, so
		// effects end up on top.
		Paint aPaint = new Paint();
		DrawBackTitle(canvas, aPaint);
		DrawPlayerMenu(canvas,aPaint);
		DrawMenu(canvas,aPaint);
		DrawButton(canvas,aPaint);
		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, aPaint);
	}

	private void DrawPlayerMenu(Canvas canvas,Paint paint){
		//上のバーを表示
		FrameBase baseBack = new FrameBase(new Point(0,0),
				PartsBase.GetPartsSize(_backFrm.PLAYER_STATUS_FRM),
				_backFrm.PLAYER_STATUS_FRM);
		baseBack.draw(_backFrm._bmpUse, _sysInfo, canvas, paint);
		//バトルエネミーと表示
		FrameBase battleEnemy = new FrameBase(new Point(8,0),
				PartsBase.GetPartsSize(_statusParts.TEXT_BATTLEENEMY),
				_statusParts.TEXT_BATTLEENEMY);
		battleEnemy.draw(_statusParts._bmpUse, _sysInfo, canvas, paint);
		//次襲ってくる敵を表示
		if(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy != -1){
			EnemyData nowEnemy = _GaneralData._playerHoldData._pinfo._enemies[_GaneralData._playerHoldData._pinfo._nowSelectingEnemy];
			// In world 1, slot 0 shows _anotherstage instead of _enemies[0]; either way the name
			// comes from ENEMY_NAME indexed by the enemy's _enemyID.
			if(_GaneralData._playerHoldData._pinfo._world == 1){
				if(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == 0){
					nowEnemy = _GaneralData._playerHoldData._pinfo._anotherstage;
				}
			}
			DrawUtility.drawText(new Point(16,28),
					_baseText.ENEMY_NAME[nowEnemy._enemyID],
					Color.BLACK,
					12,
					_sysInfo,
					canvas);
		}
		//お金を表示
		FrameBase goldico = new FrameBase(new Point(184,0),
				PartsBase.GetPartsSize(_statusParts.ICON_GOLD),
				_statusParts.ICON_GOLD);
		goldico.draw(_statusParts._bmpUse, _sysInfo, canvas, paint);
		_bmpNum.DrawSmallNumber(new Point(304,0),
				_GaneralData._playerHoldData._pinfo._gold,
				0,
				_sysInfo,
				canvas,
				paint,
				true);
		//宝石を表示
		FrameBase jewelico = new FrameBase(new Point(184,16),
				PartsBase.GetPartsSize(_statusParts.ICON_JEWEL),
				_statusParts.ICON_JEWEL);
		jewelico.draw(_statusParts._bmpUse, _sysInfo, canvas, paint);
		_bmpNum.DrawSmallNumber(new Point(304,16),
				_GaneralData._playerHoldData._pinfo._jewels,
				0,
				_sysInfo,
				canvas,
				paint,
				true);
	}
	//ボーナスメーターの表示
	private void DrawMenu(Canvas canvas,Paint paint){
		// Each enabled chest draws its open or closed sprite inset 4 pixels inside its cell; only
		// closed chests also get a countdown and seconds label.
		for(int ichk = 0 ;ichk < _GaneralData._playerHoldData._pinfo._treasureBox.length;ichk++){
			if(_GaneralData._playerHoldData._pinfo._treasureBox[ichk]._isEnable){
				Rect chestRect;
				if(_GaneralData._playerHoldData._pinfo._treasureBox[ichk].IsOpen()){
					chestRect = _bonusParts.CHEST_OPEN;
				}
				else{
					chestRect = _bonusParts.CHEST_CLOSE;
				}

				FrameBase baseDraw = new FrameBase(
						new Point(_treasureBoxRegions[ichk].left + 4,_treasureBoxRegions[ichk].top + 4),
						PartsBase.GetPartsSize(chestRect),
						chestRect);
				baseDraw.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);
				if(!_GaneralData._playerHoldData._pinfo._treasureBox[ichk].IsOpen()){
					// The long _lastTime is divided by 1000 and truncated before the cast, so
					// 59999 is shown as 59.
					int lastTime = (int)(_GaneralData._playerHoldData._pinfo._treasureBox[ichk]._lastTime / 1000L);
					_bmpNum.DrawSmallNumber(
							new Point(_treasureBoxRegions[ichk].left + 32,_treasureBoxRegions[ichk].top + 24),
							lastTime, 0, _sysInfo, canvas, paint, true);
					FrameBase secDraw = new FrameBase(
							new Point(_treasureBoxRegions[ichk].left + 32,_treasureBoxRegions[ichk].top + 36),
							PartsBase.GetPartsSize(_bonusParts.TEXT_SEC),
							_bonusParts.TEXT_SEC);
					secDraw.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);
				}
			}
		}
		//金⇔宝石交換を表示
		DrawExchange(canvas,paint);
		//ボタンを表示
		FrameBase baseDraw = new FrameBase(
				new Point(8,280),
				PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),
				_backFrm.BACK_BTN_FRM);
		baseDraw.draw(_backFrm._bmpUse, _sysInfo, canvas, paint);

		FrameBase TextTip = new FrameBase(
				new Point(16,272),
				PartsBase.GetPartsSize(_bonusParts.TEXT_TIPS),
				_bonusParts.TEXT_TIPS);
		TextTip.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);

		// The tip text sits inside the back frame drawn at (8,280), under the TEXT_TIPS label.
		DrawUtility.drawText(new Point(24,304),
				_tipsText,
				Color.BLACK,
				12,
				_sysInfo,
				canvas);
	}
	//交換メニューの表示
	private void DrawExchange(Canvas canvas,Paint paint){
		FrameBase baseDraw = new FrameBase(
				new Point(8,40),
				PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),
				_backFrm.BACK_BTN_FRM);
		baseDraw.draw(_backFrm._bmpUse, _sysInfo, canvas, paint);

		FrameBase textExchange = new FrameBase(
				new Point(116,48),
				PartsBase.GetPartsSize(_bonusParts.TEXT_EXCHANGE),
				_bonusParts.TEXT_EXCHANGE);
		textExchange.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);

		FrameBase textMtoJ = new FrameBase(
				new Point(40,48),
				PartsBase.GetPartsSize(_bonusParts.ICON_COINTTOGEM),
				_bonusParts.ICON_COINTTOGEM);
		textMtoJ.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);

		FrameBase textJtoM = new FrameBase(
				new Point(224,48),
				PartsBase.GetPartsSize(_bonusParts.ICON_GEMTOCOIN),
				_bonusParts.ICON_GEMTOCOIN);
		textJtoM.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);

		//金⇔宝石交換一回の時
		long rate = _GaneralData._playerHoldData._pinfo.GetCoinRate();
		int jewel = _GaneralData._playerHoldData._pinfo._world == 0 ? 1 : 100;
		// EXCHANGE_BUTTON[0] is drawn when affordable and [1] otherwise, using the same check
		// OnRelease applies, so a button drawn in state 1 is one a tap will not trigger.
		boolean isSpendable = _GaneralData._playerHoldData._pinfo.IsSpendableGold(jewel * rate);
		FrameBase backPnl = new FrameBase(
				new Point(_exchangeMoneyOne.left,_exchangeMoneyOne.top),
				PartsBase.GetPartsSize(_backFrm.EXCHANGE_BUTTON[isSpendable ? 0 : 1]),
				_backFrm.EXCHANGE_BUTTON[isSpendable ? 0 : 1]);
		backPnl.draw(_backFrm._bmpUse, _sysInfo, canvas, paint);

		FrameBase icoJewel = new FrameBase(
				new Point(_exchangeMoneyOne.left + 48,_exchangeMoneyOne.top),
				PartsBase.GetPartsSize(_bonusParts.ICON_JEWEL),
				_bonusParts.ICON_JEWEL);
		icoJewel.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);
		_bmpNum.DrawSmallNumber(
				new Point(_exchangeMoneyOne.left + 88 ,_exchangeMoneyOne.top),
				jewel, 0, _sysInfo, canvas, paint, true);
		FrameBase icoGold = new FrameBase(
				new Point(_exchangeMoneyOne.left + 32,_exchangeMoneyOne.top + 16),
				PartsBase.GetPartsSize(_bonusParts.ICON_GOLD),
				_bonusParts.ICON_GOLD);
		icoGold.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);

		_bmpNum.DrawSmallNumber(
				new Point(_exchangeMoneyOne.left + 104 ,_exchangeMoneyOne.top + 16),
				jewel * rate, 0, _sysInfo, canvas, paint, true);
		//金⇔宝石交換十回の時
		jewel = _GaneralData._playerHoldData._pinfo._world == 0 ? 10 : 1000;
		isSpendable = _GaneralData._playerHoldData._pinfo.IsSpendableGold(jewel * rate);
		backPnl = new FrameBase(
				new Point(_exchangeMoneyTen.left,_exchangeMoneyTen.top),
				PartsBase.GetPartsSize(_backFrm.EXCHANGE_BUTTON[isSpendable ? 0 : 1]),
				_backFrm.EXCHANGE_BUTTON[isSpendable ? 0 : 1]);
		backPnl.draw(_backFrm._bmpUse, _sysInfo, canvas, paint);

		icoJewel = new FrameBase(
				new Point(_exchangeMoneyTen.left + 48,_exchangeMoneyTen.top),
				PartsBase.GetPartsSize(_bonusParts.ICON_JEWEL),
				_bonusParts.ICON_JEWEL);
		icoJewel.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);
		_bmpNum.DrawSmallNumber(
				new Point(_exchangeMoneyTen.left + 88 ,_exchangeMoneyTen.top),
				jewel, 0, _sysInfo, canvas, paint, true);
		icoGold = new FrameBase(
				new Point(_exchangeMoneyTen.left + 32,_exchangeMoneyTen.top + 16),
				PartsBase.GetPartsSize(_bonusParts.ICON_GOLD),
				_bonusParts.ICON_GOLD);
		icoGold.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);

		_bmpNum.DrawSmallNumber(
				new Point(_exchangeMoneyTen.left + 104 ,_exchangeMoneyTen.top + 16),
				jewel * rate, 0, _sysInfo, canvas, paint, true);
		//金⇔宝石交換一回の時(宝石⇒金貨)
		jewel = _GaneralData._playerHoldData._pinfo._world == 0 ? 1 : 100;
		// Selling yields jewel * rate / 100 gold with integer division; at a rate of 300, one
		// jewel gives 3 gold and 100 jewels give 300.
		isSpendable = _GaneralData._playerHoldData._pinfo.IsSpendableJewel(jewel);
		backPnl = new FrameBase(
				new Point(_exchangeJewelOne.left,_exchangeJewelOne.top),
				PartsBase.GetPartsSize(_backFrm.EXCHANGE_BUTTON[isSpendable ? 0 : 1]),
				_backFrm.EXCHANGE_BUTTON[isSpendable ? 0 : 1]);
		backPnl.draw(_backFrm._bmpUse, _sysInfo, canvas, paint);

		// On the sell buttons the gold icon is on the top line and the jewel on the lower one, the
		// reverse of the buy buttons, so the top line always shows the currency the player
		// receives.
		icoJewel = new FrameBase(
				new Point(_exchangeJewelOne.left + 48,_exchangeJewelOne.top + 16),
				PartsBase.GetPartsSize(_bonusParts.ICON_JEWEL),
				_bonusParts.ICON_JEWEL);
		icoJewel.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);
		_bmpNum.DrawSmallNumber(
				new Point(_exchangeJewelOne.left + 88 ,_exchangeJewelOne.top + 16),
				jewel, 0, _sysInfo, canvas, paint, true);
		icoGold = new FrameBase(
				new Point(_exchangeJewelOne.left + 32,_exchangeJewelOne.top),
				PartsBase.GetPartsSize(_bonusParts.ICON_GOLD),
				_bonusParts.ICON_GOLD);
		icoGold.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);
		_bmpNum.DrawSmallNumber(
				new Point(_exchangeJewelOne.left + 104,_exchangeJewelOne.top),
				jewel * rate / 100L, 0, _sysInfo, canvas, paint, true);
		//金⇔宝石交換十回の時(宝石⇒金貨)
		jewel = _GaneralData._playerHoldData._pinfo._world == 0 ? 10 : 1000;
		isSpendable = _GaneralData._playerHoldData._pinfo.IsSpendableJewel(jewel);
		backPnl = new FrameBase(
				new Point(_exchangeJewelTen.left,_exchangeJewelTen.top),
				PartsBase.GetPartsSize(_backFrm.EXCHANGE_BUTTON[isSpendable ? 0 : 1]),
				_backFrm.EXCHANGE_BUTTON[isSpendable ? 0 : 1]);
		backPnl.draw(_backFrm._bmpUse, _sysInfo, canvas, paint);

		icoJewel = new FrameBase(
				new Point(_exchangeJewelTen.left + 48,_exchangeJewelTen.top + 16),
				PartsBase.GetPartsSize(_bonusParts.ICON_JEWEL),
				_bonusParts.ICON_JEWEL);
		icoJewel.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);
		_bmpNum.DrawSmallNumber(
				new Point(_exchangeJewelTen.left + 88 ,_exchangeJewelTen.top + 16),
				jewel, 0, _sysInfo, canvas, paint, true);
		icoGold = new FrameBase(
				new Point(_exchangeJewelTen.left + 32,_exchangeJewelTen.top),
				PartsBase.GetPartsSize(_bonusParts.ICON_GOLD),
				_bonusParts.ICON_GOLD);
		icoGold.draw(_bonusParts._bmpUse, _sysInfo, canvas, paint);
		_bmpNum.DrawSmallNumber(
				new Point(_exchangeJewelTen.left + 104,_exchangeJewelTen.top),
				jewel * rate / 100L, 0, _sysInfo, canvas, paint, true);
	}
	//タイトルを描画
	private void DrawBackTitle(Canvas canvas,Paint paint){
		// A full-screen backdrop is painted first so every later layer covers it.
		FrameBase backGround = new FrameBase(
				new Point(0,0),
				PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
				_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, paint);
	}
	//本体とキャンバスを渡してボタンを描画する
	public void DrawButton(Canvas canvas,Paint paint) {
		// Each plate is drawn highlighted when _nowmode equals the mode at the same index of
		// modestep in OnRelease.
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top),_baseMenu.PLATE_TEXT_BATTLE, canvas,paint,_nowmode == Gamemode.MenuParty);
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top),_baseMenu.PLATE_TEXT_BARRACK,canvas,paint,_nowmode == Gamemode.MenuFight);
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top),_baseMenu.PLATE_TEXT_SHOP,canvas,paint,_nowmode == Gamemode.MenuBuild);
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top),_baseMenu.PLATE_TEXT_OTHER,canvas,paint,_nowmode == Gamemode.MenuOther);
	}
	//個々のメニューを表示
	public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas,Paint paint ,boolean isSelect){
		// Size is taken from element 0 for both states, so the two plate images must be the same
		// size; the selected plate uses element 1, and its text is drawn 8 pixels higher (y+16
		// instead of y+24).
		FrameBase backPic = new FrameBase(posPoint,
				PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),
				_baseMenu.PLATE_BACK[isSelect ? 1 : 0]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, paint);
		FrameBase textPic = new FrameBase(new Point(posPoint.x, posPoint.y + (isSelect ? 16 : 24)),
				PartsBase.GetPartsSize(title[0]),
				title[isSelect ? 1 : 0]);
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, paint);
	}

	@Override
	protected void OnRelease(MotionEvent action) {
		// Converts raw touch coordinates into the game's coordinate space so they can be compared
		// with the fixed rectangles above.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		Gamemode[] modestep = new Gamemode[]{
				Gamemode.MenuParty,Gamemode.MenuFight,Gamemode.MenuBuild,Gamemode.MenuOther
		};
		// The plate for the current mode is skipped, so tapping it does nothing; tapping another
		// requests the mode change and saves player data.
		for(int ichk = 0;ichk < _menus.length;ichk++){
			if(modestep[ichk] != _nowmode
					&& RegionUtility.IsPointInRect(pt,_menus[ichk])){
				_GaneralData._playerHoldData._playsoundID = 0;
				SetNextMode(modestep[ichk]);
				SetChangeMode(true);
				//ボタンを押したときに移動する
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			}
		}

		// A chest responds only when enabled and IsOpen() is true, which is also when DrawMenu
		// hides its countdown. Open() returns an effect number that both applies the bonus to the
		// player and selects the sprite floated 32 pixels upward.
		for(int ichk = 0;ichk < _treasureBoxRegions.length;ichk++){
			if(_GaneralData._playerHoldData._pinfo._treasureBox[ichk].IsOpen()
					&& RegionUtility.IsPointInRect(pt,_treasureBoxRegions[ichk])
					&& _GaneralData._playerHoldData._pinfo._treasureBox[ichk]._isEnable){
				_GaneralData._playerHoldData._playsoundID = 7;
				//ボーナス処理をして
				int effectNo = _GaneralData._playerHoldData._pinfo._treasureBox[ichk].Open();
				BonusTreasureBox.TreasureBoxEffect(effectNo, _GaneralData._playerHoldData._pinfo);
				//表示
				Rect drawEffectPic = _bonusParts.BonusRect(effectNo);
				_manager.AddEffect(
						new MoveEffect(new Point(_treasureBoxRegions[ichk].left - 4,_treasureBoxRegions[ichk].top + 16),
						new Point(_treasureBoxRegions[ichk].left - 4,_treasureBoxRegions[ichk].top - 16),
						PartsBase.GetPartsSize(drawEffectPic),
						7,
						drawEffectPic,
						_bonusParts._bmpUse));
			}
		}

		// There is no early return, so one release is tested against every region, but because
		// none of them overlap, at most one action fires per tap.
		long rate = _GaneralData._playerHoldData._pinfo.GetCoinRate();
		int jewel = _GaneralData._playerHoldData._pinfo._world == 0 ? 1 : 100;
		// Affordability is checked before the hit test, matching DrawExchange, so a greyed-out
		// button never completes a purchase.
		if(_GaneralData._playerHoldData._pinfo.IsSpendableGold(jewel * rate)
				&& RegionUtility.IsPointInRect(pt,_exchangeMoneyOne)){
			_GaneralData._playerHoldData._playsoundID = 4;
			// Gold is spent before jewels are added, and the confirmation sprite rises 24 pixels
			// from top+8 to top-16.
			_GaneralData._playerHoldData._pinfo.SpendGold(jewel * rate);
			_GaneralData._playerHoldData._pinfo.AddJewel(jewel);
			_manager.AddEffect(
					new MoveEffect(new Point(_exchangeMoneyOne.left + 36,_exchangeMoneyOne.top + 8),
							new Point(_exchangeMoneyOne.left + 36,_exchangeMoneyOne.top - 16),
							PartsBase.GetPartsSize(_bonusParts.EFFECT_EXCHANGE[1]),
							7,
							_bonusParts.EFFECT_EXCHANGE[1],
							_bonusParts._bmpUse));
		}
		jewel = _GaneralData._playerHoldData._pinfo._world == 0 ? 10 : 1000;
		if(_GaneralData._playerHoldData._pinfo.IsSpendableGold(jewel * rate)
				&& RegionUtility.IsPointInRect(pt,_exchangeMoneyTen)){
			_GaneralData._playerHoldData._playsoundID = 4;
			_GaneralData._playerHoldData._pinfo.SpendGold(jewel * rate);
			_GaneralData._playerHoldData._pinfo.AddJewel(jewel);
			_manager.AddEffect(
					new MoveEffect(new Point(_exchangeMoneyTen.left + 36,_exchangeMoneyTen.top + 8),
							new Point(_exchangeMoneyTen.left + 36,_exchangeMoneyTen.top - 16),
							PartsBase.GetPartsSize(_bonusParts.EFFECT_EXCHANGE[1]),
							7,
							_bonusParts.EFFECT_EXCHANGE[1],
							_bonusParts._bmpUse));
		}
		jewel = _GaneralData._playerHoldData._pinfo._world == 0 ? 1 : 100;
		if(_GaneralData._playerHoldData._pinfo.IsSpendableJewel(jewel)
				&& RegionUtility.IsPointInRect(pt,_exchangeJewelOne)){
			_GaneralData._playerHoldData._playsoundID = 4;
			_GaneralData._playerHoldData._pinfo.SpendJewel(jewel);
			// Gold received is truncated by the integer division, as in the amount DrawExchange
			// shows on this button.
			_GaneralData._playerHoldData._pinfo.AddGold(jewel * rate / 100L);
			_manager.AddEffect(
					new MoveEffect(new Point(_exchangeJewelOne.left + 36,_exchangeJewelOne.top + 8),
							new Point(_exchangeJewelOne.left + 36,_exchangeJewelOne.top - 16),
							PartsBase.GetPartsSize(_bonusParts.EFFECT_EXCHANGE[1]),
							7,
							_bonusParts.EFFECT_EXCHANGE[1],
							_bonusParts._bmpUse));
		}
		jewel = _GaneralData._playerHoldData._pinfo._world == 0 ? 10 : 1000;
		// The nested ifs are equivalent to the single combined condition used for the other three
		// exchanges.
		if(_GaneralData._playerHoldData._pinfo.IsSpendableJewel(jewel)){
			if(RegionUtility.IsPointInRect(pt,_exchangeJewelTen)){
				_GaneralData._playerHoldData._playsoundID = 4;
				_GaneralData._playerHoldData._pinfo.SpendJewel(jewel);
				_GaneralData._playerHoldData._pinfo.AddGold(jewel * rate / 100L);
				_manager.AddEffect(
						new MoveEffect(new Point(_exchangeJewelTen.left + 36,_exchangeJewelTen.top + 8),
								new Point(_exchangeJewelTen.left + 36,_exchangeJewelTen.top - 16),
								PartsBase.GetPartsSize(_bonusParts.EFFECT_EXCHANGE[1]),
								7,
								_bonusParts.EFFECT_EXCHANGE[1],
								_bonusParts._bmpUse));
			}
		}
	}
}
