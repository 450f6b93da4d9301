/*
 * Holds the game's Japanese display text: dialog prompts, random tips, enemy names with summaries
 * and unlock hints, and hero class names, effects and hints for each of four ranks. Three lookup
 * methods share one character-ID scheme: the thousands part picks the rank table and the remainder
 * picks the entry in it. GetTweetText is static and builds a share message, turning an elapsed
 * time in milliseconds into day, hour, minute and second parts. GetTipText returns a random tip.
 * All the text lives in public or package-private, non-final instance fields, so each instance
 * holds its own arrays and callers may replace any string.
 */
package RenmeRix;

public class DisplayTextBase
{

	public  String TEXT_HOWTO = "このゲームの遊び方・説明";
	public  String TEXT_RESET = "メインステージを最初から遊びます。";
	public  String REBIRTH_TEXT1 = "初期クラスに戻ります。転生しますか？";
	public  String REBIRTH_TEXT2 = "(転職時に得たボーナス値は蓄積されます。)";
	public  String SUMMON_CHECK_TEXT1 = "交戦中は交換出来ません。";
	public  String SUMMON_CHECK_TEXT2 = "この魔物を召喚しますか？";

	public  String UNSUMMON_TEXT1;
	public  String UNSUMMON_TEXT2;

	public  String INIT_HELP_TEXT1 = "まずは兵士を雇いましょう！";
	public  String INIT_HELP_TEXT2 = "「LOCK」パネルをタップして「UNLOCK」してね！";

	public  String ANOTHER_CHECK = "異次元の世界に飛び込みますか？";
	public  String NORMAL_CHECK = "元の世界に戻りますか？";
	public  String WARN_CHECK = "交戦中は移動できません。";

	/**
	 * Read only by GetTipText, which picks one entry at random each call.
	 */
	String[] TIPS_TEXT = {
			"キャラクターを育てるとクラスチェンジ出来る！",
			"最大クラスをマスターすると、転生が出来るよ！",
			"敵にはダメージが通らない属性があるよ！",
			"星マークは特殊能力持ちの証！",
			"同じ敵をたくさん倒すとメダルがつく。",
			"メインステージを早く攻略すると。。。？",
			"曜日毎にしか出てこない魔物がいるらしい",
			"クラスは最大4階級まで。",
			};

	/**
	 * Lines up by position with ENEMY_SUMMARY and ENEMYHINT. For example, index 31 is the same
	 * enemy in all three, and its summary and hint both name the same weekday.
	 */
	public String[] ENEMY_NAME =
		{
			"スライム","ハイコボルド","ゴーレム","エティン","ベリアル","イフリート",
			"パズス","デュラハン","バンパイア","サタン","マタンゴ","バード","マイマイ",
			"スネーク","ゾンビ","リザード","コボルド","レイス","サハギン","トレント",
			"ハーピィ","ケンタウロス","シャドーゴーレム","ダークマウス","カトブレパス",
			"エンジェル","ウンディーネ","デスボーン","ナイトメア","キマイラ","ゴーストコロニー",
			"ドライアド","メデューサ","フロストゴーレム","ヘルボーン","フェニックス",
			"イビルツリー","ジャイアントエイプ","ユニコーン","ダークガード","ボーンドラゴン","ラヴァゴーレム",
			"スノークイーン","フォレストデビル","イビルクローク","グリフォン","ケルベロス","アビス",
			"リッチー","ブラッディウォリアー","ペガサス","ミストドラゴン","業火の魔王","がしゃどくろ",
			"幽玄石","剣の悪魔","ジャックランタン","魔王の偶像","精霊王","混沌の主","アモン",
			"死霊の王","マモン","イエティ","シームルグ","アスモデウス","リヴァイアサン","ミノタウロス",
			"ディープグリーン","真・魔王サタン","アスタロト","ベルフェゴール","ネビロス",
			"魔界カマキリ","サンダーバード","嘆きの亡霊","スキュラ","ジン","ボーンドラゴン",
			"巨悪の魔人","ベルゼブブ","カオス","終末の魔王","地獄の死神","古代の帝王","アシュラ",
			"アザゼル","アグレアス","ヘルゲート","最後の魔王"
			,
		};

