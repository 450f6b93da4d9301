/*
 * Holds the player's saved game state: gold and jewels, character slots, bonus treasure boxes,
 * four enemy slots plus a separate extra-stage enemy, stage progress and accumulated damage.
 * SaveData and LoadData write and read these through Android SharedPreferences, with keys built
 * from DATA_PREFIX, and hand each slot object its index so it can store its own fields. UpdateMain
 * is the periodic tick: it measures wall-clock time since the previous tick, lets every character
 * attack the selected enemy, adds the total to _stockDamage, then calls UpdateEnemy to replace
 * defeated, escaped or empty slots. CreateFreeStageEnemy supplies those replacements by drawing an
 * id at random from a pool that grows with progress, weekday and records. The constructor only
 * allocates arrays, so LoadData (or TreasureInitalize for the boxes) must fill their elements
 * before any update, save or slot scan touches them.
 */
package Data;

import Effect.PlayerAttackEffectParam;

import Factory.CharFactory;
import Factory.EnemyFactory;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//セーブ・ロードが必要になるデータ
//すべてここに情報を保存
public class PlayerInfo 
{
	//セーブ・ロードで使うデータ名
	public static String DATA_PREFIX = "phd";
	/**
	 * Each suffix is appended to DATA_PREFIX, so gold is stored under "phd" + "gd" = "phdgd".
	 */
	public static String DATA_GOLD = "gd";
	public static String DATA_JEWEL = "jw";
	public static String DATA_GAMESTARTTIME = "stime";
	public static String DATA_LASTTREASURE = "ltg";
	public static String DATA_LASTENEMY ="ltem";
	public static String DATA_LVUPNUM = "lvnm";
	public static String DATA_LASTSELECT = "lsts";
	public static String DATA_MAINACHIEVE = "mac";
	public static String DATA_SELECTWORLD = "wsc";
	public static String DATA_ANOTHERACHIEVE = "aac";
	/**
	 * SaveData and LoadData store _mainStageAchive under this key rather than DATA_MAINACHIEVE.
	 */
	public static String DATA_MAINACHIVE = "macv";
	public static String DATA_STOCKDAMAGE = "sd";
	
	//最大金額
	public static long MAX_GOLD = 999999999999L;
	
	
	/**
	 * AddGold caps this at MAX_GOLD, while SpendGold subtracts without a check, so callers test
	 * IsSpendableGold first.
	 */
	public long _gold ;
	public long _jewels ;
	public int _levelUpNum;
	public long _gamestartTime ;
	
	//隠し報酬最終更新時間
	public long _lastUpdateTreasure;
	
	/**
	 * Wall-clock milliseconds of the last UpdateMain, or -1 before the first tick; the gap since
	 * this time is what UpdateEnemy receives.
	 */
	public long _lastUpdateEnemy;

	//選ばれているキャラクター情報
	public SingleCharData[] _chars ;

	/**
	 * TreasureInitalize builds ten boxes, passing true for indices 0 to 4 and false for 5 to 9,
	 * while LoadData rebuilds all of them with true before loading their saved state.
	 */
	public BonusTreasureBox[] _treasureBox;

	//敵データ
	public EnemyData[]  _enemies;
	
	//エクストラデータ
	public EnemyData _anotherstage;
	
	//選ばれている敵
	public int _nowSelectingEnemy ;
	
	
	
	
	//クリアしているメインステージ番号
	public int _mainStageAchive ;
	
	/**
	 * Progress through the extra stage, kept between 0 and 10; the extra enemy's factory id is
	 * this value plus 73.
	 */
	public int _anotherStageAchive;
	
	//現在蓄積ダメージ量
	public long _stockDamage ;
	
	//選ばれている世界
	public int _world ;
	
	/**
	 * Allocated with 15 empty entries, matching the character slot count.
	 */
	public PlayerAttackEffectParam[] playerAttackInfo;
	
