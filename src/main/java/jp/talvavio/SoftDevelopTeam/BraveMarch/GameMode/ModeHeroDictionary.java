/*
 * Runs the hero dictionary screen, which shows every hero job as a grid of ten slots per page, a
 * detail panel for the chosen slot, page buttons and the overall completion figure. OnRelease
 * never changes the visible page or selection directly: it writes _nextPage and _nextSelectingPos,
 * and Action copies them into _nowPage and _nowSelectingPos on the next update. Draw then reads
 * only the "now" values. GetHeroListPage turns the current page into ten hero IDs, or -1 for empty
 * slots, and both the grid and the detail panel read that list. _gameFrm counts 0 to 99 and drives
 * the pulsing offset of the selection corners and page buttons.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import Data.EnemyData;
import Data.RecordData;

import Effect.EffectManager;

import Factory.CharFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.OtherBackFrm;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.PlayerCharParts;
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
import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.Generaldata;

public class ModeHeroDictionary extends ModeBase {
	/**
	 * Frame counter kept in 0..99 by Action; divided by 5 and taken mod 2, it gives the 0-or-2
	 * pixel pulse used when drawing.
	 */
	int _gameFrm;

	/**
	 * Toggled by tapping _HintRegion; when true, the detail panel shows the hero's hint text
	 * instead of its special-effect text.
	 */
	boolean _isShowGuideHelp = false;

	/**
	 * Four 80x64 plates along the bottom edge; only index 0 reacts to taps in OnRelease, where it
	 * leaves the screen.
	 */
	Rect[] _menus = new Rect[] {
			new Rect(0, 336, 80, 400),
			new Rect(80, 336, 160, 400),
			new Rect(160, 336, 240, 400),
			new Rect(240, 336, 320, 400) };

	/**
	 * Ten 48x48 grid cells, two rows of five spaced 64 px apart; the array index is the slot
	 * position on the page and is the value stored in the selection fields.
	 */
	Rect[] _menuItemRegion = new Rect[] {
			new Rect(8, 160, 56, 208),
			new Rect(72, 160, 120, 208),
			new Rect(136, 160, 184, 208),
			new Rect(200, 160, 248, 208),
			new Rect(264, 160, 312, 208),

			new Rect(8, 216, 56, 264),
			new Rect(72, 216, 120, 264),
			new Rect(136, 216, 184, 264),
			new Rect(200, 216, 248, 264),
			new Rect(264, 216, 312, 264) };

	Rect _prevBtnRegion = new Rect(8, 272, 88, 304);
	Rect _nextBtnRegion = new Rect(232, 272, 312, 304);
	/**
	 * Spans the band where the detail panel's skill/hint frame is drawn (panel top 48 + 80 = 128),
	 * so tapping there flips _isShowGuideHelp.
	 */
	Rect _HintRegion = new Rect(0, 112, 320, 144);

	/**
     * 現在のページと次フレームで切り替えるページ
     */
    public int _nowPage = 0;
    /**
     * -1 means no page change is pending; Action clears it back to -1 after applying it, and the
     * initial 0 just re-applies page 0 on the first update.
     */
    public int _nextPage = 0;
    
    /**
     * 現在の選択位置と次フレームで切り替える選択位置
     */
    public int _nowSelectingPos = -1;
    /**
     * -1 means no pending selection; _nowSelectingPos stays -1 until the first grid tap, so no
     * detail panel is drawn before that.
     */
    public int _nextSelectingPos = -1;

	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _backFrm;
	OtherBackFrm _otherParts;
	StatusParts _statusParts;
	PlayerCharParts _charParts;
	/**
	 * Zero-based index of the last page, used by the page-button wrap-around and shown as maxPage
	 * + 1.
	 */
	public int maxPage;
	
	EffectManager _manager;

	public ModeHeroDictionary(Gamemode gamemode, Resources r,
			Generaldata generaldata, GameSystemInfo sysinfo) {
		super(gamemode, r, generaldata, sysinfo);

		_BackColor = Color.BLACK;

		_backPic = PartsFactory.GetMenuBackGroundPicture(r, _GaneralData._playerHoldData._pinfo._world);
		_baseMenu = new BaseMenuPlateParts(GameSystemInfo.DecordResource(r, R.drawable.plate));
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_backFrm = new BackFrameParts(r);
		_otherParts = new OtherBackFrm(r);
		_statusParts = new StatusParts(r);
		_charParts = new PlayerCharParts(r);

		// 待ち受け画面のBGM
		if (_GaneralData._playerHoldData._pinfo._world == 0) {
			// BGM track depends on the world and on whether an enemy is selected: world 0 plays 0
			// (none selected) or 1, other worlds play 2 or 1.
			_GaneralData._SoundBox.BgmPlay((_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1) ? 0 : 1,
					_GaneralData._playerHoldData._isplayBGM);
		}
		else {
			_GaneralData._SoundBox.BgmPlay((_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1) ? 2 : 1,
					_GaneralData._playerHoldData._isplayBGM);
		}
		
		maxPage = GetMaxPage();
		
		_manager = new EffectManager();

	}

	/**
	 * Adds up the four hero groups and returns the zero-based index of the last page of ten.
	 */
	private int GetMaxPage() {
		int allchars = RecordData.HEROKINDS_FIRST +
		RecordData.HEROKINDS_SECOND +
		RecordData.HEROKINDS_THIRD +
		RecordData.HEROKINDS_FOURTH ;
		
		// Example: 25 kinds gives 24 / 10 = 2, so pages 0..2; exactly 10 kinds gives 9 / 10 = 0, a
		// single page, which hides the page buttons.
		return (allchars-1) / 10;
	}

	/**
	 * Applies the taps queued by OnRelease before advancing the frame, so a tap takes effect on
	 * the next update rather than during touch handling.
	 */
	@Override
	public void Action(final int freamCount) {
		// 更新処理

		// 終了していたらオブジェクトを削除
		this._manager.RemoveEffects();
		this._manager.StepupEffects();

		if(_nextPage != -1){
        	_nowPage = _nextPage;
        	_nextPage = -1;
        }
        if(_nextSelectingPos != -1){
        	_nowSelectingPos = _nextSelectingPos;
        	_nextSelectingPos = -1;
        }

		// フレーム加算
		_gameFrm++;
		// Wraps after 99, so _gameFrm / 5 % 2 keeps alternating every five frames without ever
		// growing.
		if (99 < _gameFrm)
			_gameFrm = 0;



	}

	/**
	 * Order matters because each call paints over the previous one: background, status bar,
	 * dictionary grid, bottom plates, then effects on top.
	 */
	@Override
	public void Draw(Canvas canvas) {
		// アクションを描画
		Paint draw = new Paint();
		DrawBackTitle(canvas, draw);
		DrawPlayerMenu(canvas, draw);
		DrawMenu(canvas, draw);
		DrawButton(canvas, draw);
		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);
	}

	private void DrawPlayerMenu(Canvas canvas, Paint draw) {
		// プレイヤーの持つステータス関係の表示
		FrameBase baseBack = new FrameBase(
				new Point(0, 0),
				PartsBase.GetPartsSize(_backFrm.PLAYER_STATUS_FRM),
				_backFrm.PLAYER_STATUS_FRM);
		baseBack.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);

		// いま選択中の敵
		FrameBase battleEnemy = new FrameBase(
				new Point(8, 0),
				PartsBase.GetPartsSize(_statusParts.TEXT_BATTLEENEMY),
				_statusParts.TEXT_BATTLEENEMY);
		battleEnemy.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// -1 means no enemy is selected, so only the label is drawn and the name is left blank.
		if (_GaneralData._playerHoldData._pinfo._nowSelectingEnemy != -1) {
			// いま選択中の敵を出力します
			EnemyData nowEnemy = _GaneralData._playerHoldData._pinfo._enemies[_GaneralData._playerHoldData._pinfo._nowSelectingEnemy];

			// In world 1, selection 0 shows the separate _anotherstage enemy instead of
			// _enemies[0].
			if (_GaneralData._playerHoldData._pinfo._world == 1 && _GaneralData._playerHoldData._pinfo._nowSelectingEnemy == 0) {
				nowEnemy = _GaneralData._playerHoldData._pinfo._anotherstage;
			}
			// 敵の名前を表示
			DrawUtility.drawText(new Point(16, 28),
					_baseText.ENEMY_NAME[nowEnemy._enemyID],
					Color.BLACK, 12, _sysInfo, canvas);

		}

		FrameBase goldico = new FrameBase(
				new Point(184, 0),
				PartsBase.GetPartsSize(_statusParts.ICON_GOLD),
				_statusParts.ICON_GOLD);
		goldico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304, 0),
				_GaneralData._playerHoldData._pinfo._gold, 0,
				_sysInfo, canvas, draw, true);

		FrameBase jewelico = new FrameBase(
				new Point(184, 16),
				PartsBase.GetPartsSize(_statusParts.ICON_JEWEL),
				_statusParts.ICON_JEWEL);
		jewelico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304, 16),
				_GaneralData._playerHoldData._pinfo._jewels, 0,
				_sysInfo, canvas, draw, true);

	}

	private void DrawMenu(Canvas canvas, Paint draw) {
		// Rebuilt every frame from _nowPage; entries are hero IDs or -1 for slots past the last
		// hero.
		int[] list = GetHeroListPage(_nowPage);

		//Draw超基本
		FrameBase titleFrm = new FrameBase(
				new Point(0, 32),
				PartsBase.GetPartsSize(_backFrm.STAGE_BACK_SMALLPANEL),
				_backFrm.STAGE_BACK_SMALLPANEL);
		titleFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);

		FrameBase titleTx = new FrameBase(
				new Point(8, 32),
				PartsBase.GetPartsSize(_otherParts.TEXT_JOBDATA),
				_otherParts.TEXT_JOBDATA);
		titleTx.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		// The panel background is drawn for any selected slot; content appears only when that slot
		// holds a hero, and then depends on whether its job is unlocked.
		if(_nowSelectingPos >= 0){
			final Point ptpos = new Point(0, 48);

			FrameBase backFrm = new FrameBase(
					ptpos,
					PartsBase.GetPartsSize(_backFrm.CHAR_STATE_BACK),
					_backFrm.CHAR_STATE_BACK);
			backFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);

			// The selection is a slot index, not a hero ID, so after a page change the same slot
			// position now points at a different hero, or at -1.
			int heroID = list[_nowSelectingPos];
			if(heroID != -1){
				// An unlocked hero shows its picture, name, rank, bonus values and one line of
				// text; a locked one falls through to the hint-only branch below.
				if(_GaneralData._playerHoldData._recode.IsUnlockedJob(heroID)){
					Rect drawHeroImg = _charParts.GetCharPicture(heroID);

					FrameBase heroImg = new FrameBase(
							new Point(
									ptpos.x + 16,
									ptpos.y + 8),
							_charParts.DrawCharSize(),
							drawHeroImg);
					heroImg.draw(_charParts._bmpUse, _sysInfo, canvas, draw);

					// 名前
					DrawUtility.drawText(new Point(ptpos.x + 72, ptpos.y + 22),
							_baseText.GetCharName(heroID),
							Color.BLACK, 12, _sysInfo, canvas);

					// ランク
					FrameBase IconRankTx = new FrameBase(
							new Point(ptpos.x + 224, ptpos.y + 8),
							PartsBase.GetPartsSize(_otherParts.TEXT_RANK),
							_otherParts.TEXT_RANK);
					IconRankTx.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
					// Rank comes from the ID's thousands group, as built by GetHeroListPage: 2003
					// / 1000 + 1 = 3.
					_bmpNum.DrawNumber(new Point(ptpos.x + 288, ptpos.y + 8), heroID / 1000 + 1, 0, TextType.small,_sysInfo, canvas, draw, true);


					//ボーナス表示
					FrameBase IconBonusTx = new FrameBase(
							new Point(ptpos.x + 64, ptpos.y + 24),
							PartsBase.GetPartsSize(_statusParts.TEXT_JOBBONUS),
							_statusParts.TEXT_JOBBONUS);
					IconBonusTx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

					// Bonus entries are laid out four per row: x = 64, 120, 176, 232 at y 40, with
					// each value drawn 48 px right of its icon.
					int ptStartx = 64;
					int ptStarty = 40;

					long[] bonus = CharFactory.GetCharctorBonusParam(heroID);
					for (int ichk = 0; ichk < bonus.length; ichk++) {
						Rect iconPic = _statusParts.GetDrawElement(ichk);
						FrameBase IconElm = new FrameBase(
								new Point(ptpos.x + ptStartx, ptpos.y + ptStarty),
								PartsBase.GetPartsSize(iconPic),
								iconPic);
						IconElm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
						_bmpNum.DrawSmallNumber(
								new Point(ptpos.x + ptStartx + 48, ptpos.y + ptStarty), bonus[ichk], 0, _sysInfo, canvas, draw, true);

						ptStartx += 56;
    					// After the fourth entry (ichk 3) the layout moves to a second row at y 56
    					// and restarts at x 64; entries past eight would continue along that row.
    					if(ichk == 3){
    						ptStartx = 64;
    						ptStarty = 56;
    					}
					}

					FrameBase backSkill = new FrameBase(
							new Point(ptpos.x + 8, ptpos.y + 80),
							PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),
							_backFrm.BACK_BTN_FRM);
					backSkill.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);


					// Both branches draw at the same spot and differ only in icon and text, so
					// tapping _HintRegion swaps between hint and special effect in place.
					if(_isShowGuideHelp){
						FrameBase IconGd = new FrameBase(
								new Point(ptpos.x + 16, ptpos.y + 84),
								PartsBase.GetPartsSize(_otherParts.ICON_GUIDE),
								_otherParts.ICON_GUIDE);
						IconGd.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

						DrawUtility.drawText(new Point(ptpos.x + 40, ptpos.y + 104),
								_baseText.GetCharHint(heroID),
								Color.BLACK, 12, _sysInfo, canvas);
					}
					else{
						FrameBase IconGd = new FrameBase(
								new Point(ptpos.x + 16, ptpos.y + 84),
								PartsBase.GetPartsSize(_otherParts.ICON_SKILL),
								_otherParts.ICON_SKILL);
						IconGd.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

						DrawUtility.drawText(new Point(ptpos.x + 40, ptpos.y + 104),
								_baseText.GetCharSpecialEffectText(heroID),
								Color.BLACK, 12, _sysInfo, canvas);
					}


				}
				else{
					// For a locked hero the hint is shown only once main stage 0 is cleared;
					// otherwise the panel stays empty apart from its background.
					if(_GaneralData._playerHoldData._recode.IsClearedMain(0)){
						FrameBase backSkill = new FrameBase(
								new Point(ptpos.x + 8, ptpos.y + 80),
								PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),
								_backFrm.BACK_BTN_FRM);
						backSkill.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);

						DrawUtility.drawText(new Point(ptpos.x + 16, ptpos.y + 104),
								_baseText.GetCharHint(heroID),
								Color.BLACK, 12, _sysInfo, canvas);
					}
				}
			}
		}

		//Draw10
		for (int ichk = 0; ichk < _menuItemRegion.length; ichk++) {
			//存在するキャラのみ表示
			if(list[ichk] != -1){
				FrameBase backPnl = new FrameBase(
						new Point(_menuItemRegion[ichk].left, _menuItemRegion[ichk].top),
						PartsBase.GetPartsSize(_backFrm.CHAR_BACK_FRM),
						_backFrm.CHAR_BACK_FRM);

				backPnl.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);

				if(_GaneralData._playerHoldData._recode.IsUnlockedJob(list[ichk])){
					Rect heroPic = _charParts.GetCharPicture(list[ichk]);

					FrameBase heroPnl = new FrameBase(
							new Point(_menuItemRegion[ichk].left + 4, _menuItemRegion[ichk].top + 4),
							_charParts.DrawCharSize(),
							heroPic);

					heroPnl.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
				}

				if(ichk == _nowSelectingPos){
					// Alternates between 0 and 2 every five frames; subtracting it from the
					// left/top corners and adding it to the right/bottom ones makes the frame
					// pulse outward.
					int offset = (_gameFrm/5)%2 * 2;
					//選択枠
					FrameBase selTL = new FrameBase(
							new Point(_menuItemRegion[ichk].left - offset,_menuItemRegion[ichk].top - offset),
							PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[0]),
							_statusParts.SELECTING_FRM[0]);
					selTL.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

					FrameBase selTR = new FrameBase(
							new Point(_menuItemRegion[ichk].left + 40 + offset,_menuItemRegion[ichk].top - offset),
							PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[1]),
							_statusParts.SELECTING_FRM[1]);
					selTR.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

					FrameBase selBL = new FrameBase(
							new Point(_menuItemRegion[ichk].left - offset,_menuItemRegion[ichk].top + 40 + offset),
							PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[2]),
							_statusParts.SELECTING_FRM[2]);
					selBL.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

					FrameBase selBR = new FrameBase(
							new Point(_menuItemRegion[ichk].left + 40 + offset,_menuItemRegion[ichk].top + 40 + offset),
							PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[3]),
							_statusParts.SELECTING_FRM[3]);
					selBR.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

				}
			}
		}

		//ページボタン
		if(maxPage > 0){
			// The prev button moves right and the next button moves left by the same 0-or-2
			// offset, so both pulse toward the page counter between them.
			int offset = (_gameFrm/5)%2 * 2;
			//Prev
			FrameBase prevBtn = new FrameBase(
					new Point(_prevBtnRegion.left + offset, _prevBtnRegion.top),
					PartsBase.GetPartsSize(_otherParts.BTN_PREV),
					_otherParts.BTN_PREV);
			prevBtn.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

			//Next
			FrameBase nextBtn = new FrameBase(
					new Point(_nextBtnRegion.left - offset, _nextBtnRegion.top),
					PartsBase.GetPartsSize(_otherParts.BTN_NEXT),
					_otherParts.BTN_NEXT);
			nextBtn.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			//ページ文字
			FrameBase pageFrm = new FrameBase(
					new Point(88, 272),
					PartsBase.GetPartsSize(_backFrm.EXCHANGE_BUTTON[0]),
					_backFrm.EXCHANGE_BUTTON[0]);
			pageFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);

			FrameBase pageText = new FrameBase(
					new Point(140, 272),
					PartsBase.GetPartsSize(_otherParts.TEXT_PAGE),
					_otherParts.TEXT_PAGE);
			pageText.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

			FrameBase pageBar = new FrameBase(
					new Point(156, 288),
					PartsBase.GetPartsSize(_statusParts.TEXT_BAR),
					_statusParts.TEXT_BAR);
			pageBar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

			// Pages are stored zero-based and shown one-based, e.g. _nowPage 0 with maxPage 2
			// reads as 1 and 3.
			_bmpNum.DrawSmallNumber(new Point(148,288), _nowPage + 1, 0, _sysInfo, canvas, draw, true);
			_bmpNum.DrawSmallNumber(new Point(192,288), maxPage + 1, 0, _sysInfo, canvas, draw, true);
		}

		FrameBase backPnl = new FrameBase(
				new Point(8, 312),
				PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),
				_backFrm.BACK_BTN_FRM);

		backPnl.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		FrameBase textComp = new FrameBase(
				new Point(16, 320),
				PartsBase.GetPartsSize(_otherParts.TEXT_COMPLETE),
				_otherParts.TEXT_COMPLETE);
		textComp.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		// The completion value comes from the record data and is drawn just left of the TEXT_PER
		// part at x 112.
		_bmpNum.DrawSmallNumber(new Point(104, 320), _GaneralData._playerHoldData._recode.GetHeroCompRatio(), 0, _sysInfo, canvas, draw, true);

		FrameBase textPer = new FrameBase(
				new Point(112, 320),
				PartsBase.GetPartsSize(_otherParts.TEXT_PER),
				_otherParts.TEXT_PER);
		textPer.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);


	}

	private void DrawBackTitle(Canvas canvas, Paint draw) {
		FrameBase backGround = new FrameBase(
				new Point(0, 0),
				PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
				_backPic.BACK_GROUND_PICTURESIZE);

		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	}

	/**
	 * ボタンを描画します 
	 * @param canvas
	 * @param draw
	 */
	public void DrawButton(Canvas canvas, Paint draw) {
		// Only the first plate carries a label (back); each plate is highlighted when _nowmode
		// equals its listed mode.
		DrawSingleMenu(new Point(_menus[0].left, _menus[0].top), _baseMenu.PLATE_TEXT_BACK, canvas, draw, _nowmode == Gamemode.MenuParty);
		DrawSingleMenu(new Point(_menus[1].left, _menus[1].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw, _nowmode == Gamemode.MenuFight);
		DrawSingleMenu(new Point(_menus[2].left, _menus[2].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw, _nowmode == Gamemode.MenuBuild);
		DrawSingleMenu(new Point(_menus[3].left, _menus[3].top), _baseMenu.PLATE_TEXT_EMPTY, canvas, draw, _nowmode == Gamemode.MenuOther);
	}

	/**
	 * 単一のメニューを描画します
	 * @param posPoint
	 * @param title
	 * @param canvas
	 * @param draw
	 * @param isSelect
	 */
	public void DrawSingleMenu(Point posPoint, Rect[] title, Canvas canvas, Paint draw, boolean isSelect) {
		// The size comes from the unselected sprite while the image switches to index 1 when
		// selected, so both states must share one size.
		FrameBase backPic = new FrameBase(
				posPoint,
				PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),
				_baseMenu.PLATE_BACK[(isSelect) ? 1 : 0]);

		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);

		// The selected label is drawn 8 px higher (16 instead of 24) and uses sprite index 1 of
		// the title pair.
		int offset = (isSelect) ? 16 : 24;

		FrameBase textPic = new FrameBase(
				new Point(posPoint.x, posPoint.y + offset),
				PartsBase.GetPartsSize(title[0]),
				title[(!isSelect) ? 0 : 1]);

		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}

	
	
	@Override
	protected void OnRelease(MotionEvent action) {
		// Touch coordinates are converted into the screen's own coordinate space before any hit
		// test against the fixed rectangles above.
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());

		Gamemode[] modestep = new Gamemode[] { Gamemode.MenuOther };

		// The back plate queues a switch to MenuOther and saves player data at the same moment, so
		// progress is written every time the screen is left.
		if (RegionUtility.IsPointInRect(pt, _menus[0])) {
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextMode(modestep[0]);
			SetChangeMode(true);

			// データを保存
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		}
		
		// Any grid cell can be selected, including one whose entry is -1; the detail panel then
		// shows only its background.
		for (int ichk = 0; ichk < this._menuItemRegion.length; ichk++) {
	    	if(RegionUtility.IsPointInRect(pt, this._menuItemRegion[ichk])){
	    		_GaneralData._playerHoldData._playsoundID = 0;

	    		_nextSelectingPos = ichk;
	    	}
    	}
		
		// Next wraps from the last page back to 0: with maxPage 2, page 2 + 1 = 3 exceeds it and
		// becomes 0.
		if(RegionUtility.IsPointInRect(pt, _nextBtnRegion)){
        	_GaneralData._playerHoldData._playsoundID = 0;

        	int nxpage = _nowPage + 1;
        	if(this.maxPage < nxpage){
        		nxpage = 0;
        	}
        	_nextPage = nxpage;
        }
        if(RegionUtility.IsPointInRect(pt, _prevBtnRegion)){
        	_GaneralData._playerHoldData._playsoundID = 0;

        	// Prev wraps the other way: from page 0, -1 becomes maxPage.
        	int nxpage = _nowPage - 1;
        	if(nxpage < 0){
        		nxpage = this.maxPage;
        	}
        	_nextPage = nxpage;
        }
		// The hint toggle does not set _playsoundID, unlike the other hit regions.
		if(RegionUtility.IsPointInRect(pt, _HintRegion)){
			_isShowGuideHelp = !_isShowGuideHelp;
		}
		
	}
	
	/**
	 * Maps a page to ten hero IDs by walking flat indexes startindex..startindex+9 across the four
	 * groups in order, giving each group its own thousands base.
	 */
	private int[] GetHeroListPage(int nowPage) {
    	final int SINGLEPAGE_COUNT = 10;

		int startindex = nowPage * SINGLEPAGE_COUNT;

		int[] rtnPageList = new int[SINGLEPAGE_COUNT];

		for (int ichk = 0; ichk < SINGLEPAGE_COUNT; ichk++) {
			//まず職業の一番目
			if(startindex < RecordData.HEROKINDS_FIRST){
				// First group IDs are the flat index itself, starting at 0.
				rtnPageList[ichk] = startindex;
			}
			else if(startindex < RecordData.HEROKINDS_FIRST + RecordData.HEROKINDS_SECOND){
				// Second group IDs restart at 1000: if the first group had 8 kinds, flat index 10
				// becomes 10 - 8 + 1000 = 1002.
				int dicNumber = startindex - RecordData.HEROKINDS_FIRST;
				if(dicNumber < RecordData.HEROKINDS_SECOND){
					dicNumber +=1000;
					rtnPageList[ichk] = dicNumber;
				}
				else{
					rtnPageList[ichk] = -1;
				}
			}
			else if(startindex < RecordData.HEROKINDS_FIRST +
								 RecordData.HEROKINDS_SECOND +
								 RecordData.HEROKINDS_THIRD){
				// Third group IDs restart at 2000, counted from the end of the first two groups.
				int dicNumber = startindex - (RecordData.HEROKINDS_FIRST +
						 RecordData.HEROKINDS_SECOND);
				if(dicNumber < RecordData.HEROKINDS_THIRD){
					dicNumber +=2000;
					rtnPageList[ichk] = dicNumber;
				}
				else{
					rtnPageList[ichk] = -1;
				}
			}
			else{
				int dicNumber = startindex - (RecordData.HEROKINDS_FIRST +
						 RecordData.HEROKINDS_SECOND +
						 RecordData.HEROKINDS_THIRD);
				// Flat indexes beyond the fourth group fill the rest of the last page with -1,
				// which the grid and detail panel skip.
				if(dicNumber < RecordData.HEROKINDS_FOURTH){
					dicNumber +=3000;
					rtnPageList[ichk] = dicNumber;
				}
				else{
					rtnPageList[ichk] = -1;
				}
			}
			// Advances once per slot, so slot ichk always holds flat index nowPage * 10 + ichk.
			startindex++;
		}

		return rtnPageList;
	}
}