	public String[] ENEMY_SUMMARY =
	{
			"魔王に憧れているスライム。弱い。",
			"コボルドの王様。毛並みが美しい。",
			"魔力で動く石の生物。重い。",
			"頭が二つある巨人。強い。",
			"魔王の一種。プライド高い。",
			"炎の精霊。とても熱い。",
			"嵐を呼ぶ魔王。性格も嵐のよう。",
			"首なし鎧。いきなり現れるらしい。",
			"吸血鬼。若い女の子の血が好き。",
			"魔界の王様。いつものラスボス。",
			"魔界のキノコ。バター焼きが美味。",
			"魔界の鳥。悪魔のエサになっている。",
			"巨大カタツムリ。気持ち悪い。",
			"巨大蛇。なんでも丸のみする。",
			"魔界の住人。たくさんいる。",
			"トカゲの王様。金持ちらしい。",
			"コボルドの戦士。凶暴。",
			"魔法が得意な霊体。",
			"海にすむ戦士。陸に上がると弱い。",
			"森の住人。フッサフサ。",
			"鳥と人間のハーフ。キレイ。",
			"馬の人間のハーフ。速い。",
			"影の巨人。神出鬼没。",
			"魔術が使える黒いネズミ。",
			"瞳を見ると石になるよ！",
			"戦いが好きな天使。",
			"水の精霊。けっこうタフ。",
			"戦う骸骨。戦闘力が高い。",
			"人々に悪夢をもたらす幻影。",
			"３つの獣の首を持つ魔物。",
			"幽霊の塊。意見が合わないらしい。",
			"植物の精霊。木曜日に出現。",
			"石の目を持つ魔女。土曜日に出現",
			"氷の巨人。水曜日に出現",
			"地獄の使者。月曜日に出現",
			"生命力の象徴。火曜日に出現",
			"たくさんの枝を持つ悪魔の樹",
			"巨大な大猿。怪力が自慢。",
			"角を持つ馬。日曜日に出現",
			"暗黒の戦士。金曜日に出現",
			"ドラゴンの亡骸。強い。",
			"火山から生れし巨人。",
			"雪の女王。性格も冷たい。",
			"樹海を体に持つ悪魔。",
			"邪悪な布。包まれたら最後。",
			"鳥と獣のハーフ。気品がある。",
			"地獄の門番。歌に弱い。",
			"その深い闇はなんでも飲み込む。",
			"賢者の亡霊。強力な魔法を使う。",
			"血が大好きな戦士。",
			"翼が美しい白馬。日曜日に出現。",
			"霧の龍。水曜日に出現",
			"炎の力を得た魔王。火曜日に出現",
			"大きな骸骨の妖怪。月曜日に出現",
			"命が宿った神の石。土曜日に出現",
			"刃の鎧を纏いし戦士。金曜日に出現",
			"カボチャの悪魔。木曜日に出現",
			"魔王が宿る像。",
			"すべての源の王。",
			"白と黒の狭間に住む強大な敵。",
			"地獄の炎を纏う悪魔。",
			"悪霊を従える霊界の王。",
			"強欲の象徴の悪魔。お金大好き。",
			"冬山の巨獣。力強い",
			"翼をもつ大蛇。魔法も使える。",
			"怒りの象徴の魔王。強いぞ！",
			"海の王様。なんでも食べちゃう",
			"人間と牛のハーフ。超怪力。",
			"深い森の闇に溶け込む悪魔。",
			"魔王の真の姿。倒せた君は凄い！",
			"強大な力を持つ悪魔。",
			"不浄を司る悪魔。こう見えて賢い。",
			"戦場に名を轟かせる魔界の軍師。",
			"魔界に住まうカマキリ。",
			"雷を身にまとった鳥。",
			"死の後悔を嘆く悪霊。",
			"下半身が蛇の女性。",
			"魔の瘴気にむしばまれた風の精霊。",
			"魔界に住まう龍の亡骸。",
			"魔界の住人。すごくタフ",
			"赤い点はハエの目だよ！",
			"なんでものみ込む混沌。",
			"世界の終末を作り出す魔王",
			"冥界の使者。死へといざなう。",
			"古い時代の王のミイラ。",
			"三つの顔と六つの手を持つ。",
			"その黒い姿は見る者を絶望させる。",
			"強大な魔力で龍をも従える。",
			"地獄への入り口。いらっしゃい。",
			"ゲームの終わりへといざなう魔王。",
		};