	//お金が足りているか check
	public boolean IsSpendableGold(long val)
	{
		// The comparison is inclusive, so spending exactly the whole balance is allowed.
		return val <= _gold;
	}
	
	//お金を消費
	public void SpendGold(long val)
	{
		_gold -= val ;
	}
	//お金を追加
	public void AddGold(long val)
	{
		_gold += val ;
		// Clamps overflow past the cap: with 999999999000 gold, AddGold(5000) gives 1000000004000,
		// which is reset to 999999999999.
		if(MAX_GOLD < _gold)
			_gold = MAX_GOLD;
	}
	
	
	//宝石が足りているか check
	public boolean IsSpendableJewel(long val)
	{
		return val <= _jewels;
	}
	
	//宝石を消費
	public void SpendJewel(long val)
	{
		_jewels -= val ;
	}
	//宝石を追加
	public void AddJewel(long val)
	{
		_jewels += val ;
		// Jewels share the gold cap.
		if(MAX_GOLD < _jewels)
			_jewels = MAX_GOLD;
	}
	
	
	//コイン1枚あたりの値段
	public long GetCoinRate()
	{
		// A fixed rate of 1000000 per coin.
		return 1000000;
	}
	
	public PlayerInfo()
	{
		_gold = 1000;
		_jewels = 0;
		_levelUpNum = 1;
		
		_gamestartTime = -1;
		_lastUpdateTreasure = -1;
		_lastUpdateEnemy = -1;
		
		// Every element starts null until LoadData creates a SingleCharData for it.
		_chars = new SingleCharData[15];

		_treasureBox = new BonusTreasureBox[10];
		
		// Slot 0 holds the main-story boss in world 0, and slots 1 to 3 hold free-stage enemies.
		_enemies = new EnemyData[4];
		
		_anotherstage = new EnemyData();
		
		// -1 means nothing is selected; otherwise this is an index into _enemies, except that 0 in
		// world 1 means _anotherstage.
		_nowSelectingEnemy = -1;
		
		_mainStageAchive = 0;
		_anotherStageAchive = 0;
		
		_stockDamage = 0;
		
		_world = 0;
		
		playerAttackInfo = new PlayerAttackEffectParam[15];
	}
	
	//隠し報酬の更新関数
	public void UpdateTreasure()
	{
		//初回起動ならカウント開始
		if(_lastUpdateTreasure == -1)
		{
			// On the first call the clock starts and the boxes are created, so every box receives
			// a timespan near zero.
			_lastUpdateTreasure = System.currentTimeMillis();
			TreasureInitalize();
		}

		//現在時間取得
		long checkTime = System.currentTimeMillis();
		
		//前回更新からの経過時間
		long timespan = checkTime - _lastUpdateTreasure;

		int ichk ;
		for (ichk = 0; ichk < _treasureBox.length; ichk++ ) 
		{
			// Each box advances by the milliseconds elapsed since the previous call.
			_treasureBox[ichk].Update(timespan);
		}
		
		
		
		// Storing the current time means the next call measures only the new interval.
		_lastUpdateTreasure = checkTime;
	}

	public void TreasureInitalize()
	{
		for( int ichk = 0; ichk < _treasureBox.length; ichk++ )
		{
			_treasureBox[ichk] =new BonusTreasureBox(ichk < 5);
		}
	}

