/*
 * Runs the party menu screen: a grid of fifteen character slots, the selected enemy's status, and
 * dialogs that unlock, level up, class-change or rebirth one character. OnRelease spends gold and
 * jewels and edits character data at once. Phase, slot and class changes, the revival and all-heal
 * effects and dropping the enemy are only requested through the _next* fields and flags, and
 * Action applies them on its next call. Action also resolves stored battle damage against the
 * selected enemy whenever no attack effect is playing. Draw paints the screen in layers, and
 * _phaseID (0 grid, 1 status or unlock panel, 2 class change, 3 rebirth) picks the dialog on top.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.GameMode;

import Data.EnemyData;
import Data.PlayerInfo;
import Data.SingleCharData;

import Effect.AttackEffect;
import Effect.EffectClassChange;
import Effect.EffectLevelUp;
import Effect.EffectManager;
import Effect.EffectRebirth;
import Effect.EffectRevival;
import Effect.GameStartEffects;

import Factory.CharFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.BaseMenuPlateParts;
import CyleNor.EffectParts;
import CyleNor.EnemyCharParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.PlayerCharParts;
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

import java.util.Calendar;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.Generaldata;

public class MenuParty extends ModeBase {
	/**
	 * Frame counter that Action wraps within 0..99; (_gameFrm / 5) % 2 flips every five frames and
	 * drives every blinking element. Because 100 is a multiple of 10, the wrap from 99 (value 1)
	 * to 0 (value 0) is an ordinary flip of the blink.
	 */
	int		_gameFrm;
	/**
	 * Loads every picture sheet the screen draws from and starts the BGM. Track choice: in world
	 * 0, track 0 with no enemy selected and track 1 with one; in any other world, track 2 with
	 * none and track 1 with one. Action repeats the same rule whenever the selection changes.
	 */
	public MenuParty(Gamemode gamemode, Resources res, Generaldata generaldata, GameSystemInfo sysinfo) {
		super(gamemode, res, generaldata, sysinfo);

		_BackColor = Color.BLACK;
		// The background picture depends on the current world.
		_backPic = PartsFactory.GetMenuBackGroundPicture(res,_GaneralData._playerHoldData._pinfo._world);
		_baseMenu = new BaseMenuPlateParts(GameSystemInfo.DecordResource(res,R.drawable.plate));
		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(res,R.drawable.systemnumbers));
		_backFrm = new BackFrameParts(res);
		_statusParts = new StatusParts(res);
		_enemyParts = new EnemyCharParts(res);
		_charParts = new PlayerCharParts(res);
		_effectparts = new EffectParts(res);
		_summonParts = new SummonModeParts(res);
		//敵の有無とワールドでBGMを切り替える
		if(_GaneralData._playerHoldData._pinfo._world == 0) {
			_GaneralData._SoundBox.BgmPlay(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1? 0 : 1,_GaneralData._playerHoldData._isplayBGM);
		} else {
			_GaneralData._SoundBox.BgmPlay(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1? 2 : 1,_GaneralData._playerHoldData._isplayBGM);			
		}
		_managerback = new EffectManager();
		_managerfront = new EffectManager();

	}
	/**
	 * Per-frame update. Finished effects are removed and the rest advanced first. Then the effects
	 * queued by the last touch are added and battle damage is resolved. Only after that do pending
	 * phase, slot and class requests take effect, so a touch changes the dialog one Action call
	 * after OnRelease handled it.
	 */
	@Override
	public void Action(int freamCount) {
		//エフェクトの削除と更新を行う
		_managerback.RemoveEffects();
		_managerback.StepupEffects();
		_managerfront.RemoveEffects();
		_managerfront.StepupEffects();
		// -1 means no revival is queued; otherwise it is the dead hero's slot tapped in OnRelease.
		// The effect is placed 24 px into that slot's 48 px cell, its centre; for example, slot 6
		// at (72,216) gets the effect at (96,240).
		if(_nextReviveAddEffectPos != -1) {
			//復活エフェクトを追加する
			_managerback.AddEffect(
				new EffectRevival(
					new Point(_heroregion[_nextReviveAddEffectPos].left + 24,_heroregion[_nextReviveAddEffectPos].top + 24),
					_effectparts));
			// Cleared so the effect is added only once.
			_nextReviveAddEffectPos = -1;
		}
		// Set by the all-heal button after OnRelease has already refilled the lives; here only the
		// visuals follow, one revival effect on every unlocked slot (charId not -1).
		if(_isAllHeal) {
			for(int ichk = 0; ichk < _heroregion.length; ichk++) {
				if(_GaneralData._playerHoldData._pinfo._chars[ichk]._charId != -1) {
					_managerback.AddEffect(
							new EffectRevival(
								new Point(_heroregion[ichk].left + 24,_heroregion[ichk].top + 24),
								_effectparts));
				}
			}
			_isAllHeal = false;
		}
		//攻撃中判定＝攻撃エフェクトが1つ以上あるとき
		if(!_managerback.IsEnableAttackEffect()) {
			// Battle results are resolved only while no attack effect is on screen, so damage that
			// UpdateMain stores in _stockDamage during an animation is applied as one batch after
			// the animation ends. In world 1, selection index 0 means the _anotherstage enemy
			// rather than _enemies[0]; DrawEnemy and DrawPlayerMenu use the same rule.
			EnemyData fightingEnemy = null;
			int nowSelectingPos = _GaneralData._playerHoldData._pinfo._nowSelectingEnemy;
			if(nowSelectingPos != -1) {
				if(_GaneralData._playerHoldData._pinfo._world == 1
						&& nowSelectingPos == 0) {
					fightingEnemy = _GaneralData._playerHoldData._pinfo._anotherstage;
				} else {
					fightingEnemy = _GaneralData._playerHoldData._pinfo._enemies[_GaneralData._playerHoldData._pinfo._nowSelectingEnemy];
				}
			}
			_GaneralData._playerHoldData._pinfo.UpdateMain(_GaneralData._playerHoldData._recode);
			// UpdateMain may change _nowSelectingEnemy; any change of the index across that call
			// counts as an escape from the enemy fought before it.
			boolean isEscape = nowSelectingPos != _GaneralData._playerHoldData._pinfo._nowSelectingEnemy;
			//記録された情報が0以上
			if(fightingEnemy != null && 0L < _GaneralData._playerHoldData._pinfo._stockDamage) {
				//敵にダメージを与える
				fightingEnemy._Life -= _GaneralData._playerHoldData._pinfo._stockDamage;
				// Life is clamped at zero. For example, life 500 and stored damage 650 give -150,
				// which is stored as 0, and IsDead then ends the fight below.
				if(fightingEnemy._Life < 0){
					fightingEnemy._Life = 0;
				}
				if(isEscape) {
					//逃げたときはBGMを切り替える
					_GaneralData._SoundBox.BgmPlay(_GaneralData._playerHoldData._pinfo._world == 0? 0 : 2,_GaneralData._playerHoldData._isplayBGM);
				}
				//攻撃エフェクトを追加
				_managerback.AddEffect(
					new AttackEffect(_effectparts, 
						isEscape,fightingEnemy.IsDead(), _enemyParts, _charParts,
						_bmpNum, fightingEnemy, _GaneralData._playerHoldData._pinfo._chars,_GaneralData._playerHoldData._pinfo._stockDamage));
				// Defeat: jewels are paid and the selection is cleared, so the BGM test below
				// always picks the no-enemy track (0 in world 0, 2 otherwise); the kill is then
				// counted in the record.
				if(fightingEnemy.IsDead()) {
					//戦闘終了処理
					_GaneralData._playerHoldData._pinfo.AddJewel(fightingEnemy._jewel);
					//戦闘から離れる(BGM)
					_GaneralData._playerHoldData._pinfo._nowSelectingEnemy = -1;
					if(_GaneralData._playerHoldData._pinfo._world == 0) {
						_GaneralData._SoundBox.BgmPlay(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1? 0 : 1,_GaneralData._playerHoldData._isplayBGM);
					} else {
						_GaneralData._SoundBox.BgmPlay(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1? 2 : 1,_GaneralData._playerHoldData._isplayBGM);			
					}
					_GaneralData._playerHoldData._recode.AddCntEnemy(fightingEnemy._enemyID);

					//特定の敵を倒したときはクリアタイムを記録する
					if(fightingEnemy._enemyID == 9) {
						// Enemy ID 9 uses clear-time slot 0 and ID 82 uses slot 1; the span
						// returned by RecordClearTime goes to SetMaxClearTime for the same slot
						// and is shown by a GameStartEffects.
						long span = _GaneralData._playerHoldData._recode.RecordClearTime(0);
						_GaneralData._playerHoldData._recode.SetMaxClearTime(span,0);
						_managerback.AddEffect(new GameStartEffects(_effectparts,_backFrm,_bmpNum,span));
					} else if(fightingEnemy._enemyID == 82) {
						long span = _GaneralData._playerHoldData._recode.RecordClearTime(1);
						_GaneralData._playerHoldData._recode.SetMaxClearTime(span,1);
						_managerback.AddEffect(new GameStartEffects(_effectparts,_backFrm,_bmpNum,span));
					}
				}
				//与えたダメージ分のお金をチャージする
				_GaneralData._playerHoldData._pinfo.AddGold(_GaneralData._playerHoldData._pinfo._stockDamage);
				// The whole stored amount becomes gold, not only the life actually removed, so the
				// example above pays 650. It is then zeroed so the next frame does not apply it
				// again.
				_GaneralData._playerHoldData._pinfo._stockDamage = 0;
			} else if(isEscape && fightingEnemy != null) {
				if(_GaneralData._playerHoldData._pinfo._world == 0) {
					_GaneralData._SoundBox.BgmPlay(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1? 0 : 1,_GaneralData._playerHoldData._isplayBGM);
				} else {
					_GaneralData._SoundBox.BgmPlay(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy == -1? 2 : 1,_GaneralData._playerHoldData._isplayBGM);			
				}
				//逃走エフェクトを追加
				_managerback.AddEffect(
					new AttackEffect(_effectparts, 
							isEscape,false, _enemyParts, _charParts,
							_bmpNum, fightingEnemy, _GaneralData._playerHoldData._pinfo._chars,0L));
			}
		}
		// A pending phase change always clears the chosen class. Entering phase 2 first rolls new
		// special effects, so each visit to the class-change dialog gets a fresh _newJobsp.
		if(_nextPhase != -1) {
			if(_nextPhase == 2) {
				CreateSpecialEffect();
			}
			_selectClass = -1;
			_phaseID = _nextPhase;
			_nextPhase = -1;
		}
		// Slot and class requests are applied after the phase change, so a class requested in the
		// same frame survives the _selectClass reset above.
		if(_nextselectSlot != -1) {
			_selectSlot = _nextselectSlot;
			_nextselectSlot = -1;
		}
		if(_nextselectClass != -1) {
			_selectClass = _nextselectClass;
			_nextselectClass = -1;
		}
		// The jewel was already spent in OnRelease. The enemy is dropped here, and the music goes
		// back to the no-enemy track of the current world.
		if(_isUnsummon && _GaneralData._playerHoldData._pinfo._nowSelectingEnemy != -1) {
			_GaneralData._playerHoldData._pinfo._nowSelectingEnemy = -1;
			_GaneralData._SoundBox.BgmPlay(_GaneralData._playerHoldData._pinfo._world == 0? 0 : 2,_GaneralData._playerHoldData._isplayBGM);
			_isUnsummon = false;
		}
		// While the class-change dialog is open, the job list is rebuilt from the selected
		// character every frame, so the list that OnRelease tests matches the buttons drawn.
		if(_phaseID == 2) {
			SingleCharData selChar = _GaneralData._playerHoldData._pinfo._chars[_selectSlot];
			_newJoblists = CharFactory.GetClassChangeList(selChar);
		}
		// Wraps the counter back to 0 after 99.
		_gameFrm++;
		if(99 <_gameFrm) {
			_gameFrm = 0;
		}
	}

	/**
	 * Layers from back to front: background, player header, mode tabs, enemy panel, hero grid,
	 * back effects, the dialog for _phaseID (none in phase 0), then front effects. One Paint is
	 * shared by all layers except the dimmed overlays, which make their own.
	 */
	@Override
	public void Draw(Canvas canvas) {
		Paint draw = new Paint();
		//背景の描画
		DrawBackTitle(canvas,draw);
		//メニュー部
		DrawPlayerMenu(canvas,draw);
		//ボタン類
		DrawButton(canvas,draw);
		DrawMenu(canvas,draw);
		DrawEnemy(canvas, draw);
		DrawHero(canvas, draw);

		_managerback.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);
		if(_phaseID == 1) {
			DrawSelectingDialog(canvas,draw);
		} else if(_phaseID == 2) {
			DrawClassChangeDialog(canvas,draw);
		} else if(_phaseID == 3) {
			DrawRebirthDialog(canvas,draw);
		}

		_managerfront.DrawEffects(_GaneralData._playerHoldData, _sysInfo, canvas, draw);
	}

	/**
	 * Drawn only when a slot is chosen. The OK and back buttons sit at (8,292) and (168,292), the
	 * positions of _rebirthOK and _rebirthBack that OnRelease tests in phase 3.
	 */
	private void DrawRebirthDialog(Canvas canvas, Paint draw) {
		if(_selectSlot != -1) {
			// Alpha 100 of 255 dims the whole 320x400 screen behind the dialog without hiding it.
			Paint paintBack = new Paint();
			paintBack.setAlpha(100);
			FrameBase baseBack = new FrameBase(new Point(0,0),new Point(320,400),_backFrm.FILL_BLACK);
			baseBack.draw(_backFrm._bmpUse, _sysInfo, canvas, paintBack);
			//説明文を描画
			Point ptDrawFrm = new Point(0,160);
			FrameBase baseBackFrm = new FrameBase(ptDrawFrm,
					PartsBase.GetPartsSize(_backFrm.CHAR_STATE_BACK),_backFrm.CHAR_STATE_BACK);
			baseBackFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			DrawUtility.drawText(new Point(ptDrawFrm.x + 16,ptDrawFrm.y + 32), _baseText.REBIRTH_TEXT1, Color.BLACK,12,_sysInfo,canvas);
			DrawUtility.drawText(new Point(ptDrawFrm.x + 16,ptDrawFrm.y + 52), _baseText.REBIRTH_TEXT2, Color.BLACK,12,_sysInfo,canvas);
			//ＯＫボタン
			FrameBase okBtnRegion = new FrameBase(new Point(ptDrawFrm.x + 8,ptDrawFrm.y + 132),
					PartsBase.GetPartsSize(_backFrm.EXCHANGE_BUTTON[0]),_backFrm.EXCHANGE_BUTTON[0]);
			okBtnRegion.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			FrameBase okBtnText = new FrameBase(new Point(ptDrawFrm.x + 56,ptDrawFrm.y + 136),
					PartsBase.GetPartsSize(_statusParts.TEXT_OK),_statusParts.TEXT_OK);
			okBtnText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			//キャンセルボタン
			FrameBase ngBtnRegion = new FrameBase(new Point(ptDrawFrm.x + 168,ptDrawFrm.y + 132),
					PartsBase.GetPartsSize(_backFrm.EXCHANGE_BUTTON[0]),_backFrm.EXCHANGE_BUTTON[0]);
			ngBtnRegion.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			FrameBase backBtnText = new FrameBase(new Point(ptDrawFrm.x + 212,ptDrawFrm.y + 136),
					PartsBase.GetPartsSize(_statusParts.TEXT_BACK),_statusParts.TEXT_BACK);
			backBtnText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}
	}
	/**
	 * Entry i of _newJoblists fills button _levelUpBtn[i], and -1 leaves that button out, so the
	 * list needs at least seven entries. A star marks jobs with a special effect in _newJobsp. The
	 * confirm button at (8,360) is the _backBtn rect that OnRelease tests in phase 2; the back
	 * button is _classbackBtn.
	 */
	private void DrawClassChangeDialog(Canvas canvas, Paint draw) {
		if(_selectSlot != -1) {
			Paint paintBack = new Paint();
			paintBack.setAlpha(100);
			FrameBase baseBack = new FrameBase(new Point(0,0),new Point(320,400),_backFrm.FILL_BLACK);
			baseBack.draw(_backFrm._bmpUse, _sysInfo, canvas, paintBack);
			SingleCharData selChar = _GaneralData._playerHoldData._pinfo._chars[_selectSlot];
			_newJoblists = CharFactory.GetClassChangeList(selChar);
			
			//各ボタン
			for(int ichk = 0; ichk < _levelUpBtn.length; ichk++) {
				if(_newJoblists[ichk] != -1) {
					FrameBase baseDraw = new FrameBase(new Point(_levelUpBtn[ichk].left,_levelUpBtn[ichk].top),
							PartsBase.GetPartsSize(_backFrm.UPGRADE_ELEM_FRM),_backFrm.UPGRADE_ELEM_FRM);
					baseDraw.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
					FrameBase iconDraw = new FrameBase(new Point(_levelUpBtn[ichk].left,_levelUpBtn[ichk].top),
							new Point(40,40),_charParts.GetCharPicture(_newJoblists[ichk]));
					iconDraw.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
					if(_newJobsp[ichk] != -1) {
						FrameBase IconElm = new FrameBase(new Point(_levelUpBtn[ichk].left,_levelUpBtn[ichk].top),
								PartsBase.GetPartsSize(_statusParts.ICON_STAR),_statusParts.ICON_STAR);
						IconElm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					}
					if(_selectClass == ichk) {
						//チカチカポインタ点滅
						int offset = (_gameFrm / 5) % 2 * 2;
						FrameBase selTL = new FrameBase(
								new Point(_levelUpBtn[ichk].left - offset
										,_levelUpBtn[ichk].top - offset),
								PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[0]),_statusParts.SELECTING_FRM[0]);
						selTL.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
						FrameBase selTR = new FrameBase(
								new Point(_levelUpBtn[ichk].left + 32 + offset
										,_levelUpBtn[ichk].top - offset),
								PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[1]),_statusParts.SELECTING_FRM[1]);
						selTR.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
						FrameBase selBL = new FrameBase(
								new Point(_levelUpBtn[ichk].left - offset
										,_levelUpBtn[ichk].top + 32 + offset),
								PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[2]),_statusParts.SELECTING_FRM[2]);
						selBL.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
						FrameBase selBR = new FrameBase(
								new Point(_levelUpBtn[ichk].left + 32 + offset
										,_levelUpBtn[ichk].top + 32 + offset),
								PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[3]),_statusParts.SELECTING_FRM[3]);
						selBR.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					}
				}
			}
			// Panel origin shared by all dialogs; here the title bar sits 20 px above it, at y
			// 140.
			Point ptDrawFrm = new Point(0,160);
			FrameBase baseTitleFrm = new FrameBase(new Point(ptDrawFrm.x,ptDrawFrm.y - 20),
					PartsBase.GetPartsSize(_backFrm.STAGE_BACK_SMALLPANEL),_backFrm.STAGE_BACK_SMALLPANEL);
			baseTitleFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseTitleText = new FrameBase(new Point(ptDrawFrm.x + 8,ptDrawFrm.y - 20),
					PartsBase.GetPartsSize(_statusParts.TEXT_CLASSCHANGE[(_gameFrm / 5) % 2]),
					_statusParts.TEXT_CLASSCHANGE[(_gameFrm / 5) % 2]);
			baseTitleText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			//通常ボタンを描画
			FrameBase baseBackBtnFrm = new FrameBase(new Point(_classbackBtn.left,_classbackBtn.top),
					PartsBase.GetPartsSize(_backFrm.UNSUMMON_BTNFRM),_backFrm.UNSUMMON_BTNFRM);
			baseBackBtnFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseBackTEXT = new FrameBase(new Point(_classbackBtn.left + 8,_classbackBtn.top + 4),
					PartsBase.GetPartsSize(_statusParts.TEXT_BACK),_statusParts.TEXT_BACK);
			baseBackTEXT.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			//名前とクラスを描画
			if(_selectClass != -1 && _newJoblists[_selectClass] != -1) {
				FrameBase baseBackFrm = new FrameBase(ptDrawFrm,
						PartsBase.GetPartsSize(_backFrm.CHAR_STATE_BACK),_backFrm.CHAR_STATE_BACK);
				baseBackFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
				Rect drawparts = _charParts.GetCharPicture(_newJoblists[_selectClass]);
				FrameBase frmBase = new FrameBase(new Point(ptDrawFrm.x + 12, ptDrawFrm.y + 8),
						_charParts.DrawCharSize(), drawparts);
				frmBase.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
				DrawUtility.drawText(new Point(ptDrawFrm.x + 72,ptDrawFrm.y + 20), _baseText.GetCharName(_newJoblists[_selectClass]), Color.BLACK,12,_sysInfo,canvas);
				//各パラメータの描画
				FrameBase IconBonusTx = new FrameBase(new Point(ptDrawFrm.x + 64,ptDrawFrm.y + 24),
						PartsBase.GetPartsSize(_statusParts.TEXT_JOBBONUS),_statusParts.TEXT_JOBBONUS);
				IconBonusTx.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				//各パラメータ描画
				int ptStartx = 64;
				int ptStarty = 40;
				long[] bonus = CharFactory.GetCharctorBonusParam(_newJoblists[_selectClass]);
				for(int ichk = 0; ichk < bonus.length; ichk++) {
					Rect iconPic = _statusParts.GetDrawElement(ichk);
					FrameBase IconElm = new FrameBase(new Point(ptDrawFrm.x + ptStartx,ptDrawFrm.y + ptStarty),
							PartsBase.GetPartsSize(iconPic),iconPic);
					IconElm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					_bmpNum.DrawSmallNumber(new Point(ptDrawFrm.x + ptStartx + 48,ptDrawFrm.y + ptStarty), bonus[ichk], 0, _sysInfo, canvas, draw,true);
					ptStartx += 56;
					if(ichk == 3) {
						ptStartx = 64;
						ptStarty = 56;
					}
				}
				//特殊効果
				if(_newJobsp[_selectClass] != -1) {
					FrameBase IconElm = new FrameBase(new Point(ptDrawFrm.x + 12,ptDrawFrm.y + 8),
							PartsBase.GetPartsSize(_statusParts.ICON_STAR),_statusParts.ICON_STAR);
					IconElm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					Rect spPic = _statusParts.GetSpecialPic(_newJobsp[_selectClass]);
					FrameBase IconEffect = new FrameBase(new Point(ptDrawFrm.x + 12,ptDrawFrm.y + 56),
							PartsBase.GetPartsSize(spPic),spPic);
					IconEffect.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				}
				//スキル効果
				FrameBase baseSkill = new FrameBase(new Point(ptDrawFrm.x + 8,ptDrawFrm.y + 80),
						PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),_backFrm.BACK_BTN_FRM);
				baseSkill.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
				DrawUtility.drawText(new Point(ptDrawFrm.x + 16,ptDrawFrm.y + 104), _baseText.GetCharSpecialEffectText(_newJoblists[_selectClass]), Color.BLACK,12,_sysInfo,canvas);
			}
			//職業変更ボタンを押す
			Rect rect;
			// The price is the character's grade-up jewel cost. The button shows its disabled
			// frame when no class is selected or that many jewels cannot be spent, the same two
			// conditions OnRelease checks before changing the class.
			long jewelcost = selChar.GetGradeUpJewel();
			if(_selectClass == -1 || !_GaneralData._playerHoldData._pinfo.IsSpendableJewel(jewelcost)) {
				rect = _backFrm.BACK_BTN_FRM_DISABLE;
			} else {
				rect = _backFrm.BACK_BTN_FRM;
			}
			FrameBase unlockBtnFrm = new FrameBase(new Point(ptDrawFrm.x + 8,ptDrawFrm.y + 200),
					PartsBase.GetPartsSize(rect),rect);
			unlockBtnFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			//値段を指定
			FrameBase costFrm = new FrameBase(new Point(ptDrawFrm.x + 80,ptDrawFrm.y + 168),
					PartsBase.GetPartsSize(_backFrm.UPGRADE_COST_FRM),_backFrm.UPGRADE_COST_FRM);
			costFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			FrameBase costText = new FrameBase(new Point(ptDrawFrm.x + 88,ptDrawFrm.y + 172),
					PartsBase.GetPartsSize(_statusParts.TEXT_COST),_statusParts.TEXT_COST);
			costText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase costicon = new FrameBase(new Point(ptDrawFrm.x + 128,ptDrawFrm.y + 172),
					PartsBase.GetPartsSize(_statusParts.ICON_COST_JEWEL),_statusParts.ICON_COST_JEWEL);
			costicon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDrawFrm.x + 216,ptDrawFrm.y + 172), jewelcost, 0, _sysInfo, canvas, draw,true);
			FrameBase unlockBtnText = new FrameBase(new Point(ptDrawFrm.x + 112,ptDrawFrm.y + 208),
					PartsBase.GetPartsSize(_statusParts.TEXT_CLASSCHANGE[(_gameFrm / 5) % 2]),_statusParts.TEXT_CLASSCHANGE[(_gameFrm / 5) % 2]);
			unlockBtnText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}
	}
	/**
	 * Phase 1 dialog over the same dimmed screen: a locked slot (charId -1) gets the unlock panel,
	 * and an occupied slot gets the status panel.
	 */
	private void DrawSelectingDialog(Canvas canvas, Paint draw) {
		if(_selectSlot != -1) {
			Paint paintBack = new Paint();
			paintBack.setAlpha(100);
			FrameBase baseBack = new FrameBase(new Point(0,0),new Point(320,400),_backFrm.FILL_BLACK);
			baseBack.draw(_backFrm._bmpUse, _sysInfo, canvas, paintBack);
			SingleCharData selChar = _GaneralData._playerHoldData._pinfo._chars[_selectSlot];
			if(selChar._charId == -1) {
				DrawUnlockPanel(canvas, draw);
			} else {
				DrawStatusPanel(selChar,canvas, draw);
			}
		}
	}
	/**
	 * Shows the picture, rebirth count, name, life, level against max level, per-element attack
	 * and special effect, plus the action for the character's state. At max level there is one
	 * button at (8,320) for class change or rebirth; below it, seven element level-up buttons
	 * priced in gold. The back button at (8,360) and the four repeat-count buttons follow.
	 */
	private void DrawStatusPanel(SingleCharData selectChar, Canvas canvas,
			Paint draw) {
		Point ptDrawFrm = new Point(0,160);
		FrameBase baseBack = new FrameBase(ptDrawFrm,
				PartsBase.GetPartsSize(_backFrm.CHAR_STATE_BACK),_backFrm.CHAR_STATE_BACK);
		baseBack.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		Rect drawparts = _charParts.GetCharPicture(selectChar._charId);

		FrameBase frmBase = new FrameBase(new Point(ptDrawFrm.x + 12, ptDrawFrm.y + 8),
				_charParts.DrawCharSize(), drawparts);
		frmBase.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
		
		//輪廻転回数を描画
		if(0 < selectChar._rebirthcount) {
			FrameBase plusIcon = new FrameBase(new Point(ptDrawFrm.x + 12,ptDrawFrm.y + 32),
					PartsBase.GetPartsSize(_statusParts.TEXT_PLUS),_statusParts.TEXT_PLUS);
			plusIcon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDrawFrm.x + 44,ptDrawFrm.y + 32), selectChar._rebirthcount, 0, _sysInfo, canvas, draw,true);
		}
		
		DrawUtility.drawText(new Point(ptDrawFrm.x + 72,ptDrawFrm.y + 20), _baseText.GetCharName(selectChar._charId), Color.BLACK,12,_sysInfo,canvas);
		
		// Gauge width is the share life/maxlife of 152 px, computed in double and clamped to
		// 0..152; for example, life 50 of 200 gives 38.
		int gagewidth = (int)(152 * ((double)selectChar._life / selectChar._maxlife));

		if(gagewidth <= 0 ) {
			gagewidth = 0;
		} else if (152 < gagewidth) {
			gagewidth = 152;
		}
		FrameBase lifeGage = new FrameBase(new Point(ptDrawFrm.x + 108, ptDrawFrm.y + 24),
				new  Point(gagewidth,16),_statusParts.ENEMY_LIFE_GAGE);
		lifeGage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase baseLifeFrm = new FrameBase(new Point(ptDrawFrm.x + 104, ptDrawFrm.y + 24),
				PartsBase.GetPartsSize(_statusParts.ENEMY_LIFE_GAGE_FRM),_statusParts.ENEMY_LIFE_GAGE_FRM);
		baseLifeFrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase iconLife = new FrameBase(new Point(ptDrawFrm.x + 64,ptDrawFrm.y + 24),
				PartsBase.GetPartsSize(_statusParts.ICON_LIFE),_statusParts.ICON_LIFE);
		iconLife.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase textBar = new FrameBase(new Point(ptDrawFrm.x + 208,ptDrawFrm.y + 24),
				PartsBase.GetPartsSize(_statusParts.TEXT_BAR),_statusParts.TEXT_BAR);
		textBar.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDrawFrm.x + 192,ptDrawFrm.y + 24), selectChar._life, 0, _sysInfo, canvas, draw,true);
		_bmpNum.DrawSmallNumber(new Point(ptDrawFrm.x + 264,ptDrawFrm.y + 24), selectChar._maxlife, 0, _sysInfo, canvas, draw,true);

		//レベル描画
		FrameBase iconLevel = new FrameBase(new Point(ptDrawFrm.x + 232,ptDrawFrm.y + 8),
				PartsBase.GetPartsSize(_statusParts.TEXT_LEVEL),_statusParts.TEXT_LEVEL);
		iconLevel.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase textBarlv = new FrameBase(new Point(ptDrawFrm.x + 280,ptDrawFrm.y + 8),
				PartsBase.GetPartsSize(_statusParts.TEXT_BAR),_statusParts.TEXT_BAR);
		textBarlv.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDrawFrm.x + 272,ptDrawFrm.y + 8), selectChar._level, 0, _sysInfo, canvas, draw,true);
		_bmpNum.DrawSmallNumber(new Point(ptDrawFrm.x + 304,ptDrawFrm.y + 8), selectChar.GetMaxLevel(), 0, _sysInfo, canvas, draw,true);
		//各パラメータの描画
		int ptStartx = 64;
		int ptStarty = 40;
		// Per-element attack comes from GetSingleElementAttack and uses the same four-per-row
		// layout as the class-change bonuses.
		for(int ichk = 0; ichk < selectChar._attackbase.length; ichk++) {
			long atk = selectChar.GetSingleElementAttack(ichk);
			Rect iconPic = _statusParts.GetDrawElement(ichk);
			FrameBase IconElm = new FrameBase(new Point(ptDrawFrm.x + ptStartx,ptDrawFrm.y + ptStarty),
					PartsBase.GetPartsSize(iconPic),iconPic);
			IconElm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDrawFrm.x + ptStartx + 48,ptDrawFrm.y + ptStarty), atk, 0, _sysInfo, canvas, draw,true);
			ptStartx += 56;
			if(ichk == 3) {
				ptStartx = 64;
				ptStarty = 56;
			}
		}
		FrameBase baseSkill = new FrameBase(new Point(ptDrawFrm.x + 8,ptDrawFrm.y + 80),
				PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),_backFrm.BACK_BTN_FRM);
		baseSkill.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		DrawUtility.drawText(new Point(ptDrawFrm.x + 16,ptDrawFrm.y + 104), _baseText.GetCharSpecialEffectText(selectChar._charId), Color.BLACK,12,_sysInfo,canvas);

		//特殊効果
		if(selectChar._specialEffect != -1) {
			FrameBase IconElm = new FrameBase(new Point(ptDrawFrm.x + 12,ptDrawFrm.y + 8),
					PartsBase.GetPartsSize(_statusParts.ICON_STAR),_statusParts.ICON_STAR);
			IconElm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			Rect spPic = _statusParts.GetSpecialPic(selectChar._specialEffect);
			FrameBase IconEffect = new FrameBase(new Point(ptDrawFrm.x + 12,ptDrawFrm.y + 56),
					PartsBase.GetPartsSize(spPic),spPic);
			IconEffect.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		}
		//レベルアップボタンを押す
		if(selectChar.IsMaxLevel()) {
			//値段を指定
			Rect unlockBtnBackFrm;
			// At max level the button looks enabled only if the grade-up jewels can be spent. A
			// rebirth job shows the rebirth caption with its cost here; otherwise the class-change
			// caption appears alone, and its price is shown in the class-change dialog.
			long jewelcost = selectChar.GetGradeUpJewel();
			if(_GaneralData._playerHoldData._pinfo.IsSpendableJewel(jewelcost)) {
				unlockBtnBackFrm = _backFrm.BACK_BTN_FRM;
			} else {
				unlockBtnBackFrm = _backFrm.BACK_BTN_FRM_DISABLE;
			}
			FrameBase unlockBtnFrm = new FrameBase(new Point(ptDrawFrm.x + 8,ptDrawFrm.y + 160),
					PartsBase.GetPartsSize(unlockBtnBackFrm),unlockBtnBackFrm);
			unlockBtnFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			if(!selectChar.IsRebirthJob()) {
				FrameBase unlockBtnText = new FrameBase(new Point(ptDrawFrm.x + 112,ptDrawFrm.y + 168),
						PartsBase.GetPartsSize(_statusParts.TEXT_CLASSCHANGE[(_gameFrm / 5) % 2]),_statusParts.TEXT_CLASSCHANGE[(_gameFrm / 5) % 2]);
				unlockBtnText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			} else {
				FrameBase unlockBtnText = new FrameBase(new Point(ptDrawFrm.x + 112,ptDrawFrm.y + 168),
						PartsBase.GetPartsSize(_statusParts.TEXT_REBIRTH[(_gameFrm / 5) % 2]),_statusParts.TEXT_REBIRTH[(_gameFrm / 5) % 2]);
				unlockBtnText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				
				//値段を指定
				FrameBase costFrm = new FrameBase(new Point(ptDrawFrm.x + 80,ptDrawFrm.y + 120),
						PartsBase.GetPartsSize(_backFrm.UPGRADE_COST_FRM),_backFrm.UPGRADE_COST_FRM);
				costFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
				FrameBase costText = new FrameBase(new Point(ptDrawFrm.x + 88,ptDrawFrm.y + 124),
						PartsBase.GetPartsSize(_statusParts.TEXT_COST),_statusParts.TEXT_COST);
				costText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase costicon = new FrameBase(new Point(ptDrawFrm.x + 128,ptDrawFrm.y + 124),
						PartsBase.GetPartsSize(_statusParts.ICON_COST_JEWEL),_statusParts.ICON_COST_JEWEL);
				costicon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				_bmpNum.DrawSmallNumber(new Point(ptDrawFrm.x + 216,ptDrawFrm.y + 124), jewelcost, 0, _sysInfo, canvas, draw,true);
			}
		} else {
			Rect unlockBtnBackFrm;
			// The enabled look of all seven level-up buttons depends on one level's gold cost,
			// even though OnRelease may buy up to _levelUpNum levels per tap.
			long lvUpcost = selectChar.GetLevelUpMoney();
			if(_GaneralData._playerHoldData._pinfo.IsSpendableGold(lvUpcost)) {
				unlockBtnBackFrm = _backFrm.UPGRADE_ELEM_FRM;
			} else {
				unlockBtnBackFrm = _backFrm.UPGRADE_ELEM_FRM_DISABLE;
			}
			for(int ichk = 0; ichk < _levelUpBtn.length; ichk++) {
				FrameBase baseDraw = new FrameBase(new Point(_levelUpBtn[ichk].left,_levelUpBtn[ichk].top),
						PartsBase.GetPartsSize(unlockBtnBackFrm),unlockBtnBackFrm);
				baseDraw.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
				FrameBase iconDraw = new FrameBase(new Point(_levelUpBtn[ichk].left + 4,_levelUpBtn[ichk].top + 4),
						new Point(32,32),_statusParts.GetDrawElement(ichk));
				iconDraw.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			}

			//値段を指定
			FrameBase costFrm = new FrameBase(new Point(ptDrawFrm.x + 80,ptDrawFrm.y + 168),
					PartsBase.GetPartsSize(_backFrm.UPGRADE_COST_FRM),_backFrm.UPGRADE_COST_FRM);
			costFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			FrameBase costText = new FrameBase(new Point(ptDrawFrm.x + 88,ptDrawFrm.y + 172),
					PartsBase.GetPartsSize(_statusParts.TEXT_COST),_statusParts.TEXT_COST);
			costText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase costicon = new FrameBase(new Point(ptDrawFrm.x + 128,ptDrawFrm.y + 172),
					PartsBase.GetPartsSize(_statusParts.ICON_COST_GOLD),_statusParts.ICON_COST_GOLD);
			costicon.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(ptDrawFrm.x + 216,ptDrawFrm.y + 172), lvUpcost, 0, _sysInfo, canvas, draw,true);
		}
		//戻るボタン
		FrameBase backBtnFrm = new FrameBase(new Point(ptDrawFrm.x + 8,ptDrawFrm.y + 200),
				PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),_backFrm.BACK_BTN_FRM);
		backBtnFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		FrameBase backBtnText = new FrameBase(new Point(ptDrawFrm.x + 132,ptDrawFrm.y + 204),
				PartsBase.GetPartsSize(_statusParts.TEXT_BACK),_statusParts.TEXT_BACK);
		backBtnText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		//回数指定
		int[] lvupNum = new int[4];
		lvupNum[0] = 1;
		lvupNum[1] = 5;
		lvupNum[2] = 10;
		lvupNum[3] = 50;
		
		for(int ichk = 0; ichk < _multilevelupBtn.length; ichk++) {
			FrameBase baseDraw = new FrameBase(new Point(_multilevelupBtn[ichk].left,_multilevelupBtn[ichk].top),
					PartsBase.GetPartsSize(_backFrm.UPGRADE_ELEM_FRM),_backFrm.UPGRADE_ELEM_FRM);
			baseDraw.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			FrameBase iconText = new FrameBase(new Point(_multilevelupBtn[ichk].left + 12,_multilevelupBtn[ichk].top + 16),
					PartsBase.GetPartsSize(_summonParts.MULTI_LVUP_TEXT[ichk]),_summonParts.MULTI_LVUP_TEXT[ichk]);
			iconText.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
			if(_GaneralData._playerHoldData._pinfo._levelUpNum == lvupNum[ichk]) {
				//チカチカポインタ点滅
				int offset = (_gameFrm / 5) % 2 * 2;
				FrameBase selTL = new FrameBase(
						new Point(_multilevelupBtn[ichk].left - offset
								,_multilevelupBtn[ichk].top - offset),
						PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[0]),_statusParts.SELECTING_FRM[0]);
				selTL.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase selTR = new FrameBase(
						new Point(_multilevelupBtn[ichk].left + 32 + offset
								,_multilevelupBtn[ichk].top - offset),
						PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[1]),_statusParts.SELECTING_FRM[1]);
				selTR.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase selBL = new FrameBase(
						new Point(_multilevelupBtn[ichk].left - offset
								,_multilevelupBtn[ichk].top + 32 + offset),
						PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[2]),_statusParts.SELECTING_FRM[2]);
				selBL.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
				FrameBase selBR = new FrameBase(
						new Point(_multilevelupBtn[ichk].left + 32 + offset
								,_multilevelupBtn[ichk].top + 32 + offset),
						PartsBase.GetPartsSize(_statusParts.SELECTING_FRM[3]),_statusParts.SELECTING_FRM[3]);
				selBR.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			}
		}
	}
	
	/**
	 * The unlock price comes from GetCharUnlockCost. The unlock button at (8,320) is the
	 * _classChangeBtn rect that OnRelease checks for a locked slot, and it looks disabled when
	 * that much gold cannot be spent.
	 */
	private void DrawUnlockPanel(Canvas canvas, Paint draw) {
		Point ptDrawFrm = new Point(0,160);
		FrameBase baseBack = new FrameBase(ptDrawFrm,
				PartsBase.GetPartsSize(_backFrm.CHAR_STATE_BACK),_backFrm.CHAR_STATE_BACK);
		baseBack.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		FrameBase frmBase = new FrameBase(new Point(ptDrawFrm.x + 12, ptDrawFrm.y + 8),
				_charParts.DrawCharSize(), _statusParts.ICON_LOCK);
		frmBase.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		long cost = _GaneralData._playerHoldData._pinfo.GetCharUnlockCost();

		FrameBase textCost = new FrameBase(new Point(ptDrawFrm.x + 64,ptDrawFrm.y + 40),
				PartsBase.GetPartsSize(_statusParts.TEXT_COST),_statusParts.TEXT_COST);
		textCost.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(ptDrawFrm.x + 168,ptDrawFrm.y + 40), cost, 0, _sysInfo, canvas, draw,true);

		Rect rect;
		if(_GaneralData._playerHoldData._pinfo.IsSpendableGold(cost)) {
			rect = _backFrm.BACK_BTN_FRM;
		} else {
			rect = _backFrm.BACK_BTN_FRM_DISABLE;
		}
		FrameBase unlockBtnFrm = new FrameBase(new Point(ptDrawFrm.x + 8,ptDrawFrm.y + 160),
				PartsBase.GetPartsSize(rect),rect);
		unlockBtnFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		FrameBase unlockBtnText = new FrameBase(new Point(ptDrawFrm.x + 120,ptDrawFrm.y + 164),
				PartsBase.GetPartsSize(_statusParts.TEXT_UNLOCK),_statusParts.TEXT_UNLOCK);
		unlockBtnText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase backBtnFrm = new FrameBase(new Point(ptDrawFrm.x + 8,ptDrawFrm.y + 200),
				PartsBase.GetPartsSize(_backFrm.BACK_BTN_FRM),_backFrm.BACK_BTN_FRM);
		backBtnFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		FrameBase backBtnText = new FrameBase(new Point(ptDrawFrm.x + 132,ptDrawFrm.y + 204),
				PartsBase.GetPartsSize(_statusParts.TEXT_BACK),_statusParts.TEXT_BACK);
		backBtnText.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
	}
	/**
	 * Draws nothing without a selected enemy. The boss picture is hidden while an attack effect
	 * plays; the escape time, life gauge, life value and the one-jewel unsummon button are always
	 * shown.
	 */
	private void DrawEnemy(Canvas canvas, Paint draw) {
		if(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy != -1) {
			// _enemies is indexed first even when the world-1 rule then swaps in _anotherstage.
			EnemyData nowEnemy = _GaneralData._playerHoldData._pinfo._enemies[_GaneralData._playerHoldData._pinfo._nowSelectingEnemy];
			if(_GaneralData._playerHoldData._pinfo._world == 1
					&& _GaneralData._playerHoldData._pinfo._nowSelectingEnemy == 0) {
				nowEnemy = _GaneralData._playerHoldData._pinfo._anotherstage;
			}
			if(!_managerback.IsEnableAttackEffect()) {
				Rect drawEnemy = _enemyParts.GetBossPicture(nowEnemy._enemyID);
				FrameBase baseBack = new FrameBase(new Point(112,56), new Point(96,96), drawEnemy);
				baseBack.draw(_enemyParts._bmpUse, _sysInfo, canvas, draw);
			}
			FrameBase titleFrm = new FrameBase(new Point(0,32),PartsBase.GetPartsSize(_backFrm.STAGE_BACK_SMALLPANEL),_backFrm.STAGE_BACK_SMALLPANEL);
			titleFrm.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			Rect drawTitlePic = _summonParts.ICON_ESCAPE;
			FrameBase titleText = new FrameBase(new Point(0,32),
					PartsBase.GetPartsSize(drawTitlePic),drawTitlePic);
			titleText.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
			//秒数変更
			_bmpNum.DrawSmallNumber(new Point(96,32), nowEnemy._lastEscapeTime / 1000, 0, _sysInfo, canvas, draw,true);
			FrameBase secText = new FrameBase(new Point(104,32),
					PartsBase.GetPartsSize(_summonParts.ICON_SEC),_summonParts.ICON_SEC);
			secText.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);
			// Same 152 px gauge rule as the character panel; for example, life 300 of 1200 gives
			// 38.
			int gagewidth = (int)(152 * ((double)nowEnemy._Life / nowEnemy._MaxLife));

			if(gagewidth <= 0 ) {
				gagewidth = 0;
			} else if (152 < gagewidth) {
				gagewidth = 152;
			}
			FrameBase lifeGage = new FrameBase(new Point(164,32),
					new  Point(gagewidth,16),_statusParts.ENEMY_LIFE_GAGE);
			lifeGage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase baseLifeFrm = new FrameBase(new Point(160,32),
					PartsBase.GetPartsSize(_statusParts.ENEMY_LIFE_GAGE_FRM),_statusParts.ENEMY_LIFE_GAGE_FRM);
			baseLifeFrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(312,40), nowEnemy._Life, 0, _sysInfo, canvas, draw,true);

			//通常ボタンを描画
			Rect rect;
			// Drawn enabled only when one jewel can be spent, the same test OnRelease applies
			// before unsummoning.
			if(_GaneralData._playerHoldData._pinfo.IsSpendableJewel(1L)) {
				rect = _backFrm.UNSUMMON_BTNFRM; 
			} else {
				rect = _backFrm.UNSUMMON_BTNFRM_DISABLE;
			}
			FrameBase unsummonBackPanel = new FrameBase(new Point(_btnUnsummon.left,_btnUnsummon.top),
					PartsBase.GetPartsSize(rect),rect);
			unsummonBackPanel.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
			FrameBase unsummonPanel = new FrameBase(new Point(_btnUnsummon.left,_btnUnsummon.top),
					PartsBase.GetPartsSize(_summonParts.TEXT_UNSUMMON),_summonParts.TEXT_UNSUMMON);
			unsummonPanel.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);

			FrameBase jewel = new FrameBase(new Point(_btnUnsummon.left + 16,_btnUnsummon.top + 16),
					PartsBase.GetPartsSize(_statusParts.ICON_COST_JEWEL),_statusParts.ICON_COST_JEWEL);
			jewel.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(_btnUnsummon.left + 56,_btnUnsummon.top + 16), 1, 0, _sysInfo, canvas, draw,true);
		}
	}
	/**
	 * Draws the all-heal button (one jewel), the daily bonus element and all fifteen slots.
	 */
	private void DrawHero(Canvas canvas, Paint draw) {
		//通常ボタンを描画
		Rect drawRect;
		if(_GaneralData._playerHoldData._pinfo.IsSpendableJewel(1L)) {
			drawRect = _backFrm.UNSUMMON_BTNFRM; 
		} else {
			drawRect = _backFrm.UNSUMMON_BTNFRM_DISABLE;
		}
		FrameBase unsummonBackPanel = new FrameBase(new Point(_allHealRegion.left,_allHealRegion.top),
				PartsBase.GetPartsSize(drawRect),drawRect);
		unsummonBackPanel.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		FrameBase unsummonPanel = new FrameBase(new Point(_allHealRegion.left,_allHealRegion.top),
				PartsBase.GetPartsSize(_summonParts.TEXT_ALLHEAL),_summonParts.TEXT_ALLHEAL);
		unsummonPanel.draw(_summonParts._bmpUse, _sysInfo, canvas, draw);

		FrameBase jewel = new FrameBase(new Point(_allHealRegion.left + 16,_allHealRegion.top + 16),
				PartsBase.GetPartsSize(_statusParts.ICON_COST_JEWEL),_statusParts.ICON_COST_JEWEL);
		jewel.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(_allHealRegion.left + 56,_allHealRegion.top + 16), 1, 0, _sysInfo, canvas, draw,true);

		Point ptDraw = new Point(8,104);
		// Calendar's DAY_OF_WEEK (1 for Sunday to 7 for Saturday) is mapped by isBonusPowerElement
		// to an element index; that element's icon is drawn at double size with the DAILYICONX2
		// mark over it.
		int getday = SingleCharData.isBonusPowerElement(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
		Rect rectElm = _statusParts.GetDrawElement(getday);
		Point elmsize = PartsBase.GetPartsSize(rectElm);
		FrameBase titleFrm = new FrameBase(new Point(ptDraw.x,ptDraw.y),new Point(elmsize.x * 2,elmsize.y * 2),rectElm);
		titleFrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase textx2 = new FrameBase(new Point(ptDraw.x + 24,ptDraw.y + 24),
				PartsBase.GetPartsSize(_statusParts.DAILYICONX2),_statusParts.DAILYICONX2);
		textx2.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		FrameBase text = new FrameBase(new Point(ptDraw.x,ptDraw.y - 8),
				PartsBase.GetPartsSize(_statusParts.DAILY_TEXT),_statusParts.DAILY_TEXT);
		text.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		
		//キャラとレベルを描画
		boolean isAttacking = _managerback.IsEnableAttackEffect();
		for(int ichk = 0; ichk < _heroregion.length; ichk++) {
			SingleCharData charData = _GaneralData._playerHoldData._pinfo._chars[ichk];
			if(charData._charId != -1) {
				if(!isAttacking) {//攻撃中は描画しない
					Rect drawparts = _charParts.GetCharPicture(charData._charId);
					if(charData.IsDead()) {
						drawparts = _charParts.PIC_GRAVE;
					}
					FrameBase frmBase = new FrameBase(new Point(_heroregion[ichk].left + 4,_heroregion[ichk].top + 4),
							_charParts.DrawCharSize(),drawparts);
					frmBase.draw(_charParts._bmpUse, _sysInfo, canvas, draw);

					//ステータスの描画
					if(!charData.IsDead()) {
						if(charData.IsMaxLevel()) {
							FrameBase stat = new FrameBase(new Point(_heroregion[ichk].left,_heroregion[ichk].top),
									PartsBase.GetPartsSize(_statusParts.TEXT_MAX),_statusParts.TEXT_MAX);
							stat.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
						}
						// The 36 px gauge is computed in floating point and truncated, then
						// clamped to 0..36; for example, life 25 of 120 gives 7.5, drawn as 7.
						int lifeGagewidth = (int)(36.0 * charData._life / charData._maxlife);

						if(lifeGagewidth < 0 ) {
							lifeGagewidth = 0;
						} else if (36 < lifeGagewidth) {
							lifeGagewidth = 36;
						}
						FrameBase lifeGage = new FrameBase(new Point(_heroregion[ichk].left + 6,_heroregion[ichk].top + 36),
								new  Point(lifeGagewidth,8),_statusParts.HERO_LIFE_GAGE);
						lifeGage.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
						FrameBase lifeFrm = new FrameBase(new Point(_heroregion[ichk].left + 4,_heroregion[ichk].top + 36),
								PartsBase.GetPartsSize(_statusParts.SPD_LIFE_FRM),_statusParts.SPD_LIFE_FRM);
						lifeFrm.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
					} else {
						// A dead character shows a grave and a blinking tap prompt instead of the
						// gauge; tapping it revives it in OnRelease.
						if(((_gameFrm / 5) % 2) == 0) {
							FrameBase baseTap = new FrameBase(new Point(_heroregion[ichk].left + 12,_heroregion[ichk].top + 28),
									PartsBase.GetPartsSize(_statusParts.TEXT_TAP),_statusParts.TEXT_TAP);
							baseTap.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
						}
					}
				}
			} else {
				FrameBase frmBase = new FrameBase(new Point(_heroregion[ichk].left + 4,_heroregion[ichk].top + 4),
						_charParts.DrawCharSize(),_statusParts.ICON_LOCK);
				frmBase.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
			}
		}
	}
	/**
	 * Header panel with the selected enemy's name (if any) and the player's gold and jewels.
	 */
	private void DrawPlayerMenu(Canvas canvas, Paint draw) {
		//パネルの背景
		FrameBase baseBack = new FrameBase(new Point(0,0),PartsBase.GetPartsSize(_backFrm.PLAYER_STATUS_FRM),_backFrm.PLAYER_STATUS_FRM);
		baseBack.draw(_backFrm._bmpUse, _sysInfo, canvas, draw);
		FrameBase battleEnemy = new FrameBase(new Point(8,0),
				PartsBase.GetPartsSize(_statusParts.TEXT_BATTLEENEMY),_statusParts.TEXT_BATTLEENEMY);
		battleEnemy.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		if(_GaneralData._playerHoldData._pinfo._nowSelectingEnemy != -1) {
			EnemyData nowEnemy = _GaneralData._playerHoldData._pinfo._enemies[_GaneralData._playerHoldData._pinfo._nowSelectingEnemy];
			if(_GaneralData._playerHoldData._pinfo._world == 1
					&& _GaneralData._playerHoldData._pinfo._nowSelectingEnemy == 0) {
				nowEnemy = _GaneralData._playerHoldData._pinfo._anotherstage;
			}
			// The name is looked up in ENEMY_NAME by the enemy's ID, so every ID must have an
			// entry.
			DrawUtility.drawText(new Point(16,28), _baseText.ENEMY_NAME[nowEnemy._enemyID], Color.BLACK,12,_sysInfo,canvas);
		}


		FrameBase goldico = new FrameBase(new Point(184,0),
				PartsBase.GetPartsSize(_statusParts.ICON_GOLD),_statusParts.ICON_GOLD);
		goldico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304,0), _GaneralData._playerHoldData._pinfo._gold, 0, _sysInfo, canvas, draw,true);
		FrameBase jewelico = new FrameBase(new Point(184,16),
				PartsBase.GetPartsSize(_statusParts.ICON_JEWEL),_statusParts.ICON_JEWEL);
		jewelico.draw(_statusParts._bmpUse, _sysInfo, canvas, draw);
		_bmpNum.DrawSmallNumber(new Point(304,16), _GaneralData._playerHoldData._pinfo._jewels, 0, _sysInfo, canvas, draw,true);
	}
	private void DrawMenu(Canvas canvas, Paint draw) {
	}
	private void DrawBackTitle(Canvas canvas, Paint draw) {
		FrameBase backGround = new FrameBase(new Point(0,0),
				PartsBase.GetPartsSize(_backPic.BACK_GROUND_PICTURESIZE),_backPic.BACK_GROUND_PICTURESIZE);
		backGround.draw(_backPic._bmpUse, _sysInfo, canvas, draw);
	}
	/**
	 * Tab i is highlighted when _nowmode equals the mode OnRelease switches to for tab i:
	 * MenuParty, MenuFight, MenuBuild and MenuOther, in that order.
	 */
	public void DrawButton(Canvas canvas,Paint draw) {
		//各ボタンの座標情報は_menusに格納済
		DrawSingleMenu(new Point(_menus[0].left,_menus[0].top), _baseMenu.PLATE_TEXT_BATTLE,canvas,draw,_nowmode == Gamemode.MenuParty);
		DrawSingleMenu(new Point(_menus[1].left,_menus[1].top), _baseMenu.PLATE_TEXT_BARRACK,canvas,draw,_nowmode == Gamemode.MenuFight);
		DrawSingleMenu(new Point(_menus[2].left,_menus[2].top), _baseMenu.PLATE_TEXT_SHOP,canvas,draw,_nowmode == Gamemode.MenuBuild);
		DrawSingleMenu(new Point(_menus[3].left,_menus[3].top), _baseMenu.PLATE_TEXT_OTHER,canvas,draw,_nowmode == Gamemode.MenuOther);
	}
	/**
	 * Plate and caption arrays hold two frames, with index 1 for the selected state; sizes are
	 * always read from index 0, so both frames are drawn at that size. The selected caption sits 8
	 * px higher (offset 16 instead of 24).
	 */
	public void DrawSingleMenu(Point posPoint,Rect[] title,Canvas canvas,Paint draw,boolean isSelect) {
		FrameBase backPic = new FrameBase(posPoint,PartsBase.GetPartsSize(_baseMenu.PLATE_BACK[0]),_baseMenu.PLATE_BACK[isSelect? 1 : 0]);
		if(isSelect) {
			backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);			
		} else {
			backPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);			
		}
		int offset = isSelect? 16 : 24;
		FrameBase textPic = new FrameBase(new Point(posPoint.x,posPoint.y + offset),PartsBase.GetPartsSize(title[0]),title[isSelect? 1 : 0]);
		textPic.draw(_baseMenu._bmpUse, _sysInfo, canvas, draw);			
	}
	
	/**
	 * Handles a finger lift in game coordinates according to _phaseID. Because only Action changes
	 * _phaseID, the else-if chain means one touch acts in one phase only. _playsoundID is set to
	 * the sound for the action taken.
	 */
	@Override
	protected void OnRelease(MotionEvent action) {
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
		//プレイヤー選択モード
		if(_phaseID == 0) {
			// This order must match DrawButton's highlight checks. Tapping the current tab does
			// nothing; tapping another tab requests the mode change and saves the player data.
			Gamemode[] modestep = new Gamemode[4];
			modestep[0] = Gamemode.MenuParty;
			modestep[1] = Gamemode.MenuFight;
			modestep[2] = Gamemode.MenuBuild;
			modestep[3] = Gamemode.MenuOther;
			for(int ichk = 0; ichk < _menus.length; ichk++) {
				if(modestep[ichk] != _nowmode && RegionUtility.IsPointInRect(pt, _menus[ichk])) {
					//モードの変更
					_GaneralData._playerHoldData._playsoundID = 0;
					SetNextMode(modestep[ichk]);
					SetChangeMode(true);
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}
			}
			//クリック位置にキャラが存在するか判定する
			for(int ichk = 0; ichk < _heroregion.length; ichk++) {
				// Tapping a dead character revives it for free on the spot (life to max) and
				// queues the revival effect; a locked or living slot opens the phase 1 panel for
				// that slot.
				if(RegionUtility.IsPointInRect(pt, _heroregion[ichk])) {
					SingleCharData data = _GaneralData._playerHoldData._pinfo._chars[ichk];
					if(data._charId == -1) {
						_GaneralData._playerHoldData._playsoundID = 0;
						_nextselectSlot = ichk;
						_nextPhase = 1;
					} else if(data.IsDead()) {
						_GaneralData._playerHoldData._playsoundID = 1;
						data._life = data._maxlife;
						_nextReviveAddEffectPos = ichk;
					} else {
						_GaneralData._playerHoldData._playsoundID = 0;
						_nextselectSlot = ichk;
						_nextPhase = 1;
					}
				}
			}
			//全回復ボタンを押す
			if(RegionUtility.IsPointInRect(pt, _allHealRegion) &&
				_GaneralData._playerHoldData._pinfo.IsSpendableJewel(1L)) {
				// One jewel refills the life of every unlocked slot at once; Action then adds the
				// matching effects.
				_GaneralData._playerHoldData._pinfo.SpendJewel(1L);
				_GaneralData._playerHoldData._playsoundID = 1;
				for(int ichk = 0; ichk < _GaneralData._playerHoldData._pinfo._chars.length; ichk++) {
					if(_GaneralData._playerHoldData._pinfo._chars[ichk]._charId != -1) {
						_GaneralData._playerHoldData._pinfo._chars[ichk]._life = _GaneralData._playerHoldData._pinfo._chars[ichk]._maxlife;
					}
				}
				_isAllHeal = true;
			}
			//敵解除ボタンを押す
			if(RegionUtility.IsPointInRect(pt, _btnUnsummon) &&
					_GaneralData._playerHoldData._pinfo._nowSelectingEnemy != -1 &&
					_GaneralData._playerHoldData._pinfo.IsSpendableJewel(1L)) {
				// The jewel is spent here, and Action drops the enemy.
				_GaneralData._playerHoldData._playsoundID = 2;
				_GaneralData._playerHoldData._pinfo.SpendJewel(1L);
				_isUnsummon = true;
			}
		} else if(_phaseID == 3) {
			//輪廻転生を行う
			SingleCharData data = _GaneralData._playerHoldData._pinfo._chars[_selectSlot];
			if(RegionUtility.IsPointInRect(pt, _rebirthBack)) {
				_GaneralData._playerHoldData._playsoundID = 0;
				_nextPhase = 1;
			}
			if(RegionUtility.IsPointInRect(pt, _rebirthOK)){
				long jewelcost = data.GetGradeUpJewel();
				if(_GaneralData._playerHoldData._pinfo.IsSpendableJewel(jewelcost)) {
					//輪廻転生を行う
					_GaneralData._playerHoldData._playsoundID = 3;
					_GaneralData._playerHoldData._pinfo.SpendJewel(jewelcost);
					Rebirth(data); 
					_managerfront.AddEffect(new EffectRebirth(new Point(35, 191), _effectparts));
					_nextPhase = 1;
					_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}
			}
		} else if(_phaseID == 2) {
			//職業を選択します。
			for(int ichk = 0; ichk < _levelUpBtn.length; ichk++) {
				// Only buttons with a job (not -1) can be chosen; the choice reaches _selectClass
				// at the next Action.
				if(_newJoblists[ichk] != -1 && 
						RegionUtility.IsPointInRect(pt, _levelUpBtn[ichk])) {
					_GaneralData._playerHoldData._playsoundID = 0;
					_nextselectClass = ichk;
				}
			}
			if(RegionUtility.IsPointInRect(pt, _classbackBtn)) {
				_GaneralData._playerHoldData._playsoundID = 0;
				_nextPhase = 1;
			}
			// Confirmation uses the class committed by an earlier touch, so choosing a job and
			// confirming take two taps. The confirm rect is _backBtn, where DrawClassChangeDialog
			// draws the class-change button.
			if(_selectClass != -1) {
				//職業変更を行う
				SingleCharData data = _GaneralData._playerHoldData._pinfo._chars[_selectSlot];
				if(RegionUtility.IsPointInRect(pt, _backBtn)) {
					long jewelcost = data.GetGradeUpJewel();
					if(_GaneralData._playerHoldData._pinfo.IsSpendableJewel(jewelcost)) {
						//職業変更を行う
						_GaneralData._playerHoldData._playsoundID = 3;
						_GaneralData._playerHoldData._pinfo.SpendJewel(jewelcost);
						// Passes the chosen job together with the special effect rolled for that
						// button.
						ClassChange(_GaneralData._playerHoldData._pinfo._chars[_selectSlot],
								_newJoblists[_selectClass],_newJobsp[_selectClass]);
						_managerfront.AddEffect(new EffectClassChange(new Point(35, 191), _effectparts));
						_nextselectClass = -1;
						_nextPhase = 1;
						_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					}
				}
			}
			
		} else if(_phaseID == 1) {
			//レベルアップフェーズ
			if(RegionUtility.IsPointInRect(pt, _backBtn)) {
				// Back returns to phase 0, but the checks below still run for the same touch on
				// the slot still held in _selectSlot.
				_GaneralData._playerHoldData._playsoundID = 0;
				_nextselectSlot = -1;
				_nextPhase = 0;
			}
			if(_selectSlot != -1) {
				SingleCharData data = _GaneralData._playerHoldData._pinfo._chars[_selectSlot];
				// The large action button: unlock for a locked slot, class change or rebirth at
				// max level. Each successful branch returns, so no later check sees this touch; an
				// unaffordable press falls through.
				if(RegionUtility.IsPointInRect(pt, _classChangeBtn)) {
					if(data._charId == -1) {
						long cost = _GaneralData._playerHoldData._pinfo.GetCharUnlockCost();
						if(_GaneralData._playerHoldData._pinfo.IsSpendableGold(cost)) {
							//ゴールドの消費を行う
							_GaneralData._playerHoldData._playsoundID = 4;
							_GaneralData._playerHoldData._pinfo.SpendGold(cost);
							// Unlocking spends the gold, sets up the slot, counts job 0 in the
							// record, closes the panel and saves.
							PlayerInfo.InitalizeUnlock(
								_GaneralData._playerHoldData._pinfo._chars[_selectSlot]);
							_GaneralData._playerHoldData._recode.AddCntJob(0);
							_nextselectSlot = -1;
							_nextPhase = 0;
							_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
							
							return;
						}
					} else if(data.IsMaxLevel()) {
						// The grade-up jewels are only checked here, not spent; the rebirth or
						// class-change dialog spends them on confirm.
						long jewelcost = data.GetGradeUpJewel();
						if(_GaneralData._playerHoldData._pinfo.IsSpendableJewel(jewelcost)) {
							if(data.IsRebirthJob()) {
								_GaneralData._playerHoldData._playsoundID = 0;
								_nextPhase = 3;
								return;
							}else {
								_GaneralData._playerHoldData._playsoundID = 0;
								_nextPhase = 2;
								return;
							}
						}
					}
				}
				if(data._charId != -1) {
					//回数指定が行われたなら回数番号を変更
					int[] lvupNum = new int[4];
					lvupNum[0] = 1;
					lvupNum[1] = 5;
					lvupNum[2] = 10;
					lvupNum[3] = 50;
					
					// Sets the repeat count from the same 1, 5, 10, 50 table that DrawStatusPanel
					// uses.
					for(int ichk = 0; ichk < _multilevelupBtn.length; ichk++) {
						if(RegionUtility.IsPointInRect(pt, _multilevelupBtn[ichk])) {
							_GaneralData._playerHoldData._pinfo._levelUpNum = lvupNum[ichk];
						}
					}
				}
				if(data._charId != -1 && !data.IsMaxLevel()) {
					//それぞれのレベルアップボタンを押す
					for(int ichk = 0; ichk < _levelUpBtn.length; ichk++) {
						if(RegionUtility.IsPointInRect(pt, _levelUpBtn[ichk])) {
							int plusStat = 0;
							// Buys up to _levelUpNum levels of element ichk. Cost and max level
							// are read again before every level, so buying stops when gold runs
							// out or the cap is reached, and the remaining passes do nothing. Each
							// level adds the current level to that element's base attack before
							// the level rises, adds GetLifeAddition to max life and refills life.
							// For example, level 3 with count 5 and enough gold adds 3+4+5+6+7 =
							// 25 and ends at level 8.
							for(int ilv = 0; ilv < _GaneralData._playerHoldData._pinfo._levelUpNum; ilv++) {
								
								long cost = data.GetLevelUpMoney();
								if(_GaneralData._playerHoldData._pinfo.IsSpendableGold(cost)
										&& !data.IsMaxLevel()) {
									//ゴールドの消費を行う
									_GaneralData._playerHoldData._playsoundID = 3;
									_GaneralData._playerHoldData._pinfo.SpendGold(cost);
									data._maxlife += CharFactory.GetLifeAddition(data._charId);
									data._attackbase[ichk] += data._level;
									data._life = data._maxlife;
									plusStat += data._level;
									data._level++;
								}
							}
							//エフェクトを発生させます。
							if(0 < plusStat) {
								// The effect and the save happen only when at least one level was
								// bought; the effect shows the element and the total gained.
								_managerfront.AddEffect(new EffectLevelUp(new Point(35, 191),ichk,plusStat,_effectparts,_statusParts,_bmpNum));
								_GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
							}

						}
					}
				}
				// Tapping the upper panel area heals any hurt character to full for free, not only
				// a dead one.
				if(data._charId != -1 && RegionUtility.IsPointInRect(pt, _statusFrm) && data._life < data._maxlife) {
					//復活エフェクトを追加する
					_GaneralData._playerHoldData._playsoundID = 1;
					data._life = data._maxlife;
					_managerfront.AddEffect(
							new EffectRevival(
								new Point(32,192),
								_effectparts));
				}
			}
		}
	}
	/**
	 * Resets the character to job 0 at level 1 with all base attack cleared and no special effect,
	 * while the attack bonuses are kept and grow. Max life uses the count before the increment:
	 * count 2 gives 100 + (2+2)*10 = 140, then the count becomes 3. The speed and bonus lookups
	 * read the new _charId 0, and the bonus is multiplied by the new count + 1, which is 4 in that
	 * example.
	 */
	private void Rebirth(SingleCharData addChar) {
		//レベルリセット　ブースト分もリセットする
		addChar._level = 1;
		addChar._maxlife = 100 + (addChar._rebirthcount + addChar._rebirthcount) * 10;
		addChar._life = addChar._maxlife;
		
		addChar._rebirthcount++;
		addChar._charId = 0;
		//輪廻転生ではスキルを失う。
		addChar._specialEffect = -1;
		//ステータスの変更
		addChar._baseSpeed = CharFactory.GetBaseSpeed(addChar._charId);
		long[] bonus = CharFactory.GetCharctorBonusParam(addChar._charId);
		for(int ichk = 0; ichk < bonus.length; ichk++) {
			addChar._attackbonus[ichk] += bonus[ichk] * (addChar._rebirthcount + 1);
		}
		//攻撃力をすべてゼロに
		for(int ichk = 0; ichk < addChar._attackbase.length; ichk++) {
			addChar._attackbase[ichk] = 0L;
		}
		//レコードの更新
		_GaneralData._playerHoldData._recode.AddCntJob(0);
	}
	/**
	 * Switches to newJob at level 1 with the given special effect, keeping max life, life and base
	 * attack. The new job's bonus times (rebirth count + 1) is added on top of the existing
	 * bonuses, so bonuses build up over class changes; with rebirth count 0 the bonus is added
	 * once. The new job is counted in the record.
	 */
	private void ClassChange(SingleCharData addChar, int newJob,int spEffect) {
		//レベルリセット
		addChar._level = 1;
		addChar._charId = newJob;
		//ステータスの変更
		addChar._specialEffect = spEffect;
		addChar._baseSpeed = CharFactory.GetBaseSpeed(addChar._charId);
		long[] bonus = CharFactory.GetCharctorBonusParam(addChar._charId);
		for(int ichk = 0; ichk < bonus.length; ichk++) {
			addChar._attackbonus[ichk] += bonus[ichk] * (addChar._rebirthcount + 1);
		}
		//レコードの更新
		_GaneralData._playerHoldData._recode.AddCntJob(newJob);
	}
	/**
	 * Four 80x64 tabs along the bottom, matched by index to the modestep table in OnRelease and to
	 * the plates in DrawButton.
	 */
	Rect[] _menus = new Rect[] {
			new Rect(0,336,80,400),
			new Rect(80,336,160,400),
			new Rect(160,336,240,400),
			new Rect(240,336,320,400)
		};
	/**
	 * Fifteen 48x48 slots in a 5x3 grid, 64 px apart across and 56 px down. Index i is _chars[i],
	 * so _chars needs at least fifteen entries.
	 */
	Rect _heroregion[] = new Rect[] {
			new Rect(8,160,56,208),
			new Rect(72,160,120,208),
			new Rect(136,160,184,208),
			new Rect(200,160,248,208),
			new Rect(264,160,312,208),
			new Rect(8,216,56,264),
			new Rect(72,216,120,264),
			new Rect(136,216,184,264),
			new Rect(200,216,248,264),
			new Rect(264,216,312,264),
			new Rect(8,272,56,320),
			new Rect(72,272,120,320),
			new Rect(136,272,184,320),
			new Rect(200,272,248,320),
			new Rect(264,272,312,320)
	};
	/**
	 * Shared rect for the unlock, class-change and rebirth button that the phase 1 panels draw at
	 * (8,320).
	 */
	Rect _classChangeBtn = new Rect(8,320,312,352);
	/**
	 * In phase 1 this rect is the back button; in phase 2 the same rect confirms the class change,
	 * matching where each dialog draws its button.
	 */
	Rect _backBtn = new Rect(8,360,312,392);//ステータス画面
	Rect _classbackBtn = new Rect(232,120,312,152);//職業選択画面
	Rect _back = new Rect(8,360,312,392);
	/**
	 * Back and OK rects of the phase 3 rebirth dialog.
	 */
	Rect _rebirthBack = new Rect(168,292,312,324);
	Rect _rebirthOK = new Rect(8,292,152,324);
	/**
	 * Upper part of the phase 1 panel, y 160 to 240, where a tap heals the shown character.
	 */
	Rect _statusFrm = new Rect(0,160,320,240);
	/**
	 * Seven 40x40 buttons: element level-up buttons in phase 1 and job choices in phase 2. Index i
	 * is element i or entry i of _newJoblists and _newJobsp.
	 */
	Rect[] _levelUpBtn = new Rect[] 
			{
				new Rect(8,280,48,320),
				new Rect(52,280,92,320),
				new Rect(96,280,136,320),
				new Rect(140,280,180,320),
				new Rect(184,280,224,320),
				new Rect(228,280,268,320),
				new Rect(272,280,312,320)
			};
	/**
	 * Repeat-count buttons for 1, 5, 10 and 50 levels.
	 */
	Rect[] _multilevelupBtn = new Rect[] 
			{
				new Rect(8,112,48,152),
				new Rect(56,112,96,152),
				new Rect(104,112,144,152),
				new Rect(152,112,192,152)
			};
	/**
	 * Only Action changes the phase, by copying _nextPhase.
	 */
	public int _phaseID = 0;
	/**
	 * The _next* fields hold pending values, with -1 meaning nothing is pending; OnRelease writes
	 * them, and Action copies them into the live fields and resets them.
	 */
	public int _nextPhase = -1;
	/**
	 * Index into _chars and _heroregion of the character the dialogs show.
	 */
	public int _selectSlot = 0;
	public int _nextselectSlot = -1;
	/**
	 * Job IDs per button, rebuilt from GetClassChangeList while phase 2 is shown; -1 is an empty
	 * button.
	 */
	public int[] _newJoblists = {-1,-1,-1,-1,-1,-1,-1};
	/**
	 * Special effect per job button, rolled by CreateSpecialEffect on entering phase 2; -1 means
	 * no effect and no star.
	 */
	public int[] _newJobsp = {-1,-1,-1,-1,-1,-1,-1};
	/**
	 * Index into both job arrays, or -1 when no class is chosen.
	 */
	public int _selectClass = -1;
	public int _nextselectClass = -1;
	public int _nextReviveAddEffectPos = -1;
	public Rect _btnUnsummon = new Rect(0,56,80,88);
	public Rect _allHealRegion = new Rect(240,56,320,88);
	/**
	 * Requests set by OnRelease after spending the jewel and consumed by Action.
	 */
	public boolean _isUnsummon = false;
	public boolean _isAllHeal = false;
	StageBackGround _backPic;
	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	BackFrameParts _backFrm;
	StatusParts _statusParts;
	EnemyCharParts _enemyParts;
	PlayerCharParts _charParts;
	EffectParts _effectparts;
	SummonModeParts _summonParts;
	/**
	 * Draw paints _managerback under the dialogs and _managerfront above them; only _managerback
	 * is asked whether an attack effect is running.
	 */
	EffectManager _managerback;
	EffectManager _managerfront;
	/**
	 * Replaces the array with seven entries, one GetSpecialEffectKinds call per job button.
	 */
	private void CreateSpecialEffect() {
		_newJobsp = new int[7];
		for(int ichk = 0; ichk < _newJobsp.length; ichk++) {
			_newJobsp[ichk] = CharFactory.GetSpecialEffectKinds();
		}
	}
}
