/*
 * Runs the "Other" menu screen: it draws the player status strip, help, dictionary, restart,
 * score, sound and world-switch panels plus the four bottom tabs, and turns taps into mode changes
 * or settings changes. OnRelease only records intent in shared fields (_nextflow, _isNextWorld,
 * flags in the player hold data). Action, called once per frame, then applies those fields. Draw
 * reads _modeflow to decide whether the confirmation overlay is painted over the menu. The best
 * clear time and force score are computed once in the constructor and only displayed afterwards.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import Data.EnemyData;

import Effect.EffectManager;
import Effect.MoveEffect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.EffectParts;
import CyleNor.OtherBackFrm;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.StageBackGround;
import CyleNor.StatusParts;
import CyleNor.SummonModeParts;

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
 * Screen mode for the Other tab; every hit region below is in the game's 320x400 coordinate space,
 * the same space that _sysInfo.GetPosition converts touches into.
 */
public class OtherMode extends ModeBase {
	/**
	 * Frame counter kept in 0..99 by Action and used only for the blinking sound plates, where
	 * (_gameFrm/5)%2 gives 0 for frames 0-4, 1 for 5-9, and so on.
	 */
	int _gameFrm;
	/**
	 * Four 80-pixel-wide tabs along the bottom edge; the index order must match the modestep array
	 * in OnRelease and the call order in DrawButton.
	 */
	Rect[] _menus = new Rect[]{
			new Rect(0,336,80,400),
			new Rect(80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400),
	};
	Rect _howtoregion = new Rect(16,48,304,112);
	Rect _enemydataregion = new Rect(8,120,152,184);
	Rect _jobdataregion = new Rect(168,120,312,184);
	Rect _bgmRegion = new Rect(8,304,88,336);
	Rect _seRegion = new Rect(104,304,184,336);
	Rect _anotherRegion = new Rect(212,300,292,340);
	/**
	 * The yes, no and back zones are hit-tested only while _modeflow is 1, so they may overlap
	 * regions such as _resetRegion that are tested only while _modeflow is 0.
	 */
	Rect _yesPanelZone=new Rect(8,232,152,264);
	Rect _noPanelZone=new Rect(168,232,312,264);
	Rect _backPanelZone=new Rect(88,232,232,264);
	/**
	 * Restart panel area, also the drawing origin for the best clear time shown under it.
	 */
	Rect _resetRegion = new Rect(8,192,152,256);
	Rect _tweetRegion = new Rect(264,200,304,240);
	/**
	 * 0 shows the normal menu and 1 shows the confirmation overlay for switching worlds.
	 */
	int _modeflow=0;
	/**
	 * Pending value for _modeflow, with -1 meaning nothing pending; a tap writes it and the next
	 * Action copies it over, so the change shows from the following frame.
	 */
	int _nextflow=-1;
	/**
	 * Set by the yes button; Action then flips the world and leaves this screen, so it is read
	 * every frame until the mode change happens.
	 */
	boolean _isNextWorld=false;
	
	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _backFrm;
	OtherBackFrm _otherParts;
	StatusParts _statusParts;
	EffectParts _effectParts;
	SummonModeParts _summonParts;
	/**
	 * Holds running effects such as the restart animation; Action steps them and Draw paints them
	 * last.
	 */
	EffectManager _manager;
	