	//データ保存
	public void SaveData(SharedPreferences.Editor pref)
	{
		// Every slot in _chars, _treasureBox and _enemies must be non-null here, because each one
		// is asked to save itself.
		String prefix = DATA_PREFIX ;
		pref.putLong(prefix+DATA_GOLD,_gold);
		pref.putLong(prefix+DATA_JEWEL,_jewels);
		pref.putLong(prefix+DATA_LASTTREASURE,_lastUpdateTreasure);
		pref.putLong(prefix+DATA_LASTENEMY,_lastUpdateEnemy);
		pref.putLong(prefix+DATA_STOCKDAMAGE,_stockDamage);
		
		
		pref.putInt(prefix+DATA_LASTSELECT,_nowSelectingEnemy);
		pref.putInt(prefix+DATA_MAINACHIVE,_mainStageAchive);
		pref.putInt(prefix+DATA_LVUPNUM,_levelUpNum);
		
		int ichk ;
		for(ichk = 0;ichk < _chars.length  ; ichk++)
		{
			_chars[ichk].SaveData(pref,ichk);
		}
		
		
		for(ichk = 0;ichk < _treasureBox.length ; ichk++)
		{
			_treasureBox[ichk].SaveData(pref,ichk);
		}	
		for(ichk = 0; ichk < _enemies.length; ichk++)
		{
			_enemies[ichk].SaveData(pref,ichk);
		}
		// The extra-stage enemy saves under index 100 instead of a slot index 0 to 3.
		_anotherstage.SaveData(pref,100);
		

		pref.putInt(prefix+DATA_SELECTWORLD,_world);
		pref.putInt(prefix+DATA_ANOTHERACHIEVE,_anotherStageAchive);
	}
	//データ読み込み
	public void LoadData(SharedPreferences pref)
	{
		String prefix = DATA_PREFIX;
		// With no saved value, gold starts at 100.
		_gold = pref.getLong(prefix+DATA_GOLD,100);
		_jewels = pref.getLong(prefix+DATA_JEWEL,0);
		_lastUpdateTreasure = pref.getLong(prefix+DATA_LASTTREASURE,-1);
		_lastUpdateEnemy = pref.getLong(prefix+DATA_LASTENEMY,-1);
		_stockDamage = pref.getLong(prefix+DATA_STOCKDAMAGE,0);
		
		_nowSelectingEnemy = pref.getInt(prefix+DATA_LASTSELECT,-1);
		
		_levelUpNum = pref.getInt(prefix+DATA_LVUPNUM,1);
		_mainStageAchive = pref.getInt(prefix+DATA_MAINACHIVE,0);

		
		int ichk ;
		for(ichk = 0;ichk < _chars.length  ; ichk++)
		{
			_chars[ichk] = new SingleCharData();
			_chars[ichk].LoadData(pref,ichk);
		}
		
		
		for(ichk = 0;ichk < _treasureBox.length ; ichk++)
		{
			// Each box is created with true, and its saved state is then loaded over it.
			_treasureBox[ichk] = new BonusTreasureBox(true);
			_treasureBox[ichk].LoadData(pref, ichk);
		}	
		for(ichk = 0; ichk < _enemies.length; ichk++)
		{
			_enemies[ichk] = new EnemyData();
			_enemies[ichk].LoadData(pref,ichk);
		}
		
		_anotherstage = new EnemyData();
		_anotherstage.LoadData(pref,100);
		
		_world = pref.getInt(prefix+DATA_SELECTWORLD,0);
		_anotherStageAchive = pref.getInt(prefix+DATA_ANOTHERACHIEVE,0);

	}
	
