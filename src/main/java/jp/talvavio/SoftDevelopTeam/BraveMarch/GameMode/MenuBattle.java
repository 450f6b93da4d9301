/*
 * Runs the battle-menu screen: it shows the player's gold and jewels, the current opponent, four
 * opponent slots, the bottom mode tabs and, when one is open, a confirmation dialog over them.
 * Touches are handled in OnRelease, which changes modes, spends jewels at once, or records a
 * pending dialog, selection or opponent swap in the _next* fields. Action applies those pending
 * values on its next call, advances the effect manager and the blink counter, and calls UpdateMain
 * on the shared player info. Draw paints layers in a fixed order, and which dialog it paints
 * depends on _dialogmode, so the effects of a tap show up only after the following Action. All
 * game data is read from and written to _GaneralData._playerHoldData._pinfo, which the other modes
 * share.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import Data.EnemyData;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.EnemyCharParts;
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

public class MenuBattle extends ModeBase {

	/**
	 * Hit areas for the four bottom tabs, left to right, in 80-pixel columns of the logical
	 * 320x400 screen. Their order must match both the modestep array in OnRelease and the draw
	 * calls in DrawButton.
	 */
	Rect[] _menus;
	/**
	 * Hit and draw areas for the four opponent slots. A slot's index is used directly as an index
	 * into _pinfo._enemies, and slot 0 is the main target.
	 */
	Rect[] _stageselectpanels;
	/**
	 * Dialog buttons: yes and no sit side by side on one row, back is centred on the same row, and
	 * change is on the row below. Yes, no and change do not overlap, so OnRelease can never match
	 * more than one of them.
	 */
	Rect _yesPanelZone;
	Rect _noPanelZone;
	Rect _backPanelZone;
	Rect _changePanelZone;
	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _backFrm;
	StatusParts _statusParts;
	SummonModeParts _summonParts;
	EnemyCharParts _enemyParts;
	EffectManager _manager;

	/**
	 * Blink counter that counts 0 to 99 and wraps. Because 100 is a multiple of 10, the 5-on/5-off
	 * blink in DrawSingleEnemyPanel keeps its rhythm across the wrap.
	 */
	int _gameFrm;
	/**
	 * 0 means no dialog, 1 means the summon confirmation, and 2 means the notice shown when an
	 * opponent is already selected.
	 */
	int _dialogmode = 0;
	/**
	 * Values queued by OnRelease and applied by Action, where -1 means nothing is pending. A
	 * queued 0 for _nextDialog is valid and closes the dialog. A slot index of 0 can never be
	 * queued in _nextChange, because the change button requires _selectEnemy != 0.
	 */
	int _nextDialog = -1;
	int _selectEnemy = -1;
	int _nextSelect = -1;
	int _nextChange = -1;

	public MenuBattle(Gamemode startmode, Resources r,
			Generaldata generalData, GameSystemInfo sysinfo) {
		super(startmode, r, generalData, sysinfo);

		_menus = new Rect[] { new Rect(0, 336, 80, 400),
				new Rect(80, 336, 160, 400), new Rect(160, 336, 240, 400),
				new Rect(240, 336, 320, 400) };

		_stageselectpanels = new Rect[] { new Rect(16, 48, 304, 112),
				new Rect(16, 128, 304, 192), new Rect(16, 200, 304, 264),
				new Rect(16, 272, 304, 336) };

		_yesPanelZone = new Rect(8, 232, 152, 264);
		_noPanelZone = new Rect(168, 232, 312, 264);
		_backPanelZone = new Rect(88, 232, 232, 264);
		_changePanelZone = new Rect(88, 272, 232, 304);

		_BackColor = Color.BLACK;

		// The background picture depends on the current world, which is read once here, so a
		// change of world takes effect only when a new MenuBattle is built.
		_backPic = PartsFactory.GetMenuBackGroundPicture(r,
				_GaneralData._playerHoldData._pinfo._world);
		_baseMenu = new BaseMenuPlateParts(GameSystemInfo.DecordResource(r,
				R.drawable.plate));
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r,
				R.drawable.systemnumbers));

		_backFrm = new BackFrameParts(r);
		_statusParts = new StatusParts(r);
		_summonParts = new SummonModeParts(r);
		_enemyParts = new EnemyCharParts(r);

		// Picks the BGM track from the world and from whether an opponent is selected. World 0
		// plays track 1 while an opponent is selected and track 0 otherwise, while any other world
		// plays track 2 when none is selected and track 1 otherwise. _isplayBGM is passed along
		// with the track number.
		if (_GaneralData._playerHoldData._pinfo._world == 0) {
			_GaneralData._SoundBox
					.BgmPlay(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy != -1 ? 1
							: 0,
							_GaneralData._playerHoldData._isplayBGM);
		} else {
			_GaneralData._SoundBox
					.BgmPlay(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1 ? 2
							: 1,
							_GaneralData._playerHoldData._isplayBGM);
		}
		_manager = new EffectManager();
	}

	@Override
	public void Action(int freamCount) {
		// Removes old effects before stepping the rest, so a removed effect is not advanced again.
		_manager.RemoveEffects();
		_manager.StepupEffects();

		_GaneralData._playerHoldData._pinfo
				.UpdateMain(_GaneralData._playerHoldData._recode);

		// Applies the values that OnRelease queued. Since this happens on the next tick rather
		// than during touch handling, a tap changes what Draw shows only after this method has
		// run.
		if (_nextDialog != -1) {
			_dialogmode = _nextDialog;
			_nextDialog = -1;
		}
		if (_nextSelect != -1) {
			_selectEnemy = _nextSelect;
			_nextSelect = -1;
		}
		// Performs the swap that was paid for in dialog 1, where the three jewels were already
		// spent. It rolls a new opponent into the selected slot.
		if (_nextChange != -1) {
			 _GaneralData._playerHoldData._pinfo.CallNewEnemy(_nextChange,_GaneralData._playerHoldData._recode);
			_nextChange = -1;
		}

		_gameFrm++;
		if (99 < _gameFrm) {
			_gameFrm = 0;
		}
	}

	@Override
	public void Draw(Canvas canvas) {
		final Paint draw = new Paint();

		DrawBackTitle(canvas, draw);
		DrawPlayerMenu(canvas, draw);
		DrawMenu(canvas, draw);
		DrawButton(canvas, draw);

		// The dim overlay and the dialog are drawn after every other layer so they cover them, and
		// the effects are drawn last on top of everything.
		if (this._dialogmode == 1) {
			DrawSummonDlg(canvas, draw);
		} else if (this._dialogmode == 2) {
			DrawNotDlg(canvas, draw);
		}

		_manager.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas,
				draw);
	}

	/**
	 * Draws the summon confirmation for _selectEnemy, which must be a valid slot index whenever
	 * _dialogmode is 1. OnRelease sets both values together.
	 */
	private void DrawSummonDlg(Canvas canvas, Paint draw) {
		Paint paintBack = new Paint();
		// An alpha of 180 over the FILL_BLACK part darkens the whole 320x400 screen without hiding
		// it completely.
		paintBack.setAlpha(180);
		FrameBase baseBack = new FrameBase(new Point(0, 0), new Point(320,
				400), _backFrm.FILL_BLACK);
		baseBack.draw(_backFrm._bmpUse, _sysInfo, canvas, paintBack);

		// In world 1, slot 0 shows _anotherstage instead of _enemies[0], and the same substitution
		// is made in DrawMenu, DrawPlayerMenu and OnRelease.
		EnemyData nowEnemy = _GaneralData._playerHoldData._pinfo._enemies[_selectEnemy];
		if (_GaneralData._playerHoldData._pinfo._world == 1
				&& this._selectEnemy == 0) {
			nowEnemy = _GaneralData._playerHoldData._pinfo._anotherstage;
		}

		// The chosen opponent is drawn again at slot 1's position as a preview. It is drawn as the
		// main target only when slot 0 was chosen, and never with the blinking attack marker.
		DrawSingleEnemyPanel(new Point(
				this._stageselectpanels[1].left,
				this._stageselectpanels[1].top),
				nowEnemy, this._selectEnemy == 0, false,
				canvas, draw);

		FrameBase textback = new FrameBase(new Point(8, 192),
				PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),
				_backFrm.BACK_BTN_FRM);
		textback.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(16,214), _baseText.SUMMON_CHECK_TEXT2, Color.BLACK, 12, _sysInfo, canvas);

		// はい
		FrameBase yesBack = new FrameBase(new Point(
				this._yesPanelZone.left,this._yesPanelZone.top),
				PartsBase.GetPartsSize(this._backFrm.EXCHANGE_BUTTON[0]),
				this._backFrm.EXCHANGE_BUTTON[0]);
		yesBack.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		FrameBase yesText = new FrameBase(new Point(
				this._yesPanelZone.left + 52,
				this._yesPanelZone.top + 4),
				PartsBase.GetPartsSize(this._summonParts.TEXT_YES),
				this._summonParts.TEXT_YES);
		yesText.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
		// いいえ
		FrameBase noBack = new FrameBase(new Point(
				this._noPanelZone.left,this._noPanelZone.top),
				PartsBase.GetPartsSize(this._backFrm.EXCHANGE_BUTTON[0]),
				this._backFrm.EXCHANGE_BUTTON[0]);
		noBack.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		FrameBase NoText = new FrameBase(new Point(
				this._noPanelZone.left + 56,
				this._noPanelZone.top + 4),
				PartsBase.GetPartsSize(this._summonParts.TEXT_NO),
				this._summonParts.TEXT_NO);
		NoText.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);

		// The main target (slot 0) cannot be exchanged, so its dialog has no change button. This
		// matches the _selectEnemy != 0 check in OnRelease.
		if (this._selectEnemy != 0) {
			// 交換ボタン
			Rect rect;
			// The first button image is used when three jewels can be spent and the second when
			// they cannot. The tap itself is checked separately in OnRelease.
			if(_GaneralData._playerHoldData._pinfo.IsSpendableJewel(3))
			{
				rect = this._backFrm.EXCHANGE_BUTTON[0];
			}
			else
			{
				rect = this._backFrm.EXCHANGE_BUTTON[1];
			}
			FrameBase changeBack = new FrameBase(new Point(
					this._changePanelZone.left,
					this._changePanelZone.top),
					PartsBase.GetPartsSize(rect),
					rect);
			changeBack.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			FrameBase changeText = new FrameBase(new Point(
					this._changePanelZone.left + 8,
					this._changePanelZone.top + 8),
					PartsBase.GetPartsSize(this._summonParts.TEXT_CHANGE),
					this._summonParts.TEXT_CHANGE);
			changeText.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase changeIcon = new FrameBase(new Point(
					this._changePanelZone.left + 64,
					this._changePanelZone.top + 8),
					PartsBase.GetPartsSize(this._statusParts.ICON_COST_JEWEL),
					this._statusParts.ICON_COST_JEWEL);
			changeIcon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			// Shows the fixed exchange cost of 3, the same amount that OnRelease checks and
			// spends.
			_bmpNum.DrawSmallNumber(new Point(
					this._changePanelZone.left + 104,
					this._changePanelZone.top + 8), 3,0,
					_sysInfo, canvas, draw,true);
		}
	}

	/**
	 * Dialog 2 appears when a slot with an opponent is tapped while another opponent is already
	 * selected. Its only control is the back button, which OnRelease handles by closing the
	 * dialog.
	 */
	private void DrawNotDlg(Canvas canvas, Paint draw) {
		Paint paintBack = new Paint();
		paintBack.setAlpha(180);
		FrameBase baseBack = new FrameBase(new Point(0, 0), new Point(320,
				400), _backFrm.FILL_BLACK);
		baseBack.draw(_backFrm._bmpUse, _sysInfo, canvas, paintBack);

		FrameBase textback = new FrameBase(new Point(8, 192),
				PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),
				_backFrm.BACK_BTN_FRM);
		textback.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);

		DrawUtility.drawText(new Point(16,214), _baseText.SUMMON_CHECK_TEXT1, Color.BLACK, 12, _sysInfo, canvas);

		// キャンセルボタン
		FrameBase cancelBack = new FrameBase(new Point(
				this._backPanelZone.left,this._backPanelZone.top),
				PartsBase.GetPartsSize(this._backFrm.EXCHANGE_BUTTON[0]),
				this._backFrm.EXCHANGE_BUTTON[0]);
		cancelBack.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		FrameBase cancelText = new FrameBase(new Point(
				this._backPanelZone.left + 40,
				this._backPanelZone.top + 4),
				PartsBase.GetPartsSize(this._statusParts.TEXT_BACK),
				this._statusParts.TEXT_BACK);
		cancelText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
	}

	/**
	 * Draws the header, which shows the opponent currently being fought (if any) followed by the
	 * gold and jewel counts.
	 */
	private void DrawPlayerMenu(Canvas canvas, Paint draw) {

		// ヘッダー部分(プレイヤーステータス)
		FrameBase baseBack = new FrameBase(new Point(0, 0), PartsBase
				.GetPartsSize(_backFrm.PLAYER_STATUS_FRM),
				_backFrm.PLAYER_STATUS_FRM);
		baseBack.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);

		// バトル(戦っている相手)
		FrameBase battleEnemy = new FrameBase(new Point(8, 0), PartsBase
				.GetPartsSize(_statusParts.TEXT_BATTLEENEMY),
				_statusParts.TEXT_BATTLEENEMY);
		battleEnemy.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);

		// A value of -1 means no opponent is selected, and in that case the name line is left
		// empty.
		if (_GaneralData._playerHoldData._pinfo._nowSelectingEnemy != -1) {
			EnemyData nowEnemy = _GaneralData._playerHoldData._pinfo._enemies[_GaneralData._playerHoldData._pinfo._nowSelectingEnemy];
			if (_GaneralData._playerHoldData._pinfo._world == 1
					&& _GaneralData._playerHoldData._pinfo._nowSelectingEnemy == 0) {
				nowEnemy = _GaneralData._playerHoldData._pinfo._anotherstage;
			}
			DrawUtility.drawText(new Point(16,28), _baseText.ENEMY_NAME[nowEnemy._enemyID], Color.BLACK, 12, _sysInfo, canvas);
		}

		// ゴールド
		FrameBase goldico = new FrameBase(new Point(184, 0), PartsBase
				.GetPartsSize(_statusParts.ICON_GOLD), _statusParts.ICON_GOLD);
		goldico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		// Both counters are drawn with x=304 as their reference point, at rows 0 and 16.
		_bmpNum.DrawSmallNumber(new Point(304, 0),
				_GaneralData._playerHoldData._pinfo._gold,0, _sysInfo, canvas, draw,true);

		// ジュエル
		FrameBase jewelico = new FrameBase(new Point(184, 16), PartsBase
				.GetPartsSize(_statusParts.ICON_JEWEL), _statusParts.ICON_JEWEL);
		jewelico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304, 16),
				_GaneralData._playerHoldData._pinfo._jewels,0, _sysInfo, canvas, draw,true);
	}

	private void DrawMenu(Canvas canvas, Paint draw) {
		for (int ichk = 0; ichk < this._stageselectpanels.length; ichk++) {
			// In world 1, slot 0 takes its data from _anotherstage, while slots 1 to 3 always read
			// _enemies[ichk]. Slot 0 is flagged as the main target, and the slot whose index
			// equals _nowSelectingEnemy is flagged as the one being fought.
			if (_GaneralData._playerHoldData._pinfo._world == 1 && ichk == 0) {
				DrawSingleEnemyPanel(new Point(
						this._stageselectpanels[ichk].left,
						this._stageselectpanels[ichk].top),
						_GaneralData._playerHoldData._pinfo._anotherstage,
						ichk == 0,
						ichk == _GaneralData._playerHoldData._pinfo._nowSelectingEnemy,
						canvas, draw);
			}
			else
			{
				DrawSingleEnemyPanel(new Point(
						this._stageselectpanels[ichk].left,
						this._stageselectpanels[ichk].top),
						_GaneralData._playerHoldData._pinfo._enemies[ichk],
						ichk == 0,
						ichk == _GaneralData._playerHoldData._pinfo._nowSelectingEnemy,
						canvas, draw);
			}

		}
	}

	/**
	 * Draws one opponent slot with ptDraw as its top-left corner. The title plates stick out 8
	 * pixels up and to the left of it. An _enemyID of -1 marks an empty slot.
	 */
	private void DrawSingleEnemyPanel(Point ptDraw,EnemyData enemy,boolean isMain,boolean isSelecting,Canvas canvas,Paint draw)
	{
		// An empty main slot is not drawn at all. An empty side slot instead shows an offer to
		// call a new opponent.
		if (!(isMain && enemy._enemyID == -1)) {
			// 外枠
			FrameBase backFrm = new FrameBase(ptDraw, PartsBase.GetPartsSize(_backFrm.OTHER_HOTOFRM), _backFrm.OTHER_HOTOFRM);
			backFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			//タイトル用のフレーム
			FrameBase titleFrm = new FrameBase(new Point(ptDraw.x - 8, ptDraw.y - 8), PartsBase.GetPartsSize(_backFrm.STAGE_BACK_SMALLPANEL), _backFrm.STAGE_BACK_SMALLPANEL);
			titleFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			//敵のタイプ(主なのか副なのか)を表すタイトル
			Rect drawTitlePic;
			if(isMain)
			{
				drawTitlePic = _summonParts.TEXT_MAINTARGET;
			}
			else
			{
				drawTitlePic =_summonParts.TEXT_FREETARGET;
			}
			FrameBase titleText = new FrameBase(new Point(ptDraw.x - 8, ptDraw.y - 8), PartsBase.GetPartsSize(drawTitlePic),drawTitlePic);
			titleText.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);

			//敵の討伐時間を表すタイトル用のフレーム
			FrameBase titleFrm1 = new FrameBase(new Point(ptDraw.x + 176, ptDraw.y - 8), PartsBase.GetPartsSize(_backFrm.STAGE_BACK_SMALLPANEL), _backFrm.STAGE_BACK_SMALLPANEL);
			titleFrm1.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);

			//敵の討伐時間を表すタイトル
			if(enemy._enemyID == -1)
			{
				drawTitlePic = _summonParts.ICON_LAST;
			}
			else
			{
				drawTitlePic =_summonParts.ICON_ESCAPE;
			}
			FrameBase titleText1 = new FrameBase(new Point(ptDraw.x + 176, ptDraw.y - 8), PartsBase.GetPartsSize(drawTitlePic),drawTitlePic);
			titleText1.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);

			// Escape time is stored in milliseconds and shown in whole seconds, so 45999 is
			// displayed as 45.
			_bmpNum.DrawSmallNumber(
					new Point(ptDraw.x + 264, ptDraw.y - 8),
					enemy._lastEscapeTime / 1000,0, _sysInfo,
					canvas, draw,true);

			FrameBase secText = new FrameBase(new Point(ptDraw.x + 272, ptDraw.y - 8), PartsBase.GetPartsSize(_summonParts.ICON_SEC),_summonParts.ICON_SEC);
			secText.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);

			// An empty side slot shows the call offer with a cost of 2 jewels. OnRelease charges
			// that same amount when the slot is tapped.
			if(enemy._enemyID == -1)
			{
				//画像枠
				FrameBase enemyImg = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 8), new Point(48,
						48), _summonParts.ICON_DEFEATED);
				enemyImg.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
				//行え
				FrameBase textcall = new FrameBase(new Point(ptDraw.x + 80, ptDraw.y + 24), PartsBase.GetPartsSize(_summonParts.TEXT_CALL),
						_summonParts.TEXT_CALL);
				textcall.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
				//ジュエルアイコン
				FrameBase textjewelIco = new FrameBase(new Point(ptDraw.x + 80, ptDraw.y + 40), PartsBase.GetPartsSize(_statusParts.ICON_JEWEL),
						_statusParts.ICON_JEWEL);
				textjewelIco.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				//ジュエル召還コスト
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 160, ptDraw.y + 40), 2, 0,_sysInfo, canvas, draw,true);
			}
			else
			{
				//敵画像
				Rect drawEnemyImg = _enemyParts.GetBossPicture(enemy._enemyID);
				FrameBase enemyImg = new FrameBase(new Point(ptDraw.x + 16, ptDraw.y + 8), PartsBase.GetPartsSize(drawEnemyImg),drawEnemyImg);
				enemyImg.draw(_enemyParts._bmpUse, _sysInfo, canvas, draw);
				//敵の名前
				DrawUtility.drawText(new Point(ptDraw.x + 72,ptDraw.y + 22), _baseText.ENEMY_NAME[enemy._enemyID], Color.BLACK, 12, _sysInfo, canvas);

				//戦闘中アイコン
				if (isSelecting
						&& (_gameFrm / 5) % 2 == 1) {
					// Shown only on the slot being fought, while (_gameFrm / 5) % 2 is 1, that is
					// on frames 5 to 9, 15 to 19 and so on. The marker is therefore visible for 5
					// ticks and hidden for the next 5.
					FrameBase atk = new FrameBase(new Point(ptDraw.x + 24, ptDraw.y + 16), PartsBase.GetPartsSize(_summonParts.ICON_ATTACKING),
							_summonParts.ICON_ATTACKING);
					atk.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);

					FrameBase atkText = new FrameBase(new Point(ptDraw.x + 12, ptDraw.y + 24), PartsBase.GetPartsSize(_summonParts.TEXT_ATTACKING[0]),
							_summonParts.TEXT_ATTACKING[0]);
					atkText.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
				}

				//Lifeアイコン
				FrameBase LifeIcon = new FrameBase(new Point(ptDraw.x + 64, ptDraw.y + 24), PartsBase.GetPartsSize(_statusParts.ICON_LIFE),
						_statusParts.ICON_LIFE);
				LifeIcon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				//Life基礎値
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 184, ptDraw.y + 24), enemy._Life, 0,_sysInfo, canvas, draw,true);

				//攻撃アイコン
				FrameBase atkIcon = new FrameBase(new Point(ptDraw.x + 200, ptDraw.y + 24), PartsBase.GetPartsSize(_summonParts.ICON_ATK),
						_summonParts.ICON_ATK);
						atkIcon.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
				//攻撃力
				_bmpNum.DrawSmallNumber(new Point(ptDraw.x + 264, ptDraw.y + 24), enemy._enemyATK, 0,_sysInfo, canvas, draw,true);

				// A negative _weakElement means the opponent has no weakness, and then neither the
				// label nor the element icon is drawn.
				if(enemy._weakElement >= 0)
				{
					//敵の弱点アイコン
					FrameBase weakIcon = new FrameBase(new Point(ptDraw.x + 200, ptDraw.y + 8), PartsBase.GetPartsSize(_summonParts.TEXT_WEAK),
							_summonParts.TEXT_WEAK);
					weakIcon.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
					//敵の弱点属性アイコン
					Rect drawElemParts = _statusParts.GetDrawElement(enemy._weakElement);
					FrameBase dmgSingleIcon = new FrameBase(new Point(ptDraw.x + 256, ptDraw.y + 8), PartsBase.GetPartsSize(drawElemParts),
							drawElemParts);
					dmgSingleIcon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				}

				//敵が攻撃出来る属性
				FrameBase dmgElmIcon = new FrameBase(new Point(ptDraw.x + 64, ptDraw.y + 40), PartsBase.GetPartsSize(_summonParts.TEXT_DAMAGEELEMENT),
						_summonParts.TEXT_DAMAGEELEMENT);
				dmgElmIcon.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
				// Icons are packed from the left, one for each true flag. For example, flags
				// {true, false, true} put element 0's icon at +160 and element 2's icon at +176,
				// leaving no gap for element 1.
				int posx = ptDraw.x + 160;
				for (int ichk = 0; ichk < enemy._DamageElements.length; ichk++)
				{
					if (enemy._DamageElements[ichk])
					{
						Rect drawElemParts = _statusParts.GetDrawElement(ichk);
						FrameBase dmgSingleIcon = new FrameBase(new Point(posx, ptDraw.y + 40), PartsBase.GetPartsSize(drawElemParts),
								drawElemParts);
						dmgSingleIcon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
						posx += 16;
					}
				}
			}
		}
	}

	/**
	 * The full-screen background has to be drawn first because every other layer is painted over
	 * it.
	 */
	private void DrawBackTitle(Canvas canvas, Paint draw) {
		FrameBase backGround = new FrameBase(new Point(0, 0),
				PartsBase.GetPartsSize(this._backPic.BACK_GROUND_PICTURESIZE),
				this._backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(this._backPic._bmpUse, _sysInfo, canvas, draw);
	}

	/**
	 * The tab whose mode equals _nowmode is drawn highlighted. The tabs are paired in order with
	 * MenuParty, MenuFight, MenuBuild and MenuOther, the same pairing that OnRelease's modestep
	 * uses.
	 */
	public void DrawButton(Canvas canvas, Paint draw) {
		DrawSingleMenu(new Point(_menus[0].left, _menus[0].top), this._baseMenu.PLATE_TEXT_BATTLE,
				canvas, draw, _nowmode == Gamemode.MenuParty);
		DrawSingleMenu(new Point(_menus[1].left, _menus[1].top), this._baseMenu.PLATE_TEXT_BARRACK,
				canvas, draw, _nowmode == Gamemode.MenuFight);
		DrawSingleMenu(new Point(_menus[2].left, _menus[2].top), this._baseMenu.PLATE_TEXT_SHOP,
				canvas, draw, _nowmode == Gamemode.MenuBuild);
		DrawSingleMenu(new Point(_menus[3].left, _menus[3].top), this._baseMenu.PLATE_TEXT_OTHER,
				canvas, draw, _nowmode == Gamemode.MenuOther);
	}

	/**
	 * The size always comes from entry 0 of PLATE_BACK and of title. The selected variant (entry
	 * 1) is therefore drawn at the size of the unselected entry.
	 */
	public void DrawSingleMenu(Point posPoint, Rect[] title, Canvas canvas,
			Paint draw, boolean isSelect) {
		// 絵柄
		FrameBase backPic = new FrameBase(posPoint,
				PartsBase.GetPartsSize(this._baseMenu.PLATE_BACK[0]),
				this._baseMenu.PLATE_BACK[isSelect ? 1 : 0]);
		backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);

		// title
		int offset;
		// On the selected tab the label is drawn 8 pixels higher (offset 16 instead of 24).
		if (isSelect) {
			offset = 16;
		} else {
			offset = 24;
		}
		FrameBase textPic = new FrameBase(new Point(posPoint.x, posPoint.y
				+ offset), PartsBase.GetPartsSize(title[0]),
				title[isSelect ? 1 : 0]);
		textPic.draw(this._baseMenu._bmpUse, _sysInfo, canvas, draw);
	}

	@Override
	protected void OnRelease(MotionEvent action) {
		// Converts the raw touch coordinates with _sysInfo so the point can be compared with the
		// logical-screen rectangles above.
		final Point pt = this._sysInfo
				.GetPosition(action.getX(), action.getY());

		// While a dialog is open, only that dialog's buttons respond, so the tabs and slots
		// beneath it ignore taps.
		if (this._dialogmode == 0) {
			final Gamemode[] modestep = { Gamemode.MenuParty,
					Gamemode.MenuFight, Gamemode.MenuBuild, Gamemode.MenuOther, };
			for (int ichk = 0; ichk < this._menus.length; ichk++) {
				// Tapping the tab of the mode already active does nothing. Any other tab plays a
				// sound, asks for a mode change and saves the player data first.
				if (modestep[ichk] != this._nowmode) {
					if (RegionUtility.IsPointInRect(pt, this._menus[ichk])) {
						this._GaneralData._playerHoldData._playsoundID = 0;
						this.SetNextMode(modestep[ichk]);
						this.SetChangeMode(true);

						this._GaneralData._playerHoldData
								.SaveData(this._sysInfo.GetEditor());
					}
				}
			}
			// Slot taps are checked against the hit areas of all four slots. For an occupied slot,
			// the first tap opens dialog 1 when no opponent is selected yet, and dialog 2 when one
			// is.
			for (int ichk = 0; ichk < this._stageselectpanels.length; ichk++) {
				if (RegionUtility.IsPointInRect(pt,
						this._stageselectpanels[ichk])) {
					EnemyData nowEnemy = this._GaneralData._playerHoldData._pinfo._enemies[ichk];
					if (_GaneralData._playerHoldData._pinfo._world == 1
							&& ichk == 0) {
						nowEnemy = this._GaneralData._playerHoldData._pinfo._anotherstage;
					}
					if (nowEnemy._enemyID != -1) {
						this._GaneralData._playerHoldData._playsoundID = 0;
						// バトル選択
						if (this._GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1) {
							// The dialog and the selected slot are queued together so that Action
							// applies both on the same tick. DrawSummonDlg then always has a valid
							// _selectEnemy to work with.
							this._nextDialog = 1;
							this._nextSelect = ichk;
						} else {
							this._nextDialog = 2;
						}
					} else {
						// An empty side slot costs 2 jewels, which are spent right away together
						// with the call for a new opponent, without a dialog and without waiting
						// for Action. If two jewels cannot be spent, the tap does nothing, and an
						// empty main slot (index 0) never responds.
						if (ichk != 0) {
							if (RegionUtility.IsPointInRect(pt,
									this._stageselectpanels[ichk])) {
								if (this._GaneralData._playerHoldData._pinfo
										.IsSpendableJewel(2)) {
									this._GaneralData._playerHoldData._pinfo
											.SpendJewel(2);
									this._GaneralData._playerHoldData._pinfo
											.CallNewEnemy(ichk,this._GaneralData._playerHoldData._recode);
								}
							}
						}
					}
				}
			}
		} else if (this._dialogmode == 1) {
			// The buttons are checked in the order no, change, yes. Because the areas are
			// disjoint, that order does not change the result.
			if (RegionUtility.IsPointInRect(pt, this._noPanelZone)) {
				this._GaneralData._playerHoldData._playsoundID = 0;
				this._nextDialog = 0;
			} else if (RegionUtility.IsPointInRect(pt, this._changePanelZone)) {
				// A change is accepted only for a side slot when 3 jewels can be spent. The jewels
				// are taken here, but the new opponent is rolled in Action through _nextChange.
				// When the check fails, the tap does nothing and plays no sound.
				if (this._selectEnemy != 0
						&& this._GaneralData._playerHoldData._pinfo
								.IsSpendableJewel(3)) {
					this._GaneralData._playerHoldData._pinfo.SpendJewel(3);
					this._nextChange = this._selectEnemy;
					this._nextDialog = 0;
				}
			} else if (RegionUtility.IsPointInRect(pt, this._yesPanelZone)) {
				this._GaneralData._playerHoldData._playsoundID = 0;
				// Confirming makes the chosen slot the current opponent, moves to the MenuParty
				// mode and saves. _dialogmode stays at 1, because this screen is being left.
				this._GaneralData._playerHoldData._pinfo._nowSelectingEnemy = this._selectEnemy;
				this.SetNextMode(Gamemode.MenuParty);
				this.SetChangeMode(true);

				this._GaneralData._playerHoldData
						.SaveData(this._sysInfo.GetEditor());
			}

		} else if (this._dialogmode == 2) {
			// In dialog 2, only the back button responds, and tapping it closes the dialog on the
			// next Action.
			if (RegionUtility.IsPointInRect(pt, this._backPanelZone)) {
				this._GaneralData._playerHoldData._playsoundID = 0;
				this._nextDialog = 0;
			}

		}
	}
}