	public OtherMode(Gamemode mode,Resources res,Generaldata data,GameSystemInfo sysinfo) {
		super(mode,res, data, sysinfo);
		_BackColor=Color.BLACK;
		// The background picture is chosen by the current world, so changing worlds needs this
		// screen to be constructed again.
		_backPic=PartsFactory.GetMenuBackGroundPicture(res,_GaneralData._playerHoldData._pinfo._world);
		_baseMenu=new BaseMenuPlateParts(GameSystemInfo.DecordResource(res,R.drawable.plate));
		_bmpNum=new BitmapNumber(GameSystemInfo.DecordResource(res,R.drawable.systemnumbers));
		_backFrm=new BackFrameParts(res);
		_otherParts=new OtherBackFrm(res);
		_statusParts=new StatusParts(res);
		_effectParts=new EffectParts(res);
		_summonParts=new SummonModeParts(res);
		
		//BGM鳴らす
		if(_GaneralData._playerHoldData._pinfo._world==0){
		_GaneralData._SoundBox.BgmPlay(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy==-1?0:1,_GaneralData._playerHoldData._isplayBGM);
		}else{
			_GaneralData._SoundBox.BgmPlay(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy==-1?2:1,_GaneralData._playerHoldData._isplayBGM);
		}
		_manager=new EffectManager();
		long timeSpan;
		// Picks the best clear time recorded for the world currently shown.
		if(_GaneralData._playerHoldData._pinfo._world==0){
			timeSpan=_GaneralData._playerHoldData._recode._maxClearTimeSpan;
		}else{
			timeSpan=_GaneralData._playerHoldData._recode._maxAnotherClearTimeSpan;
		}
		//クリアタイムを日・時・分・秒に分解
		 timeday=timeSpan / (24L*3600000L);
		timeSpan=timeSpan%(24L*3600000L);
		 timehour=(timeSpan/(3600000L));
		timeSpan=timeSpan%3600000L;
		 timemin=(timeSpan/(60000L));
		timeSpan=timeSpan%(60000L);
		 timesec=(timeSpan/(1000L));
		// Cached here like the time fields, so neither updates while this screen stays open.
		forcepow=_GaneralData._playerHoldData._pinfo.GetForcePower();
	}
	
	@Override
	public void Action(int freamCount){
		// Finished effects are dropped before the rest are advanced, so an effect that ends this
		// frame is not stepped again.
		_manager.RemoveEffects();
		_manager.StepupEffects();	
		_gameFrm++;
		// Wrapping at 100 keeps 20 five-frame blocks per cycle, an even count, so the on/off blink
		// never repeats a phase at the wrap.
		if(99<_gameFrm){
			_gameFrm=0;
		}
		if(_nextflow!=-1){
			_modeflow = _nextflow;	
			_nextflow=-1;
		}
		// Toggles between world 0 and 1, then requests MenuOther again and saves after the flip so
		// the stored world is the new one.
		if(_isNextWorld){
			if(_GaneralData._playerHoldData._pinfo._world==0){
				_GaneralData._playerHoldData._pinfo._world=1;
			}else{
				_GaneralData._playerHoldData._pinfo._world=0;
				
			}
			SetNextMode(Gamemode.MenuOther);
			SetChangeMode(true);
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		}
	}
		
	
	@Override
	public void Draw(Canvas canvas){
		// Layer order matters: background first, then status, panels, tabs, and effects on top of
		// everything.
		Paint draw = new Paint();		
		DrawBackTitle(canvas,draw);
		DrawPlayerMenu(canvas,draw);
		DrawMenu(canvas,draw);
		DrawButton(canvas,draw);
		_manager.DrawEffects(_GaneralData._playerHoldData,_sysInfo, canvas, draw);
	}
	