	//メインアップデート関数
	public void UpdateMain(RecordData rec)
	{
		// On the first tick the clock starts here, so pastTime is 0.
		if(_lastUpdateEnemy == -1)
		{
			_lastUpdateEnemy = System.currentTimeMillis();
		}
		//現在時間取得
		long nextTime = System.currentTimeMillis();
		long pastTime = nextTime - _lastUpdateEnemy;
		
		//曜日を取得
		Calendar calendar = Calendar.getInstance();
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and feeds the weekday damage
		// calculation.
		int getday = calendar.get(Calendar.DAY_OF_WEEK);
		
		
		//キャラクター一人ずつ攻撃させる
		long stkDmg = 0;
		
		for(int ichk = 0;ichk < _chars.length ; ichk++)
		{
			// Characters attack only while an enemy is selected; otherwise each one just has its
			// clock moved forward with PastTime.
			if(_nowSelectingEnemy != -1)			
			{
				//選択中のボスを取得
				EnemyData nowEnemy = _enemies[_nowSelectingEnemy] ;
				// In world 1, selection 0 targets the extra-stage enemy instead of slot 0.
				if(_world == 1 && _nowSelectingEnemy == 0)
				{
					nowEnemy = _anotherstage;
				}
				//何回攻撃したか
				int atkTime = _chars[ichk].GetAttack(nextTime, nowEnemy._lastEscapeTime,nowEnemy._enemyATK);
				
				long dmg =  _chars[ichk].GetAttackDamage(nowEnemy._DamageElements,nowEnemy._weakElement,getday);
				// The damage per hit times the number of hits is summed over all characters; for
				// example, 3 hits of 200 add 600.
				stkDmg += atkTime * dmg;
				if(0 < atkTime)
				{
					_chars[ichk]._isAttack = true;
					//金貨を攻撃時に取得するなら金を追加
					if(_chars[ichk]._charId == 3025 )
					{
						// Character id 3025 also earns gold equal to the damage it dealt, subject
						// to the MAX_GOLD cap.
						AddGold(atkTime * dmg);
					}
				}
			}
			else
			{
				_chars[ichk].PastTime(nextTime);
			}
		}

		_stockDamage += stkDmg;
		
		// UpdateEnemy receives the elapsed interval here, despite its parameter name.
		UpdateEnemy(pastTime, rec);
		
		_lastUpdateEnemy = nextTime;
		
	}
	
	
	//Enemyの補充、死亡処理
	public void UpdateEnemy(long nowTime, RecordData rec)
	{
		for(int ichk = 0; ichk < _enemies.length; ichk++)
		{
			if(ichk == 0)
			{
				// Slot 0 is managed only in world 0; in world 1 the extra stage at the end of this
				// method takes its place.
				if(_world == 0)
				{
					//まず倒された判定をしよう
					if(_enemies[ichk].IsDead())
					{
						//倒された　クリア率を上げる　次の敵を呼ぶ
						//現在選択中の場合は倒して無い
						if(_nowSelectingEnemy != ichk)
						{
							// A defeated boss counts as cleared only once it is no longer
							// selected, so a selected dead boss waits for a later tick.
							_mainStageAchive++;
							if(10 < _mainStageAchive)
							{
								_mainStageAchive = 10;
							}
							// Progress stops at 10: going from 9 to 10 leaves the slot as an empty
							// EnemyData, and no new boss is created.
							if(_mainStageAchive < 10)
							{
								_enemies[ichk] = EnemyFactory.CreateEnemy(_mainStageAchive);
							}
							else
								_enemies[ichk] = new EnemyData();
						}
					}
					else //ボスのデータか判定をしよう
					{
						// An _enemyID of -1 marks an empty slot.
						if(_enemies[ichk]._enemyID != -1)
						{
							//脱走判定取る
							_enemies[ichk].UpdateTime(nowTime);
							if(_enemies[ichk].IsEscape())
							{
								//逃げた　もう一度作ろう
								_enemies[ichk] = EnemyFactory.CreateEnemy(_mainStageAchive);
								// When the selected enemy escapes, the selection is cleared so
								// that UpdateMain stops attacking the replacement.
								if(_nowSelectingEnemy == ichk)
								{
									//選択を外す
									_nowSelectingEnemy = -1;
								}
							}
						}
						else //NO Dataの場合
						{
							if(_mainStageAchive < 10)
							{
								_enemies[ichk] = EnemyFactory.CreateEnemy(_mainStageAchive);
							}
						}						
					}
				}

			}
			else
			{
				if(_enemies[ichk]._enemyID != -1)
				{
					//まず倒された判定をしよう
					if(_enemies[ichk].IsDead())
					{

						if(_nowSelectingEnemy != ichk)
						{
							// A defeated free enemy empties its slot and sets a 300000 ms
							// (five-minute) value; the empty-slot branch below advances this
							// through UpdateTime and refills the slot once IsEscape reports true.
							_enemies[ichk]._enemyID = -1;
							_enemies[ichk]._lastEscapeTime = 5 * 60 * 1000;
						}
					}
					else
					{
						//脱走判定とろう
						_enemies[ichk].UpdateTime(nowTime);
						if(_enemies[ichk].IsEscape())
						{
							//逃げた -呼ぼう
							_enemies[ichk] = CreateFreeStageEnemy(rec);
							
							if(_nowSelectingEnemy == ichk)
							{
								//選択を外す
								_nowSelectingEnemy = -1;
							}
						}					
					}
				}
				else
				{
					//敵がいない枠の時間を進め、時間が来たら新しい敵を呼ぶ
					_enemies[ichk].UpdateTime(nowTime);
					
					if(_enemies[ichk].IsEscape())
					{
						_enemies[ichk] = CreateFreeStageEnemy(rec);
						
						if(_nowSelectingEnemy == ichk)
						{
							//選択を外す
							_nowSelectingEnemy = -1;
						}
					}
					
				}

			}
			
		}
		
		// The extra-stage enemy is ticked only while world 1 is selected.
		if(_world == 1)
		{
			if(_anotherstage.IsDead())
			{
				//deadなら作り直し
				if(_nowSelectingEnemy != 0)
				{
					_anotherStageAchive++;
					if(10 < _anotherStageAchive)
					{
						_anotherStageAchive = 10;
					}
					if(_anotherStageAchive < 10)
					{
						// The factory id is offset by 73, so progress 2 creates enemy 75.
						_anotherstage = EnemyFactory.CreateEnemy(_anotherStageAchive + 73);
					}
					else
						_anotherstage = new EnemyData();
				}
			}
			else
			{
				if(_anotherstage._enemyID != -1)
				{
					//脱走判定とろう
					_anotherstage.UpdateTime(nowTime);
					if(_anotherstage.IsEscape())
					{
						//再作成
						_anotherstage = EnemyFactory.CreateEnemy(_anotherStageAchive + 73);
						
						if(_nowSelectingEnemy == 0)
						{
							//選択を外す
							_nowSelectingEnemy = -1;
						}
					}
				}
				else
				{
					if(_anotherStageAchive < 10)
						_anotherstage = EnemyFactory.CreateEnemy(_anotherStageAchive + 73);
					
				}
				
			}
		}
	}

	
	