	/**
	 * Placeholder entries are shown for enemies with no stated unlock condition. The rest give a
	 * weekday, a clear-time goal, a medal or kill count, or an other-world condition.
	 */
	public String[] ENEMYHINT =
	{
			"？？？","？？？","？？？","？？？","？？？","？？？",
			"？？？","？？？","？？？","？？？","？？？","？？？",
			"？？？","？？？","？？？","？？？","？？？","？？？",
			"？？？","？？？","？？？","？？？","？？？","？？？",
			"？？？","？？？","？？？","？？？","？？？","？？？",
			"？？？","木曜日に出現","土曜日に出現","水曜日に出現","月曜日に出現","火曜日に出現",
			"？？？","？？？","日曜日に出現","金曜日に出現","？？？","？？？","？？？","？？？",
			"？？？","？？？","？？？","？？？","？？？","？？？","日曜日に出現。","水曜日に出現","火曜日に出現",
			"月曜日に出現","土曜日に出現","金曜日に出現","木曜日に出現","？？？",
			"１日以内にゲームクリア","１時間以内にゲームクリア","メダルを10枚集める","メダルを50枚集める","メダルを30枚集める","魔物を500体倒す",
			"メダルを20枚集める","６時間以内にゲームクリア","メダルを10枚集める","魔物を1000体倒す","魔物を1500体倒す",
			"３０分以内にゲームクリア","６時間以内にゲームクリア","１時間以内にゲームクリア","６時間以内にゲームクリア",
			"アナザーワールドに出現","アナザーワールドに出現","アナザーワールドに出現","アナザーワールドに出現","アナザーワールドに出現","アナザーワールドに出現","アナザーワールドに出現","アナザーワールドに出現","アナザーワールドに出現","アナザーワールドに出現",
			"アナザーワールドをクリア","アナザーワールドをクリア",
			"１日以内にアナザークリア","１日以内にアナザークリア","１日以内にアナザークリア",
			"６時間以内にアナザークリア","１時間以内にアナザークリア",
	};


	/**
	 * Rank 0 has a single class, and the lookup methods always use index 0 for it.
	 */
	String[] HERONAME_FIRST =
	{
			"一般市民"
	};

	/**
	 * Ranks 1 and 2 have seven classes each, and the matching effect arrays hold seven entries in
	 * the element order fire, water, wood, earth, metal, light, dark. A sub-ID for these ranks
	 * must be 0 to 6.
	 */
	String[] HERONAME_SECOND =
	{
			"術士","船員","弓手","槍手","剣士","教徒","黒子"
	};

	String[] HERONAME_THIRD =
	{
			"魔術師","海賊","狩人","突撃兵","戦士","僧侶","呪術士"
	};

	/**
	 * Holds 35 names, and HEROEFFECT_FOURTH and HEROHINT_FOURTH use the same positions 0 to 34. A
	 * rank-3 sub-ID outside that range throws ArrayIndexOutOfBoundsException.
	 */
	String[] HERONAME_FOURTH =
	{
			"大魔導","船長","千里眼","突撃隊長","戦士長","大僧正","死霊術士","魔法剣士","魔法銃士",
			"原始戦士","騎士","破壊王","陰陽師","暗黒戦士","賢者","潜水士","吟遊詩人","龍騎士",
			"勇者","大司祭","忍者","業火術士","匠","冒険王","獣王","大商人","僧兵長","殺人鬼",
			"道化師","海王","スナイパー","鉄球隊長","聖戦士","破戒僧","侍",

	};


	String[] HEROEFFECT_FIRST =
	{
			"特になし",
	};

	String[] HEROEFFECT_SECOND =
	{
			" 火 攻撃力 + 20%",
			" 水 攻撃力 + 20%",
			" 木 攻撃力 + 20%",
			" 土 攻撃力 + 20%",
			" 金 攻撃力 + 20%",
			" 光 攻撃力 + 20%",
			" 闇 攻撃力 + 20%",
	};

	String[] HEROEFFECT_THIRD =
	{
			" 火 攻撃力 + 25%",
			" 水 攻撃力 + 25%",
			" 木 攻撃力 + 25%",
			" 土 攻撃力 + 25%",
			" 金 攻撃力 + 25%",
			" 光 攻撃力 + 25%",
			" 闇 攻撃力 + 25%",
	};

