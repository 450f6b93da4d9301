/*
 * Carries one column's attack result; the constructor sets only the column and attack flag, and
 * both damages start at zero.
 */
package Effect;

public class PlayerAttackEffectParam 
{
		public long			_playerDamage	= 0;	//プレイヤーがもらったダメージ量
		public long			_enemyDamage	= 0;			//敵がもらったダメージ量
		public int			_position		= 0;		//プレイヤーの列
		public boolean		_isAttack		= false;		//実際に攻撃しているか
		
		public PlayerAttackEffectParam (int pos,boolean isAttack)
		{
			this._position = pos;
			this._isAttack = isAttack;
		}
}