	//フリーステージの敵を作成する
	public void CallNewEnemy(int pos,RecordData rec)
	{
		// Replaces the slot without checking whether it is the selected one.
		_enemies[pos] = CreateFreeStageEnemy(rec);
		
	}
	
	
	public EnemyData CreateFreeStageEnemy(RecordData rec)
	{
		// Index 0 asks about the main story and index 1 about the extra stage.
		boolean isMainCleared = rec.IsClearedMain(0);
		boolean isAnotherCleared = rec.IsClearedMain(1);
		
		//曜日を取得
		Calendar calendar = Calendar.getInstance();
		int getday = calendar.get(Calendar.DAY_OF_WEEK);
		
		List<Integer> freeEnemyList = new ArrayList<Integer>();
		// Enemy 10 is added unconditionally, so the pool is never empty and the modulo below never
		// divides by zero.
		freeEnemyList.add(10);
		
		//メインステージの進行度に応じて出現する敵を追加
		if(1 <= _mainStageAchive || isMainCleared)
		{
			freeEnemyList.add(11);
			freeEnemyList.add(12);
			freeEnemyList.add(13);
		}		
		if(2 <= _mainStageAchive || isMainCleared)
		{
			freeEnemyList.add(14);
			freeEnemyList.add(15);
			freeEnemyList.add(16);
		}
		
		if(3 <= _mainStageAchive || isMainCleared)
		{
			freeEnemyList.add(17);
			freeEnemyList.add(18);
			freeEnemyList.add(20);
		}
		
		if(4 <= _mainStageAchive || isMainCleared)
		{
			freeEnemyList.add(19);
			freeEnemyList.add(21);
			freeEnemyList.add(22);
		}
		
		if(5 <= _mainStageAchive || isMainCleared)
		{
			freeEnemyList.add(23);
			freeEnemyList.add(24);
			freeEnemyList.add(26);
			freeEnemyList.add(28);
		}
		
		if(6 <= _mainStageAchive || isMainCleared)
		{
			freeEnemyList.add(25);
			freeEnemyList.add(27);
			freeEnemyList.add(29);
			freeEnemyList.add(37);
			freeEnemyList.add(36);
			freeEnemyList.add(40);
			// One extra enemy depends on the weekday, from 1 for Sunday to 7 for Saturday.
			switch(getday)
			{
			case 1:
				//日
				
				freeEnemyList.add(38);
				break;
			case 2:
				//月
				
				freeEnemyList.add(34);
				break;
			case 3:
				//火
				
				freeEnemyList.add(35);
				break;
			case 4:
				//水
				
				freeEnemyList.add(33);
				break;
			case 5:
				//木
				
				freeEnemyList.add(31);
				break;
			case 6:
				//金
				
				freeEnemyList.add(39);
				break;
			case 7:
				//土
				
				freeEnemyList.add(32);
				break;
			}
		}
		
		if(7 <= _mainStageAchive || isMainCleared)
		{
			freeEnemyList.add(30);
			freeEnemyList.add(41);
			freeEnemyList.add(42);
			freeEnemyList.add(43);
		}
		if(8 <= _mainStageAchive || isMainCleared)
		{
			freeEnemyList.add(44);
			freeEnemyList.add(45);
			freeEnemyList.add(46);
		}
		if(9 <= _mainStageAchive || isMainCleared)
		{
			freeEnemyList.add(48);
			freeEnemyList.add(49);
		}
		if(isMainCleared)
		{
			freeEnemyList.add(47);
			freeEnemyList.add(57);
			//クリア済のみ登場のモンスター
			switch(getday)
			{
			case 1:
				//日
				
				freeEnemyList.add(50);
				break;
			case 2:
				//月
				
				freeEnemyList.add(53);
				break;
			case 3:
				//火
				
				freeEnemyList.add(52);
				break;
			case 4:
				//水
				
				freeEnemyList.add(51);
				break;
			case 5:
				//木
				
				freeEnemyList.add(56);
				break;
			case 6:
				//金
				
				freeEnemyList.add(55);
				break;
			case 7:
				//土
				
				freeEnemyList.add(54);
				break;
			}
			
			long timepower = rec._maxClearTimeSpan;
			// Faster best clear times unlock more enemies; with a best time of 45 minutes, enemies
			// 58, 65, 70, 72, 59 and 71 are added, but not 69.
			if(timepower < 24L * 3600 * 1000)
				freeEnemyList.add(58);
			
			if(timepower < 6L * 3600 * 1000)
			{
				freeEnemyList.add(65);
				freeEnemyList.add(70);
				freeEnemyList.add(72);
			}

			if(timepower < 1L * 3600 * 1000)
			{
				freeEnemyList.add(59);
				freeEnemyList.add(71);
			}

			if(timepower <  30L * 60 * 1000)
			{
				freeEnemyList.add(69);
			}		
			
			//ブロンズメダル総数で敵を追加
			int medalNo = rec.GetBlonseMedalNum();
			// The medal thresholds add up: 25 medals add 66, 64 and 60.
			if(50 < medalNo)
				freeEnemyList.add(61);
			if(30 < medalNo)
				freeEnemyList.add(62);
			if(20 < medalNo)
				freeEnemyList.add(66);			
			if(10 < medalNo)
				freeEnemyList.add(64);
			if(5 < medalNo)
				freeEnemyList.add(60);			
			

			int killct = rec.GetAllEnemyKillCount();
			if(500 < killct)		
				freeEnemyList.add(63);
			if(1000 < killct)		
				freeEnemyList.add(67);
			if(1500 < killct)		
				freeEnemyList.add(68);
			
			//エクストラ解放
			if(isAnotherCleared)
			{
				freeEnemyList.add(84);
				freeEnemyList.add(83);
				
				timepower = rec._maxAnotherClearTimeSpan;
				if(timepower < 24L * 3600 * 1000)
				{
					freeEnemyList.add(85);
					freeEnemyList.add(86);
					freeEnemyList.add(87);
				}
				
				if(timepower < 6L * 3600 * 1000)
				{
					freeEnemyList.add(88);
				}
				
				if(timepower < 1L * 3600 * 1000)
				{
					freeEnemyList.add(89);
				}
				
			}
		}
		
	    // Random 0 to 999 modulo the pool size picks the entry; with 12 entries and a random value
	    // of 0.5, the index is 500 % 12 = 8.
	    return 	EnemyFactory.CreateEnemy(
				freeEnemyList.get((int)(Math.random() * 1000) % freeEnemyList.size()));
		
	}
	
