/*
 * Runs the enemy dictionary screen. Each page shows up to ten enemy cells; picking a cell fills a
 * detail panel, and the footer shows overall collection totals. OnRelease never changes the
 * visible page or selection directly. It queues them in _nextPage and _nextSelectingPos, and
 * Action copies them into _nowPage and _nowSelectingPos once per frame. Draw reads only the _now*
 * values, plus _gameFrm for blinking. The constructor loads every sprite sheet the drawing helpers
 * use and starts background music.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import Data.EnemyData;
import Data.RecordData;

import Effect.EffectManager;

import Factory.EnemyFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.EnemyCharParts;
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

public class ModeEnemyDictionary extends ModeBase {
	/**
	 * Frame counter that cycles 0..99 and drives the two-pixel blink offset used by the selection
	 * corners and the page buttons.
	 */
	int _gameFrm;

	/**
	 * Four bottom plates, each 80 wide, spanning y 336..400. OnRelease reacts only to _menus[0],
	 * which returns to the previous menu.
	 */
	Rect[] _menus = { new Rect(0 * 80, 336, 1 * 80, 400),
			new Rect(1 * 80, 336, 2 * 80, 400),
			new Rect(2 * 80, 336, 3 * 80, 400),
			new Rect(3 * 80, 336, 4 * 80, 400) };

	/**
	 * Ten 48x48 cells in two rows of five, 64 apart starting at x=8. Index i shows enemy ID
	 * _nowPage*10+i; for example, page 1, cell 3 is enemy 13.
	 */
	Rect[] _menuItemRegion = { 
			new Rect(8 + 0 * 64, 160, 8 + 0 * 64 + 48, 160 + 48),
			new Rect(8 + 1 * 64, 160, 8 + 1 * 64 + 48, 160 + 48),
			new Rect(8 + 2 * 64, 160, 8 + 2 * 64 + 48, 160 + 48),
			new Rect(8 + 3 * 64, 160, 8 + 3 * 64 + 48, 160 + 48),
			new Rect(8 + 4 * 64, 160, 8 + 4 * 64 + 48, 160 + 48),

			new Rect(8 + 0 * 64, 216, 8 + 0 * 64 + 48, 216 + 48),
			new Rect(8 + 1 * 64, 216, 8 + 1 * 64 + 48, 216 + 48),
			new Rect(8 + 2 * 64, 216, 8 + 2 * 64 + 48, 216 + 48),
			new Rect(8 + 3 * 64, 216, 8 + 3 * 64 + 48, 216 + 48),
			new Rect(8 + 4 * 64, 216, 8 + 4 * 64 + 48, 216 + 48), };

	/**
	 * Hit areas for the previous and next page buttons. Both sit at y 272..304, below the cell
	 * rows (160..264), so one tap never hits both a cell and a button.
	 */
	Rect _prevBtnRegion = new Rect(8, 272, 88, 304);
	Rect _nextBtnRegion = new Rect(232, 272, 312, 304);

	/**
	 * Zero-based index of the last page. Subtracting one before dividing stops an exact multiple
	 * of ten from adding an empty page: 20 kinds gives 1 (pages 0 and 1), and 21 kinds gives 2.
	 */
	public int maxPage = (RecordData.ENEMY_KINDS - 1) / 10;
	public int _nowPage = 0;
	/**
	 * -1 means no page change is pending. It starts at 0, so the first Action applies page 0 and
	 * clears the selection.
	 */
	public int _nextPage = 0;
	/**
	 * -1 means no cell is selected and the detail panel is hidden.
	 */
	public int _nowSelectingPos = -1;
	/**
	 * -1 means no selection change is pending; OnRelease writes the tapped cell index here.
	 */
	public int _nextSelectingPos = -1;
	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _backFrm;
	OtherBackFrm _otherParts;
	StatusParts _statusParts;
	EnemyCharParts _enemyParts;
	SummonModeParts _summonParts;
	
	/**
	 * Effects are pruned and advanced in Action and drawn last in Draw, so they appear above every
	 * other part.
	 */
	EffectManager _manager;
	
	/**
	 * Builds the screen's parts from resources. The background picture depends on the player's
	 * world. The music track depends on both world and selection: in world 0 it is track 0 when no
	 * enemy is selected, otherwise track 1. In other worlds it is track 2 when none is selected,
	 * otherwise track 1.
	 */
	public ModeEnemyDictionary(Gamemode gamemode, Resources resources,
			Generaldata data, GameSystemInfo sysinfo) {
		super(gamemode, resources, data, sysinfo);
		_BackColor = Color.BLACK;
		_backPic = PartsFactory.GetMenuBackGroundPicture(resources,
				_GaneralData._playerHoldData._pinfo._world);
		_baseMenu = new BaseMenuPlateParts(
				GameSystemInfo.DecordResource(resources, R.drawable.plate));
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(resources,
				R.drawable.systemnumbers));
		_backFrm = new BackFrameParts(resources);
		_otherParts = new OtherBackFrm(resources);
		_statusParts = new StatusParts(resources);
		_enemyParts = new EnemyCharParts(resources);
		_summonParts = new SummonModeParts(resources);
		// サウンド再生
		if (_GaneralData._playerHoldData._pinfo._world == 0)
			_GaneralData._SoundBox.BgmPlay((_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1) ? 0: 1, 
					_GaneralData._playerHoldData._isplayBGM);
		else _GaneralData._SoundBox.BgmPlay((_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1) ? 2: 1, 
				_GaneralData._playerHoldData._isplayBGM);
		_manager = new EffectManager();
	}

	/**
	 * Applies the touch input queued by OnRelease. A pending page is applied before a pending
	 * selection. The page change resets the selection to -1, but a cell tap queued in the same
	 * frame then overrides that reset.
	 */
	@Override
	public void Action(int freamCount) {
		// Finished effects are removed before the rest are stepped, so only live effects advance
		// this frame.
		_manager.RemoveEffects();
		_manager.StepupEffects();
		if (_nextPage != -1) {
			_nowPage = _nextPage;
			_nowSelectingPos = -1;
			_nextPage = -1;
		}
		if (_nextSelectingPos != -1) {
			_nowSelectingPos = _nextSelectingPos;
			_nextSelectingPos = -1;
		}
		// Wrapping at 100 keeps the blink phase continuous: (_gameFrm/5)%2 repeats every 10
		// frames, and 100 is a multiple of 10.
		_gameFrm++;
		if (99 < _gameFrm)
			_gameFrm = 0;
	}

	/**
	 * Draws in painter's order: background, status header, dictionary area, bottom plates, then
	 * effects on top. One Paint is created per frame and shared by all helpers.
	 */
	@Override
	public void Draw(Canvas canvas) {
		Paint draw = new Paint();
		DrawBackTitle(canvas, draw);
		DrawPlayerMenu(canvas, draw);
		// メニュー描画
		DrawMenu(canvas, draw);
		DrawButton(canvas, draw);
		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);
	}

	/**
	 * Header strip showing the "battle" label, the current enemy's name, and the player's gold and
	 * jewel counts. The name is drawn only when an enemy is selected in the player info (index not
	 * -1).
	 */
	private void DrawPlayerMenu(Canvas canvas, Paint draw) {
		FrameBase baseBack = new FrameBase(new Point(0, 0), PartsBase
				.GetPartsSize(_backFrm.PLAYER_STATUS_FRM),
				_backFrm.PLAYER_STATUS_FRM);
		baseBack.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		// バトル - 
		FrameBase battleEnemy = new FrameBase(new Point(8, 0), PartsBase
				.GetPartsSize(_statusParts.TEXT_BATTLEENEMY),
				_statusParts.TEXT_BATTLEENEMY);
		battleEnemy.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		if (_GaneralData._playerHoldData._pinfo._nowSelectingEnemy != -1) {
			// 敵名
			EnemyData nowEnemy = _GaneralData._playerHoldData._pinfo._enemies[_GaneralData._playerHoldData._pinfo._nowSelectingEnemy];
			// In world 1, selection 0 shows the name from _anotherstage instead of _enemies[0].
			if (_GaneralData._playerHoldData._pinfo._world == 1 && _GaneralData._playerHoldData._pinfo._nowSelectingEnemy == 0)
				 nowEnemy = _GaneralData._playerHoldData._pinfo._anotherstage;
			DrawUtility.drawText(new Point(16, 28), _baseText.ENEMY_NAME[nowEnemy._enemyID], Color.BLACK, 12, _sysInfo, canvas);
		}
		// Gold
		FrameBase goldico = new FrameBase(new Point(184, 0), PartsBase
				.GetPartsSize(_statusParts.ICON_GOLD), _statusParts.ICON_GOLD);
		goldico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304, 0),
				_GaneralData._playerHoldData._pinfo._gold, 0, _sysInfo, canvas,
				draw, true);
		// Jewel
		FrameBase jewelico = new FrameBase(new Point(184, 16), PartsBase
				.GetPartsSize(_statusParts.ICON_JEWEL), _statusParts.ICON_JEWEL);
		jewelico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304, 16),
				_GaneralData._playerHoldData._pinfo._jewels, 0, _sysInfo,
				canvas, draw, true);
	}

	/**
	 * Draws the dictionary. The detail panel appears only when a cell is selected, then the page's
	 * cells, then the paging controls when there is more than one page, then the footer totals.
	 * startId is the enemy ID of cell 0 on the current page.
	 */
	private void DrawMenu(Canvas canvas, Paint draw) {
		int startId = _nowPage * 10;
		// 図鑑画像
		FrameBase titleFrm = new FrameBase(new Point(0, 32),
				PartsBase
						.GetPartsSize(_backFrm.STAGE_BACK_SMALLPANEL),
				_backFrm.STAGE_BACK_SMALLPANEL);
		titleFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		FrameBase titleTx = new FrameBase(new Point(8, 32),
				PartsBase.GetPartsSize(_otherParts.TEXT_ENEMYDATA),
				_otherParts.TEXT_ENEMYDATA);
		titleTx.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

		// 選択中の個体表示
		if (_nowSelectingPos >= 0) {
			// バック
			Point ptpos = new Point(0, 48);
			FrameBase backFrm = new FrameBase(ptpos, PartsBase
					.GetPartsSize(_backFrm.CHAR_STATE_BACK),
					_backFrm.CHAR_STATE_BACK);
			backFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			// データ描画
			int enemyID = startId + _nowSelectingPos;
			// Full data appears only for enemies killed at least once. The stats come from a
			// freshly built EnemyData for that ID, not from the player's enemy list.
			if (_GaneralData._playerHoldData._recode.GetEnemyKillCount(enemyID) > 0) {
				EnemyData enemy = EnemyFactory.CreateEnemy(enemyID);
				Rect drawEnemyImg = _enemyParts.GetBossPicture(enemyID);
				FrameBase enemyImg = new FrameBase(new Point(ptpos.x + 16,
						ptpos.y + 8), PartsBase.GetPartsSize(drawEnemyImg),
						drawEnemyImg);
				enemyImg.draw(_enemyParts._bmpUse, _sysInfo, canvas, draw);
				// 個体名-
				DrawUtility.drawText(new Point(ptpos.x + 72, ptpos.y + 22),
						_baseText.ENEMY_NAME[enemyID], Color.BLACK, 12, _sysInfo,
						canvas);
				// 撃破数 r
				FrameBase enemyCnt = new FrameBase(new Point(ptpos.x + 8,
						ptpos.y + 56), PartsBase
						.GetPartsSize(_otherParts.TEXT_KILLCOUNT),
						_otherParts.TEXT_KILLCOUNT);
				enemyCnt.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(ptpos.x + 160, ptpos.y + 56),
						_GaneralData._playerHoldData._recode
								.GetEnemyKillCount(enemyID), 0, _sysInfo,
						canvas, draw, true);
				// レアリティ rank
				FrameBase enemyRank = new FrameBase(new Point(ptpos.x + 200,
						ptpos.y + 56), PartsBase
						.GetPartsSize(_otherParts.TEXT_RANK),
						_otherParts.TEXT_RANK);
				enemyRank.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(ptpos.x + 288, ptpos.y + 56), enemy._jewel,
						0, _sysInfo, canvas, draw, true);				
				// メダル
				int rank = _GaneralData._playerHoldData._recode.GetEnemyKillRank(enemyID);
				if (rank > 0) {
					Rect medalPic = _otherParts.GetMedalForRank(rank);
					FrameBase medalDraw = new FrameBase(new Point(ptpos.x, ptpos.y), PartsBase.GetPartsSize(medalPic), medalPic);
					medalDraw.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				}
				// info
				FrameBase backSkill = new FrameBase(new Point(ptpos.x + 8, ptpos.y + 80),
						PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM), _backFrm.BACK_BTN_FRM);
				backSkill.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
				DrawUtility.drawText(new Point(ptpos.x + 16, ptpos.y + 104),
						_baseText.ENEMY_SUMMARY[enemyID], Color.BLACK, 12, _sysInfo, canvas);
				// ステータス部
				// LIFE L
				FrameBase LifeIcon = new FrameBase(new Point(ptpos.x + 64, ptpos.y + 24), 
						PartsBase .GetPartsSize(_statusParts.ICON_LIFE), _statusParts.ICON_LIFE);
				LifeIcon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(ptpos.x + 184, ptpos.y + 24), enemy._Life, 0, _sysInfo, canvas, draw, true);
				// ATK A
				FrameBase atkIcon = new FrameBase(new Point(ptpos.x + 200, ptpos.y + 24), 
						PartsBase .GetPartsSize(_summonParts.ICON_ATK), _summonParts.ICON_ATK);
				atkIcon.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(ptpos.x + 264, ptpos.y + 24), enemy._enemyATK, 0, _sysInfo, canvas, draw, true);
				// 属性 W
				if (enemy._weakElement >= 0) {
					FrameBase weakIcon = new FrameBase(new Point(ptpos.x + 200, ptpos.y + 8), 
							PartsBase .GetPartsSize(_summonParts.TEXT_WEAK), _summonParts.TEXT_WEAK);
					weakIcon.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
					Rect drawElemParts = _statusParts.GetDrawElement(enemy._weakElement);
					FrameBase dmgSingleIcon = new FrameBase(new Point(ptpos.x + 256, ptpos.y + 8),
							PartsBase.GetPartsSize(drawElemParts), drawElemParts);
					dmgSingleIcon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				}
				// 被ダメージ属性
				FrameBase dmgElmIcon = new FrameBase(new Point(ptpos.x + 64, ptpos.y + 40), 
						PartsBase .GetPartsSize(_summonParts.TEXT_DAMAGEELEMENT), _summonParts.TEXT_DAMAGEELEMENT);
				dmgElmIcon.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
				// Each true entry in _DamageElements draws its element icon at posx, and posx
				// moves 16 only after drawing. This packs the icons with no gaps; for example,
				// {true, false, true} puts element 0 at x 160 and element 2 at x 176.
				int posx = ptpos.x + 160;
				for(int ichk = 0;ichk < enemy._DamageElements.length;ichk++) {
					if (enemy._DamageElements[ichk]) {
						Rect drawElemParts = _statusParts.GetDrawElement(ichk);
						FrameBase dmgSingleIcon = new FrameBase(new Point(posx, ptpos.y + 40),
								PartsBase.GetPartsSize(drawElemParts), drawElemParts);
						dmgSingleIcon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
						posx += 16;
					}
				}
			} else {//未撃破＝クエストクリアで見れる情報が出現
				// For an enemy not yet killed, the hint text appears only after IsClearedMain(0)
				// is true; otherwise the panel stays empty.
				if (_GaneralData._playerHoldData._recode.IsClearedMain(0)) {
					FrameBase backSkill = new FrameBase(new Point(ptpos.x + 8, ptpos.y + 80),
							PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM), _backFrm.BACK_BTN_FRM);
					backSkill.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
					DrawUtility.drawText(new Point(ptpos.x + 16, ptpos.y + 104), _baseText.ENEMYHINT[enemyID], Color.BLACK, 12, _sysInfo, canvas);
				}
			}
		}

		// Cells whose ID would reach ENEMY_KINDS are skipped, which leaves the last page partly
		// empty. For existing enemies, the cell frame is always drawn, but the picture only after
		// a kill.
		for (int ichk = 0; ichk < _menuItemRegion.length; ichk++) {
			if (startId + ichk < RecordData.ENEMY_KINDS) {
				FrameBase backPnl = new FrameBase(new Point(
						_menuItemRegion[ichk].left, _menuItemRegion[ichk].top),
						PartsBase.GetPartsSize(_backFrm.CHAR_BACK_FRM),
						_backFrm.CHAR_BACK_FRM);
				backPnl.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
				// 撃破されていなければ表示しない
				if (_GaneralData._playerHoldData._recode
						.GetEnemyKillCount(startId + ichk) > 0) {
					Rect enemyPic = _enemyParts
							.GetBossPicture(startId + ichk);
					FrameBase enPnl = new FrameBase(new Point(
							_menuItemRegion[ichk].left,
							_menuItemRegion[ichk].top), PartsBase
							.GetPartsSize(enemyPic), enemyPic);
					enPnl.draw(_enemyParts._bmpUse,
							_sysInfo, canvas, draw);
				}
				// セレクト枠
				if (ichk == _nowSelectingPos) {
					// offset is 0 for frames 0..4 and 2 for frames 5..9 of each 10-frame cycle.
					// The four corner pieces move outward by that amount, so the frame pulses
					// around the cell.
					final int offset = (_gameFrm / 5 % 2) * 2;
					// TL
					FrameBase selTL = new FrameBase(new Point(
							_menuItemRegion[ichk].left - offset,
							_menuItemRegion[ichk].top - offset), PartsBase
							.GetPartsSize(_statusParts.SELECTING_FRM[0]),
							_statusParts.SELECTING_FRM[0]);
					selTL.draw(_statusParts._bmpUse, _sysInfo, canvas,
							draw);
					// TR
					FrameBase selTR = new FrameBase(new Point(
							_menuItemRegion[ichk].left + 40 + offset,
							_menuItemRegion[ichk].top - offset), PartsBase
							.GetPartsSize(_statusParts.SELECTING_FRM[1]),
							_statusParts.SELECTING_FRM[1]);
					selTR.draw(_statusParts._bmpUse, _sysInfo, canvas,
							draw);
					// BL
					FrameBase selBL = new FrameBase(new Point(
							_menuItemRegion[ichk].left - offset,
							_menuItemRegion[ichk].top + 40 + offset), PartsBase
							.GetPartsSize(_statusParts.SELECTING_FRM[2]),
							_statusParts.SELECTING_FRM[2]);
					selBL.draw(_statusParts._bmpUse, _sysInfo, canvas,
							draw);
					// BR
					FrameBase selBR = new FrameBase(
							new Point(_menuItemRegion[ichk].left + 40 + offset,
									_menuItemRegion[ichk].top + 40 + offset),
							PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[3]),
							_statusParts.SELECTING_FRM[3]);
					selBR.draw(_statusParts._bmpUse, _sysInfo, canvas,
							draw);
				}
			}
		}
		// Paging controls appear only when there is more than one page. The buttons drift toward
		// the centre by the blink offset (prev moves right, next moves left). Page numbers are
		// shown one-based, so _nowPage 0 of maxPage 2 reads as 1 / 3.
		if (maxPage > 0) {
			final int offset = (_gameFrm / 5 % 2) * 2;
			FrameBase prevBtn = new FrameBase(new Point(_prevBtnRegion.left + offset,_prevBtnRegion.top),
					PartsBase .GetPartsSize(_otherParts.BTN_PREV), _otherParts.BTN_PREV);
			prevBtn.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase nextBtn = new FrameBase(new Point(_nextBtnRegion.left - offset,_nextBtnRegion.top),
					PartsBase .GetPartsSize(_otherParts.BTN_NEXT), _otherParts.BTN_NEXT);
			nextBtn.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase pageFrm = new FrameBase(new Point(88, 272),
					PartsBase .GetPartsSize(_backFrm.EXCHANGE_BUTTON[0]),
					_backFrm.EXCHANGE_BUTTON[0]);
			pageFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			FrameBase pageText = new FrameBase(new Point(140, 272),
					PartsBase .GetPartsSize(_otherParts.TEXT_PAGE),
					_otherParts.TEXT_PAGE);
			pageText.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase pageBar = new FrameBase(new Point(156, 288),
					PartsBase .GetPartsSize(_statusParts.TEXT_BAR),
					_statusParts.TEXT_BAR);
			pageBar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(148, 288), _nowPage + 1, 0, _sysInfo, canvas, draw, true);
			_bmpNum.DrawSmallNumber(new Point(192, 288), maxPage + 1, 0, _sysInfo, canvas, draw, true);
		}
		// Footer totals across all pages: completion ratio with a percent sign, medal count from
		// GetBlonseMedalNum, and total kills.
		FrameBase backPnl = new FrameBase(new Point(8, 312),
				PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),
				_backFrm.BACK_BTN_FRM);
		backPnl.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		FrameBase textComp = new FrameBase(new Point(16, 320), PartsBase
				.GetPartsSize(_otherParts.TEXT_COMPLETE),
				_otherParts.TEXT_COMPLETE);
		textComp.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(104, 320),
				_GaneralData._playerHoldData._recode.GetEnemyCompRatio(), 0, _sysInfo,
				canvas, draw, true);
		FrameBase textPer = new FrameBase(new Point(112, 320), PartsBase
				.GetPartsSize(_otherParts.TEXT_PER), _otherParts.TEXT_PER);
		textPer.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		int medalNo = _GaneralData._playerHoldData._recode.GetBlonseMedalNum();
		FrameBase textmedal = new FrameBase(new Point(136, 320), PartsBase
				.GetPartsSize(_otherParts.TEXT_MEDAL),
				_otherParts.TEXT_MEDAL);
		textmedal.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(176, 320), medalNo, 0, _sysInfo,
				canvas, draw, true);
		FrameBase killcnt = new FrameBase(new Point(192, 320), PartsBase
				.GetPartsSize(_otherParts.TEXT_KILLCOUNT),
				_otherParts.TEXT_KILLCOUNT);
		killcnt.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304, 320),
				_GaneralData._playerHoldData._recode.GetAllEnemyKillCount(), 0, _sysInfo,
				canvas, draw, true);
	}

	/**
	 * Fills the screen with the world-dependent background picture loaded in the constructor.
	 */
	private void DrawBackTitle(Canvas canvas, Paint draw) {
		FrameBase backGround = new FrameBase(new Point(0, 0), PartsBase
				.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),
				_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	}

	/**
	 * Draws the four bottom plates. The first shows the back text and the others empty text. Each
	 * plate is highlighted when _nowmode equals the mode paired with it.
	 */
	public void DrawButton(Canvas canvas, Paint draw) {
		DrawSingleMenu(new Point(_menus[0].left, _menus[0].top),
				_baseMenu.PLATE_TEXT_BACK, canvas, draw,
				_nowmode == Gamemode.MenuParty);
		DrawSingleMenu(new Point(_menus[1].left, _menus[1].top),
				_baseMenu.PLATE_TEXT_EMPTY, canvas, draw,
				_nowmode == Gamemode.MenuFight);
		DrawSingleMenu(new Point(_menus[2].left, _menus[2].top),
				_baseMenu.PLATE_TEXT_EMPTY, canvas, draw,
				_nowmode == Gamemode.MenuBuild);
		DrawSingleMenu(new Point(_menus[3].left, _menus[3].top),
				_baseMenu.PLATE_TEXT_EMPTY, canvas, draw,
				_nowmode == Gamemode.MenuOther);
	}

	/**
	 * Draws one plate and its caption, using element 1 of each array when selected and element 0
	 * otherwise. The size is always read from element 0, so element 1 is drawn at that size. The
	 * caption sits 16 below the plate top when selected and 24 when not.
	 */
	public void DrawSingleMenu(Point posPoint, Rect[] title, Canvas canvas,
			Paint draw, boolean isSelect) {
		FrameBase backPic = new FrameBase(posPoint, PartsBase
				.GetPartsSize(_baseMenu.PLATE_BACK[0]),
				_baseMenu.PLATE_BACK[isSelect ? 1 : 0]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
		int offset = isSelect ? 16 : 24;
		FrameBase textPic = new FrameBase(new Point(posPoint.x,
				posPoint.y + offset), PartsBase.GetPartsSize(title[0]),
				title[isSelect ? 1 : 0]);
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);
	}

	/**
	 * Maps the release point to game coordinates and tests it against each hit area. Every hit
	 * sets _playsoundID to 0. Page and cell changes are only queued, and take effect at the next
	 * Action.
	 */
	@Override
	protected void OnRelease(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		// 移動先のモードを記録 とりあえずバラバラに
		Gamemode[] modestep = { Gamemode.MenuOther };
		// The back plate moves to MenuOther, flags the mode change and saves the player data
		// through the system editor. The other three plates have no handler here.
		if (RegionUtility.IsPointInRect(pt, _menus[0])) {
			// Back
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextMode(modestep[0]);
			SetChangeMode(true);
			_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
		}
		int startId = _nowPage * 10;
		for (int ichk = 0; ichk < _menuItemRegion.length; ichk++) {
			// Any existing enemy's cell can be selected, killed or not, so the hint text can be
			// shown for enemies not yet killed.
			if (startId + ichk < RecordData.ENEMY_KINDS)
				if (RegionUtility
						.IsPointInRect(pt, _menuItemRegion[ichk])) {
					_GaneralData._playerHoldData._playsoundID = 0;
					_nextSelectingPos = ichk;
				}
		}
		if (RegionUtility.IsPointInRect(pt, _nextBtnRegion)) {
			_GaneralData._playerHoldData._playsoundID = 0;
			int nxpage = _nowPage + 1;
			// Moving past the last page wraps to page 0; for example, with maxPage 2, next from
			// page 2 goes to 0.
			if (maxPage < nxpage)
				nxpage = 0;
			_nextPage = nxpage;
		}
		if (RegionUtility.IsPointInRect(pt, _prevBtnRegion)) {
			_GaneralData._playerHoldData._playsoundID = 0;
			int nxpage = _nowPage - 1;
			// Moving before page 0 wraps to the last page; for example, prev from page 0 goes to
			// maxPage.
			if (nxpage < 0)
				nxpage = maxPage;
			_nextPage = nxpage;
		}
	}
}
