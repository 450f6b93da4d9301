/*
 * Gives named source rectangles into the sprite sheet from R.drawable.mainmenu, which the
 * constructor passes through GameSystemInfo.DecordResource to PartsBase. Each Rect is left, top,
 * right, bottom in sheet pixels, so ICON_GOLD is a 48 by 16 area. Fixed parts are public fields
 * built per instance. Indexed parts come from the getters: element and kind icons are computed as
 * 16-pixel cells from an ID, and special parameters are picked from the SP_ fields.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class StatusParts extends PartsBase {

    /**
     * Each field is a mutable Rect that any caller can read, so changing one (for example with
     * offset) moves that part for every later use of this instance.
     */
    public Rect ICON_GOLD = new Rect(0, 16, 48, 32);			/// ゴールドアイコン
    public Rect ICON_JEWEL = new Rect(0, 32, 48, 48);			/// ジュエルアイコン
    public Rect ICON_LIFE = new Rect(0, 64, 40, 80);  	/// 命アイコン小
    public Rect ICON_KIND = new Rect(0, 80, 40, 96);	/// 属性、種別の背景
    public Rect ICON_STAR = new Rect(104, 64, 120, 80); /// ★
    public Rect ICON_COST_GOLD = new Rect(120, 64, 136, 80); /// コストゴールドアイコン
    public Rect ICON_COST_JEWEL = new Rect(136, 64, 152, 80);							/// コストジュエルアイコン
    public Rect TEXT_LEVELUPCOST = new Rect(16, 32, 144, 48); 	/// LevelUp!何G
    public Rect TEXT_POWER = new Rect(48,32,96,48);				/// 力
    public Rect TEXT_LEVEL = new Rect(112, 32, 128,48);        	/// レベル
    public Rect TEXT_PLUS = new Rect(96, 32, 112,48);        	/// +
    public Rect TEXT_BAR = new Rect(128, 32, 136,48);		/// ／
    public Rect TEXT_BACK = new Rect(40,112,96,136); /// 画面に戻る
    public Rect TEXT_OK = new Rect(80, 160, 112, 184);			/// OK
    public Rect TEXT_MAX = new Rect(160, 80, 184, 96);							/// 最大
    public Rect TEXT_UNLOCK = new Rect(40, 136, 120, 160);					/// ？の部分
    public Rect TEXT_COST = new Rect(144, 16, 184, 32);										/// 金額の部分
    /**
     * An 80 by 16 frame; the two fill slices next to it are each 8 by 16.
     */
    public Rect LIFE_GAGE = new Rect(40, 80, 120, 96);		        /// 命ゲージ枠部
    public Rect LIFE_GAGE_FILL = new Rect(120, 80, 128, 96);				/// 命ゲージ中身の1pix
    public Rect LIFE_GAGE_FILL_RED = new Rect(128, 80, 136, 96);				/// 命ゲージ中身の1pix
    /**
     * The eight SP_ rectangles form one column at x 192 to 240, each 16 high, in GetSpecialPic
     * order, so the top edge is the special-parameter number times 16.
     */
    public Rect SP_MAXLV_MINUS_HIGH = new Rect(192, 0,240,16);		/// Maxレベル超高速育成
    public Rect SP_MAXLV_MINUS_LOW = new Rect(192, 16,240,32);		/// Maxレベル高速育成
    public Rect SP_MAXLV_PLUS_HIGH = new Rect(192, 32,240,48);		/// Maxレベル＋特殊パラメータ付与
    public Rect SP_MAXLV_PLUS_LOW = new Rect(192, 48,240,64);			/// Maxレベル＋特殊パラメータ小付与
    public Rect SP_ATKSPD_LOW = new Rect(192, 64,240,80);					/// 攻撃速度特殊上昇 小
    public Rect SP_ATKSPD_HIGH = new Rect(192, 80,240,96);					/// 攻撃速度特殊上昇 中
    public Rect SP_DEF_LOW = new Rect(192, 96,240,112);							/// 守備力特殊上昇 小
    public Rect SP_DEF_HIGH = new Rect(192, 112,240,128);						/// 守備力特殊上昇 中
    public Rect ENEMY_LIFE_GAGE_FRM = new Rect(72,184, 232,200);	/// DUMMY敵用命ゲージ用フレーム部分
    /**
     * Same sheet area as LIFE_GAGE_FILL_RED.
     */
    public Rect ENEMY_LIFE_GAGE = new Rect(128, 80,136,96);						/// DUMMY敵用命ゲージ
    public Rect ICON_LOCK = new Rect(0,112,40,152);						/// 南京錠
    public Rect TEXT_TAP = new Rect(136,80,160,96);							/// ↑タップ
    public Rect TEXT_CLASSCHANGE[] = new Rect[]{							/// クラスチェンジ ゴールド
            new Rect(0,96,96,112), new Rect(96,96,192,112)};				///　クラスチェンジ ジュエル
    public Rect TEXT_REBIRTH[] = new Rect[]{								/// 転生
            new Rect(120,112,176,128), new Rect(120,128,176,144)};

    public Rect TEXT_SELECTJOB = new Rect(0,160,80,176);						/// 職業を選択してください
    public Rect TEXT_JOBBONUS = new Rect(0,176,72,192);							/// 友情応援 or 愛情応援
    public Rect TEXT_BATTLEENEMY = new Rect(120,144, 224,160); /// 攻撃中
    public Rect DAILYICONX2 = new Rect(112,48,136,64); /// 因数つきのデイリーボーナスアイコン
    public Rect DAILY_TEXT = new Rect(136,48,184,56);	/// ["デイリー"]["ボーナス"] のテキスト
    /**
     * Four 8 by 8 corners of the 16 by 16 block at x 152 to 168, y 64 to 80, in the order
     * top-left, top-right, bottom-left, bottom-right.
     */
    public Rect SELECTING_FRM[] = {					/// 選択枠
            new Rect(152,64, 160,72), new Rect(160,64, 168,72),
            new Rect(152,72, 160,80), new Rect(160,72, 168,80)};
    public Rect SPD_LIFE_FRM = new Rect(144,32, 184,40);		/// スペ命ゲージ
    public Rect SPD_GAGE = new Rect(188,32, 192,40);				/// スペ命ゲージパレット
    public Rect HERO_LIFE_GAGE = new Rect(184,32, 188,40);					/// HERO命ゲージパレット(仮置きパレット)


    public StatusParts(Resources resources) {
        super(GameSystemInfo.DecordResource(resources, R.drawable.mainmenu));
    }

    /**
     * 属性アイコンの位置を取得します
     *
     * @param element 属性ID
     * @return 描画元 Rect
     */
    public Rect GetDrawElement(int element) {
        // Element icons are 16 by 16 cells in row y 48 to 64, starting at x 0; element 3 gives x
        // 48 and Rect(48, 48, 64, 64). No range check is made, so the ID must have a cell on the
        // sheet.
        final int x = 0 + (element * 16);
        return new Rect(x, 48, x + 16, 64);
    }

    /**
     * 種別アイコンの位置を取得します
     *
     * @param kindID 種別ID
     * @return 描画元 Rect
     */
    public Rect GetDrawKind(int kindID) {
        // Kind icons are 16 by 16 cells in row y 64 to 80, starting at x 40 just right of
        // ICON_LIFE; kindID 2 gives 40 + 32 = 72 and Rect(72, 64, 88, 80).
        final int y = 64;
        final int x = 40;
        return new Rect(x + (kindID * 16), y, (x + (kindID * 16) + 16), (y + 16));
    }

    /**
     * 特殊パラメータの番号から対応する矩形を取得します
     * 範囲外の番号は SP_MAXLV_MINUS_HIGH を返します
     *
     * @param spid 特殊パラメータ番号
     * @return 描画元 Rect
     */
    public Rect GetSpecialPic(int spid) {
        // The field object itself is returned, not a copy, so edits to the result change that
        // field; spid 5 gives SP_ATKSPD_HIGH at y 80 to 96.
        Rect result = SP_MAXLV_MINUS_HIGH;
        switch (spid) {
            case 0:
                result = SP_MAXLV_MINUS_HIGH;
                break;
            case 1:
                result = SP_MAXLV_MINUS_LOW;
                break;
            case 2:
                result = SP_MAXLV_PLUS_HIGH;
                break;
            case 3:
                result = SP_MAXLV_PLUS_LOW;
                break;
            case 4:
                result = SP_ATKSPD_LOW;
                break;
            case 5:
                result = SP_ATKSPD_HIGH;
                break;
            case 6:
                result = SP_DEF_LOW;
                break;
            case 7:
                result = SP_DEF_HIGH;
                break;
        }

        return result;
    }
}
