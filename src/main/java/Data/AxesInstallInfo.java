/*
 * Records, for one slot number, whether an app from the package list was found installed and
 * whether its bonus was already taken. Both flags are kept in SharedPreferences. CheckApkInstall
 * probes one package, chosen by index into the static list. LoadData and SaveData build keys the
 * same way, from a prefix, the slot number and a suffix, so saving and then loading with the same
 * slot restores both flags. SaveData only puts values into the editor; the caller must commit or
 * apply it.
 */
package Data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

//────────────────────────────────────────
//  AxesApkインストール記録
//────────────────────────────────────────
public class AxesInstallInfo {
//────────────────────────────────────────
//  Axesのapkパッケージ名
//────────────────────────────────────────
	public static String[] CHECK_INSTALL_APK_LIST = {
		"jp.talvavio.SoftDevelopTeam.SlotKingdom",
		"jp.talvavio.SoftDevelopTeam.Encounter",
		"jp.talvavio.SoftDevelopTeam.TapSummoner",
		"jp.talvavio.SoftDevelopTeam.UnionAttack",
		"jp.talvavio.SoftDevelopTeam.OnesideKill",
		"jp.talvavio.SoftDevelopTeam.MonsterParade",
		"jp.talvavio.SoftDevelopTeam.Power100k",
		"jp.talvavio.SoftDevelopTeam.VictoryRatio",
	};
	/////////プレフィックス
	static public String PRIFIX_APK = "apd";
	static public String PRIFIX_INSTALLED = "ins";
	static public String PRIFIX_GOTBONUS = "bns";

//────────────────────────────────────────
//  インストール済みか
//────────────────────────────────────────
	public boolean isInstalled;
//────────────────────────────────────────
//  ボーナスをもう入手済みか
//────────────────────────────────────────
	public boolean isGetBouns;

//────────────────────────────────────────
//  指定番号のapkがインストールされているか
//────────────────────────────────────────
	static public boolean CheckApkInstall(int sid , Context ctx) {
		boolean flg = true;
		try {
			// The call throws NameNotFoundException when the package is absent, so reaching the
			// return with the flag still true means it resolved. An sid outside the list throws an
			// index exception, which is not caught here.
			ctx.createPackageContext(CHECK_INSTALL_APK_LIST[sid],
					Context.CONTEXT_RESTRICTED);
		} catch (PackageManager.NameNotFoundException e) {
			flg = false;
		} catch (SecurityException f) {
			flg = false;
		}

	    return flg;
	}
//────────────────────────────────────────
//  ロード
//────────────────────────────────────────
	public void LoadData(SharedPreferences pref  , int slotpos) {
		// A null preferences object leaves both flags unchanged.
		if (pref != null) {
			// For example, slotpos 3 gives the keys "apd3ins" and "apd3bns".
			String sidprefix = PRIFIX_APK + String.valueOf(slotpos);
			isInstalled		= pref.getBoolean(sidprefix + PRIFIX_INSTALLED, false);
			isGetBouns		= pref.getBoolean(sidprefix + PRIFIX_GOTBONUS, false);
	    }

	}
//────────────────────────────────────────
//  セーブ
//────────────────────────────────────────
	public void SaveData(SharedPreferences.Editor pref , int slotpos) {
		if (pref != null) {
	        String sidprefix = PRIFIX_APK + String.valueOf(slotpos);
	        pref.putBoolean(sidprefix + PRIFIX_INSTALLED, isInstalled);
	        pref.putBoolean(sidprefix + PRIFIX_GOTBONUS, isGetBouns);
	    }

	}
}