	//キャラクターの開放に必要なゴールド
	public long GetCharUnlockCost()
	{
		//開放済みの枠を数える
		int unlockedCharcnt = 0;
		for(int ichk = 0; ichk < _chars.length; ichk++)
		{
			// An id of -1 marks a locked slot.
			if(_chars[ichk]._charId != -1)
				unlockedCharcnt++;
		}
		// The cost grows with the cube of the unlocked count: 3 unlocked slots cost 27 × 300 =
		// 8100, and 0 cost nothing.
		return unlockedCharcnt * unlockedCharcnt * unlockedCharcnt * 300; 
	}
	
	//スロットにキャラクターを追加するヤツ
	public static void InitalizeUnlock(SingleCharData addChar)
	{
		// Setting the id to 0 unlocks the slot, and the bonus lookup below uses this id.
		addChar._charId = 0;
		addChar._specialEffect = -1;
		addChar._rebirthcount = 0;
		
		//最大体力の実装垂れ流し
		addChar._maxlife = 10;
		addChar._life = addChar._maxlife;
				
		//ベーススピードを追加
		addChar._baseSpeed = CharFactory.GetBaseSpeed(0);
		
		//キャラクターのボーナスを加算
		long[] bonus = CharFactory.GetCharctorBonusParam(addChar._charId);
		for(int ichk = 0; ichk < bonus.length; ichk++)
		{
			// The bonuses are added to whatever the slot already holds rather than replacing it.
			addChar._attackbonus[ichk] += bonus[ichk];
		}		
		
		
	}
	
	
	
	//スロットアクション(初期化)
	public void InitalizeAction()
	{
		boolean isNoChar = true;
		for(int ichk = 0; ichk < _chars.length; ichk++)
		{
			//キャラが一人でも居るなら初期化なんかはしない
			if(_chars[ichk]._charId != -1)
				isNoChar = false;
		}
		
		if(isNoChar)
		{
			// When no slot is unlocked, slot 2 receives the first character.
			InitalizeUnlock(_chars[2]);
		}
		
		
		
	}
	
	
	//全属性で攻撃したときのダメージ量を返す
	public long GetForcePower()
	{
		long fp = 0 ;
		// Seven flags enable every element, and the weak element and day are passed as -1.
		boolean[] enableElement = {true,true,true,true,true,true,true};
		int ichk ;
		for(ichk = 0; ichk < _chars.length ; ichk++)
		{
			fp += _chars[ichk].GetAttackDamage(enableElement, -1, -1);
		}
		return fp;
	}
	
}