	String[] HEROEFFECT_FOURTH =
	{
			"火 攻撃力 + 30%",					//0
			"水 攻撃力 + 30%",					//1
			"木 攻撃力 + 30%",					//2
			"土 攻撃力 + 30%",					//3
			"金 攻撃力 + 30%",					//4
			"光 攻撃力 + 30%",					//5
			"闇 攻撃力 + 30%",					//6
			"火 金 攻撃力 +25%",					//7
			"火 木 攻撃力 +25%",					//8
			"木 攻撃力 + 10% 攻撃速度10%減",		//9
			"土 攻撃力 + 10% 被ダメージ10%減",	//10
			"金 攻撃力 + 50% 火 攻撃力 -20%",	//11
			"光 闇 攻撃力+25%",					//12
			"被ダメージ20%減",					//13
			"全属性 攻撃力 +5%",					//14
			"水 攻撃力 + 10% 被ダメージ10%減",	//15
			"光 木 攻撃力 +25%",				//16
			"火 土 攻撃力 +25%",				//17
			"攻撃速度10%減 被ダメージ10%減",		//18
			"光 攻撃力 + 50% 闇 攻撃力 -20%", 	//19
			"攻撃速度 20%減",					//20
			"炎 攻撃力 + 50% 水 攻撃力 - 20%",	//21
			"水 攻撃力 + 25% 火 攻撃力 + 25%",	//22
			"全属性 攻撃力 + 10% 被ダメージ+20%",		//23
			"土 攻撃力 50%  水 攻撃力 -20%",					//24
			"攻撃時獲得金額2倍(この部隊のみ)",		//25
			"攻撃速度30%減 受ダメージ10%増",				//26
			"闇 攻撃力50% 攻撃速度10%増",		//27
			"防御属性無視攻撃：炎 / 金",		//28
			"防御属性無視攻撃：水 / 炎",		//29
			"防御属性無視攻撃：木 / 土",		//30
			"防御属性無視攻撃：土 / 水",		//31
			"防御属性無視攻撃：金 / 木",		//32
			"防御属性無視攻撃：光 / 闇",		//33
			"防御属性無視攻撃：闇 / 光",		//34
	};


	/**
	 * Each entry is the evolution hint for the rank-3 class at the same index in HERONAME_FOURTH.
	 */
	String[] HEROHINT_FOURTH =
	{
			"魔法使い系から進化",					//0
			"海の男系から進化%",					//1
			"弓手系から進化",					//2
			"槍手系から進化",					//3
			"剣士系から進化",					//4
			"僧侶系から進化",					//5
			"黒子系から進化",					//6
			"炎に剣が交わる時あらわれる",			//7
			"水に木が交わる時あらわれる",			//8
			"木を極めしときあらわれる",				//9
			"土に剣が交わる時あらわれる",			//10
			"剣を極めしときあらわれる",				//11
			"光に闇が交わる時あらわれる",			//12
			"闇に剣が交わる時あらわれる",			//13
			"炎に水が交わる時あらわれる%",			//14
			"水を極めるときあらわれる",				//15
			"木に光が交わる時あらわれる",			//16
			"土に炎が交わる時あらわれる",			//17
			"剣に光と闇が加わるとあらわれる",		//18
			"光を極めるとあらわれる",				//19
			"闇に水が交わる時あらわれる",			//20
			"炎を極める時あらわれる",				//21
			"水に炎が交わる時あらわれる",			//22
			"木に土が交わる時あらわれる",			//23
			"土を極める時あらわれる",				//24
			"剣を極める時あらわれる",				//25
			"光に剣が交わる時あらわれる",			//26
			"闇を極める時あらわれる",				//27
			"炎に金が交わる時あらわれる",			//28
			"水に炎が交わる時あらわれる",			//29
			"木に土が交わる時あらわれる",			//30
			"土に水が交わる時あらわれる",			//31
			"金に木が交わる時あらわれる",			//32
			"光に闇が交わる時あらわれる",			//33
			"闇に光が交わる時あらわれる",			//34
	};