	private void DrawPlayerMenu(Canvas canvas, Paint draw){
		//プレイヤーステータスエリア
		FrameBase baseBack= new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backFrm.PLAYER_STATUS_FRM),_backFrm.PLAYER_STATUS_FRM);
		baseBack.draw(_backFrm._bmpUse,_sysInfo,canvas,draw);
		//文言
		FrameBase battleEnemy= new FrameBase(new Point(8,0),PartsBase.GetPartsSize(_statusParts.TEXT_BATTLEENEMY),_statusParts.TEXT_BATTLEENEMY);
		battleEnemy.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		//現在対戦中のクエスト表示
		if(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy != -1){
			EnemyData nowEnemy =_GaneralData._playerHoldData._pinfo._enemies[_GaneralData._playerHoldData._pinfo._nowSelectingEnemy];
			// In world 1, slot 0 of the enemy table is replaced by the another-stage enemy data.
			if(_GaneralData._playerHoldData._pinfo._world==1 && _GaneralData._playerHoldData._pinfo._nowSelectingEnemy==0){
				nowEnemy=_GaneralData._playerHoldData._pinfo._anotherstage;
			}
			// The name text is looked up by the enemy's ID, not by its slot index.
			DrawUtility.drawText(new Point(16,28),_baseText.ENEMY_NAME[nowEnemy._enemyID],Color.BLACK,12,_sysInfo, canvas);
		}
		//金枚表示
		FrameBase goldico= new FrameBase(new Point(184,0),PartsBase.GetPartsSize(_statusParts.ICON_GOLD),_statusParts.ICON_GOLD);
		goldico.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(304,0),_GaneralData._playerHoldData._pinfo._gold,0,_sysInfo,canvas,draw,true);
		//魂枚表示
		FrameBase jewelico= new FrameBase(new Point(184,16),PartsBase.GetPartsSize(_statusParts.ICON_JEWEL),_statusParts.ICON_JEWEL);
		jewelico.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(304,16),_GaneralData._playerHoldData._pinfo._jewels,0,_sysInfo,canvas,draw,true);
	
	}
	
	/**
	 * Best clear time split by the constructor into days, hours, minutes and seconds, plus the
	 * cached force score.
	 */
	long timeday;		
	long timehour;
	long timemin;
	long timesec;
	long forcepow;
	
	private void DrawMenu(Canvas canvas,Paint draw){
		
		FrameBase baseBack= new FrameBase(new Point(_howtoregion.left,_howtoregion.top),PartsBase.GetPartsSize(_backFrm.OTHER_HOTOFRM),_backFrm.OTHER_HOTOFRM);
		baseBack.draw(_backFrm._bmpUse,_sysInfo,canvas,draw);
		//説明文タイトル	
		FrameBase baseText= new FrameBase(new Point(_howtoregion.left+16,_howtoregion.top+8),PartsBase.GetPartsSize(_otherParts.TEXT_HOWTO),_otherParts.TEXT_HOWTO);
		baseText.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);

		//説明文	
		DrawUtility.drawText(new Point(_howtoregion.left+16,_howtoregion.top+48),_baseText.TEXT_HOWTO,Color.BLACK,12,_sysInfo, canvas);
		//ディクショナリ
		FrameBase baseBack1= new FrameBase(new Point(_enemydataregion.left,_enemydataregion.top),PartsBase.GetPartsSize(_backFrm.OTHER_DATAFRM),_backFrm.OTHER_DATAFRM);
		baseBack1.draw(_backFrm._bmpUse,_sysInfo,canvas,draw);
		//文言
		FrameBase baseText1= new FrameBase(new Point(_enemydataregion.left+16,_enemydataregion.top),PartsBase.GetPartsSize(_otherParts.TEXT_ENEMYDATA),_otherParts.TEXT_ENEMYDATA);
		baseText1.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
		//アイコン
		FrameBase baseicon= new FrameBase(new Point(_enemydataregion.left+48,_enemydataregion.top+16),PartsBase.GetPartsSize(_otherParts.ICON_ENEMY),_otherParts.ICON_ENEMY);
		baseicon.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
																					

		//ディクショナリ
		FrameBase baseBack2= new FrameBase(new Point(_jobdataregion.left,_jobdataregion.top),PartsBase.GetPartsSize(_backFrm.OTHER_DATAFRM),_backFrm.OTHER_DATAFRM);
		baseBack2.draw(_backFrm._bmpUse,_sysInfo,canvas,draw);
		//文言
		FrameBase baseText2= new FrameBase(new Point(_jobdataregion.left+16,_jobdataregion.top),PartsBase.GetPartsSize(_otherParts.TEXT_JOBDATA),_otherParts.TEXT_JOBDATA);
		baseText2.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
		//アイコン
		FrameBase baseicon1= new FrameBase(new Point(_jobdataregion.left+48,_jobdataregion.top+16),PartsBase.GetPartsSize(_otherParts.ICON_JOB),_otherParts.ICON_JOB);
		baseicon1.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
		//リスタートボタン
		//現ワールドの通常クリアが出現条件
		if(_GaneralData._playerHoldData._recode.IsClearedMain(_GaneralData._playerHoldData._pinfo._world)){
			int achieve=0;
			if(_GaneralData._playerHoldData._pinfo._world==0){
		        achieve=_GaneralData._playerHoldData._pinfo._mainStageAchive;
			}else{
		        achieve=_GaneralData._playerHoldData._pinfo._anotherStageAchive;
			}
		    Rect rect;
			// The panel uses the enabled frame only when the achievement count is exactly 10, the
			// same condition OnRelease checks before it allows a reset.
			if(achieve==10){
				rect = _backFrm.OTHER_DATAFRM;
			}else{
				rect = _backFrm.OTHER_DATAFRM_DISABLE;
			}
			FrameBase baseBack3= new FrameBase(new Point(_resetRegion.left,_resetRegion.top),PartsBase.GetPartsSize(rect),rect);
			baseBack3.draw(_backFrm._bmpUse,_sysInfo,canvas,draw);
															
			//文言
			FrameBase baseText3= new FrameBase(new Point(_resetRegion.left+16,_resetRegion.top),PartsBase.GetPartsSize(_otherParts.TEXT_RESTART),_otherParts.TEXT_RESTART);
			baseText3.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
			 //ハイスコア
			FrameBase baseTextHs= new FrameBase(new Point(_resetRegion.left+16,_resetRegion.top+32),PartsBase.GetPartsSize(_otherParts.TEXT_HSCORE),_otherParts.TEXT_HSCORE);
			baseTextHs.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
			Point timeBase =new Point(_resetRegion.left+16,_resetRegion.top+48); //タイム
			FrameBase baseTextTime= new FrameBase(new Point(timeBase.x,timeBase.y),PartsBase.GetPartsSize(_otherParts.TEXT_TIME),_otherParts.TEXT_TIME);
			baseTextTime.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
			// Days, hours, minutes and seconds are placed at x offsets 8, 32, 56 and 88 from the
			// time label.
			_bmpNum.DrawSmallNumber(new Point(timeBase.x+8,timeBase.y),timeday,0,_sysInfo,canvas,draw,true);
			_bmpNum.DrawSmallNumber(new Point(timeBase.x+32,timeBase.y),timehour,0,_sysInfo,canvas,draw,true);
			_bmpNum.DrawSmallNumber(new Point(timeBase.x+56,timeBase.y),timemin,0,_sysInfo,canvas,draw,true);
			_bmpNum.DrawSmallNumber(new Point(timeBase.x+88,timeBase.y),timesec,0,_sysInfo,canvas,draw,true);
		}
		//実績表示
		Point ptForce=new Point(168,192);
		FrameBase baseBack3= new FrameBase(ptForce,PartsBase.GetPartsSize(_backFrm.OTHER_DATAFRM),_backFrm.OTHER_DATAFRM);
		baseBack3.draw(_backFrm._bmpUse,_sysInfo,canvas,draw);
										
		FrameBase twIcon= new FrameBase(new Point(_tweetRegion.left,_tweetRegion.top),PartsBase.GetPartsSize(_otherParts.BTN_TWEET),_otherParts.BTN_TWEET);
		twIcon.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);

		//文言
		FrameBase TextForce= new FrameBase(new Point(ptForce.x+8,ptForce.y+32),PartsBase.GetPartsSize(_otherParts.TEXT_FSCORE),_otherParts.TEXT_FSCORE);
		TextForce.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
		FrameBase TextPts= new FrameBase(new Point(ptForce.x+112,ptForce.y+52),PartsBase.GetPartsSize(_otherParts.TEXT_PTS),_otherParts.TEXT_PTS);
		TextPts.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
		_bmpNum.DrawSmallNumber(new Point(ptForce.x+104,ptForce.y+52),forcepow,0,_sysInfo,canvas,draw,true);
		//アナザー移動
		if(_GaneralData._playerHoldData._recode.IsWarpAnother()){
			Rect rect;
			if(_GaneralData._playerHoldData._pinfo._world==0){
				rect = _otherParts.BTN_ANOTHER;
			}else{
				rect = _otherParts.BTN_NORMAL;
			}
		 Point ptAnother=new Point(_anotherRegion.left,_anotherRegion.top);
		 FrameBase baseBack4= new FrameBase(ptAnother,PartsBase.GetPartsSize(rect),rect);
		 baseBack4.draw(_otherParts._bmpUse,_sysInfo,canvas,draw);
		}
		
		//音
		Rect pic;
		// Both sound plates use the same blink phase, so the recomputation at the SE plate yields
		// the same value.
		int pos=(_gameFrm/5) % 2;

		if(_GaneralData._playerHoldData._isplayBGM){	
			pic=_baseMenu.BGM_PLATE_ON[pos];	
		}else{
			
			pic=_baseMenu.BGM_PLATE_OFF[pos];
		}
		FrameBase baseicon2= new FrameBase(new Point(_bgmRegion.left,_bgmRegion.top),PartsBase.GetPartsSize(pic),pic);
		baseicon2.draw(_baseMenu._bmpUse,_sysInfo,canvas,draw);

		pos=(_gameFrm/5) % 2;
		if(_GaneralData._playerHoldData._isplaySE){	
			pic=_baseMenu.SE_PLATE_ON[pos];	
		}else{
			pic=_baseMenu.SE_PLATE_OFF[pos];
		}
		FrameBase baseicon3= new FrameBase(new Point(_seRegion.left,_seRegion.top),PartsBase.GetPartsSize(pic),pic);
		baseicon3.draw(_baseMenu._bmpUse,_sysInfo,canvas,draw);
		
		//確認
				if( _modeflow==1 ){

					// A fresh Paint with alpha 180 dims everything drawn so far over the full
					// 320x400 area. DrawButton runs after DrawMenu, so the bottom tabs stay
					// undimmed on top of the overlay.
					Paint paintBack = new Paint();
					paintBack.setAlpha(180);
					FrameBase baseBack4= new FrameBase(new Point(0,0),new Point(320,400),_backFrm.FILL_BLACK);
					baseBack4.draw(_backFrm._bmpUse,_sysInfo,canvas,paintBack);
					String mes;
					// While an enemy is selected only a warning and a back button are shown.
					// Otherwise the message names the target world: world 0 asks about going to
					// the other world.
					if(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy!=-1){
						mes=_baseText.WARN_CHECK;
					}else if(_GaneralData._playerHoldData._pinfo._world==0){
			            mes=_baseText.ANOTHER_CHECK;
					}else{
						mes=_baseText.NORMAL_CHECK;
					}
					FrameBase textback= new FrameBase(new Point(8,192),PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),_backFrm.BACK_BTN_FRM);
					textback.draw(_backFrm._bmpUse,_sysInfo,canvas,draw);
					DrawUtility.drawText(new Point(16,214),mes,Color.BLACK,12,_sysInfo, canvas);
					if(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy!=-1){
						FrameBase cancelBack= new FrameBase(new Point(_backPanelZone.left,_backPanelZone.top),PartsBase.GetPartsSize(_backFrm.EXCHANGE_BUTTON[0]),_backFrm.EXCHANGE_BUTTON[0]);
						cancelBack.draw(_backFrm._bmpUse,_sysInfo,canvas,draw);
						FrameBase cancelText= new FrameBase(new Point(_backPanelZone.left+40,_backPanelZone.top+4),PartsBase.GetPartsSize(_statusParts.TEXT_BACK),_statusParts.TEXT_BACK);
						cancelText.draw(_statusParts._bmpUse,_sysInfo,canvas,draw);
					}else{
						FrameBase yesBack= new FrameBase(new Point(_yesPanelZone.left,_yesPanelZone.top),PartsBase.GetPartsSize(_backFrm.EXCHANGE_BUTTON[0]),_backFrm.EXCHANGE_BUTTON[0]);
						yesBack.draw(_backFrm._bmpUse,_sysInfo,canvas,draw);
						FrameBase yesText= new FrameBase(new Point(_yesPanelZone.left+52,_yesPanelZone.top+4),PartsBase.GetPartsSize(_summonParts.TEXT_YES),_summonParts.TEXT_YES);
						yesText.draw(_summonParts._bmpUse,_sysInfo,canvas,draw);

						FrameBase noBack= new FrameBase(new Point(_noPanelZone.left,_noPanelZone.top),PartsBase.GetPartsSize(_backFrm.EXCHANGE_BUTTON[0]),_backFrm.EXCHANGE_BUTTON[0]);
						noBack.draw(_backFrm._bmpUse,_sysInfo,canvas,draw);
						FrameBase NoText= new FrameBase(new Point(_noPanelZone.left+56,_noPanelZone.top+4),PartsBase.GetPartsSize(_summonParts.TEXT_NO),_summonParts.TEXT_NO);
						NoText.draw(_summonParts._bmpUse,_sysInfo,canvas,draw);

					}
				}
		
	}

	
	private void DrawBackTitle(Canvas canvas,Paint draw){
		FrameBase backGround= new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse,_sysInfo,canvas,draw);
	}
	
	
	/**
	 * A tab is drawn selected when its mode equals the current mode, in the same order as modestep
	 * in OnRelease.
	 */
	public void DrawButton(Canvas canvas,Paint draw){
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top), _baseMenu.PLATE_TEXT_BATTLE,canvas,draw, _nowmode == Gamemode.MenuParty);
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top), _baseMenu.PLATE_TEXT_BARRACK,canvas,draw, _nowmode == Gamemode.MenuFight);
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top), _baseMenu.PLATE_TEXT_SHOP,canvas,draw, _nowmode == Gamemode.MenuBuild);
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top), _baseMenu.PLATE_TEXT_OTHER,canvas,draw, _nowmode == Gamemode.MenuOther);
	}
	
    public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas,Paint draw,boolean isSelect){
		// Index 1 of the plate and text arrays is the selected look. Sizes come from index 0 for
		// both states, so both frames must be the same size.
		FrameBase backPic= new FrameBase(posPoint,PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),_baseMenu.PLATE_BACK[isSelect?1:0]);
		backPic.draw(_baseMenu._bmpUse,_sysInfo,canvas,draw);

		int offset;
		// Selected text is drawn 8 pixels higher, at an offset of 16 rather than 24.
		if(isSelect){
			offset=16;
		}else{offset=24;}
		FrameBase textPic= new FrameBase(new Point(posPoint.x,posPoint.y+offset),PartsBase.GetPartsSize(title[0]),title[isSelect?1:0]);
		textPic.draw(_baseMenu._bmpUse,_sysInfo,canvas,draw);
	}    

    
	@Override
	protected void OnRelease(MotionEvent event){		
		// Converts raw touch coordinates into the 320x400 game space used by all the regions.
		Point pt=_sysInfo.GetPosition(event.getX(), event.getY());
		// In the normal menu every region is tested on its own, with no else between them; while
		// the confirmation overlay is up, only the dialog buttons respond.
		if(_modeflow==0){
		Gamemode modestep[] = new Gamemode[]{
				Gamemode.MenuParty,
				Gamemode.MenuFight,
				Gamemode.MenuBuild,
				Gamemode.MenuOther
		};
		
		for(int ichk=0;ichk<_menus.length;ichk++){
			// The tab of the current mode is skipped, so tapping the Other tab here does nothing.
			if((modestep[ichk] != _nowmode)&& RegionUtility.IsPointInRect(pt,_menus[ichk])){
				_GaneralData._playerHoldData._playsoundID=0;
				SetNextMode(modestep[ichk]);
				SetChangeMode(true);
				_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
			
			}
		} 
		
		if(RegionUtility.IsPointInRect(pt, _howtoregion)){
			SetMoreHelp(true);
		}	
		if(RegionUtility.IsPointInRect(pt, _tweetRegion)){
			SetShowTweet(true);
		}	
		if(RegionUtility.IsPointInRect(pt, _enemydataregion)){
			_GaneralData._playerHoldData._playsoundID=0;
			SetNextMode(Gamemode.MenuEnemyDict);
			SetChangeMode(true);
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		}
		if(RegionUtility.IsPointInRect(pt, _jobdataregion)){
			_GaneralData._playerHoldData._playsoundID=0;
			SetNextMode(Gamemode.MenuHeroDict);
			SetChangeMode(true);
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		}
		//通常クリア後
		if(_GaneralData._playerHoldData._recode.IsClearedMain(_GaneralData._playerHoldData._pinfo._world)){
		  if(_GaneralData._playerHoldData._pinfo._world==0){
		    if(_GaneralData._playerHoldData._pinfo._mainStageAchive==10){
		      if(RegionUtility.IsPointInRect(pt, _resetRegion)){
                   _GaneralData._playerHoldData._recode.ResetStartTime(0);
                   _GaneralData._playerHoldData._pinfo._mainStageAchive=0;
                   _manager.AddEffect(new MoveEffect(new Point(48,244),new Point(48,200),PartsBase.GetPartsSize(_effectParts.PIC_RESET),10,_effectParts.PIC_RESET,_effectParts._bmpUse));
		      }
		    }
		  }else{
		    if(_GaneralData._playerHoldData._pinfo._anotherStageAchive==10){
			  if(RegionUtility.IsPointInRect(pt, _resetRegion)){
				_GaneralData._playerHoldData._recode.ResetStartTime(1);
			     _GaneralData._playerHoldData._pinfo._anotherStageAchive=0;	
			      _manager.AddEffect(new MoveEffect(new Point(48,244),new Point(48,200),PartsBase.GetPartsSize(_effectParts.PIC_RESET),10,_effectParts.PIC_RESET,_effectParts._bmpUse));
			  }
	        }
	      }  
		}
		//音
		if(RegionUtility.IsPointInRect(pt, _bgmRegion)){
			// Flips the flag, then restarts the BGM with the same track choice as the constructor
			// so the new setting takes effect at once.
			_GaneralData._playerHoldData._isplayBGM=!_GaneralData._playerHoldData._isplayBGM;
			if(_GaneralData._playerHoldData._pinfo._world==0){
			 _GaneralData._SoundBox.BgmPlay(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy==-1?0:1,_GaneralData._playerHoldData._isplayBGM);
			}else{
			 _GaneralData._SoundBox.BgmPlay(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy==-1?2:1,_GaneralData._playerHoldData._isplayBGM);
			}
		}
		if(RegionUtility.IsPointInRect(pt, _seRegion)){
			// Only the flag changes here, with no sound call.
			_GaneralData._playerHoldData._isplaySE=!_GaneralData._playerHoldData._isplaySE;
		}
		//アナザー
		if(_GaneralData._playerHoldData._recode.IsWarpAnother()){
  		  if(RegionUtility.IsPointInRect(pt, _anotherRegion)){
	          _GaneralData._playerHoldData._playsoundID=0;
	          // Opens the confirmation overlay on the next frame through _nextflow rather than at
	          // once.
	          _nextflow=1;
  		  }
	    }
		}else{
			  // Without a selected enemy, yes starts the world switch and no closes the dialog.
			  // With an enemy selected, only back responds and it just closes the dialog.
			  if(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy==-1){
			    if(RegionUtility.IsPointInRect(pt, _yesPanelZone)){
			      _GaneralData._playerHoldData._playsoundID=0;
			       _isNextWorld=true;  
		        }
			    if(RegionUtility.IsPointInRect(pt, _noPanelZone)){
				      _GaneralData._playerHoldData._playsoundID=0;
				      _nextflow=0; 	  
			        }

			  }else{
                 if(RegionUtility.IsPointInRect(pt, _backPanelZone)){
                	   _GaneralData._playerHoldData._playsoundID=0;
                	 _nextflow=0; 
			     }
  
			  }
		}
	
	}
}