	/**
	 * Turns a character ID into its class name. For example, 3012 gives rank 3, sub 12, so it
	 * returns HERONAME_FOURTH[12]. Any rank other than 0 to 3 falls back to the rank-0 name.
	 */
	public String GetCharName(int charID)
	{
		// Integer division truncates toward zero, so small negative IDs such as -5 land in rank 0,
		// while -1500 gives rank -1 and reaches the default case.
		int rankID = charID / 1000;
		int subID = charID % 1000;
		String s;
		switch(rankID)
		{
		case 0:
			// Rank 0 ignores subID, so any ID from 0 to 999 gives the same name.
			s = HERONAME_FIRST[0];
			break;
		case 1:
			s = HERONAME_SECOND[subID];
			break;
		case 2:
			s = HERONAME_THIRD[subID];
			break;
		case 3:
			s = HERONAME_FOURTH[subID];
			break;
		default:
			s = HERONAME_FIRST[0];
			break;
		}
		return s;
	}

	/**
	 * Only rank-3 classes have a hint. Every other rank, including unknown ones, returns an empty
	 * string rather than null.
	 */
	public String GetCharHint(int charID)
	{
		int rankID = charID / 1000;
		int subID = charID % 1000;
		String s;
		switch(rankID)
		{
		case 0:
			s = "";
			break;
		case 1:
			s = "";
			break;
		case 2:
			s = "";
			break;
		case 3:
			s = HEROHINT_FOURTH[subID];
			break;
		default:
			s = "";
			break;
		}
		return s;
	}

	/**
	 * Decodes the ID the same way as GetCharName and reads the effect array for the matching rank.
	 * Unknown ranks get the rank-0 text.
	 */
	public  String GetCharSpecialEffectText(int charID)
	{
		int rankID = charID / 1000;
		int subID = charID % 1000;
		String s;
		switch(rankID)
		{
		case 0:
			s = HEROEFFECT_FIRST[0];
			break;
		case 1:
			s = HEROEFFECT_SECOND[subID];
			break;
		case 2:
			s = HEROEFFECT_THIRD[subID];
			break;
		case 3:
			s = HEROEFFECT_FOURTH[subID];
			break;
		default:
			s = HEROEFFECT_FIRST[0];
			break;
		}
		return s;
	}

	/**
	 * A spantime of exactly -1 means there is no clear time, and the message leaves the time out.
	 */
	public static String GetTweetText(long pow, long spantime) {
		String s;
		if(spantime == -1) s = "ブレイブマーチ：我が軍の兵力は" + String.valueOf(pow) + "ですぞ！https://play.google.com/store/apps/details?id=com.example.game";
		else
		{
			long stockTime = spantime;
			// spantime is in milliseconds. For example, 90061000 gives 1 day (86400000), leaving
			// 3661000, which gives 1 hour, then 1 minute, then 1 second. The result is 1日1時1分1秒.
			long timeday = stockTime / (24 * 60 * 60 * 1000);
			stockTime = stockTime % (24 * 60 * 60 * 1000);

			long timehour = stockTime / (3600 * 1000);
			stockTime = stockTime % (3600 * 1000);

			long timemin = stockTime / 60000;
			long timesec = (stockTime % 60000) / 1000;

			String timeText = "";
			// Parts equal to zero are skipped, so 3600000 shows only 1時. Any span under one
			// second, or any negative value other than -1, leaves timeText empty.
			if(0 < timeday) timeText += String.valueOf(timeday) + "日";
			if(0 < timehour) timeText += String.valueOf(timehour) + "時";
			if(0 < timemin) timeText += String.valueOf(timemin) + "分";
			if(0 < timesec) timeText += String.valueOf(timesec) + "秒";

			s = "ブレイブマーチ：我が軍の兵力は" + String.valueOf(pow) + "ですぞ！(ゲームクリアタイム：" + timeText + ") https://play.google.com/store/apps/details?id=com.example.game";
		}

		return s;
	}

	public String GetTipText()
	{
		int cnt = TIPS_TEXT.length;
		// Math.random returns a value in [0, 1), so the product stays below cnt. The check on the
		// next line still forces index 0 if it ever reaches cnt.
		int rtnCnt = (int) (Math.random() * cnt);
		if(cnt <= rtnCnt) rtnCnt = 0;
		return TIPS_TEXT[rtnCnt];
	}
}
