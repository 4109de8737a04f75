package com.health.bplog.data;

import coroutines.Continuation;

import flow.Flow;

/** 血圧データベースへのアクセスをまとめたインターフェースです。 */
public interface BpDao {

    /** 全ての血圧記録を時間の新しい順に流す。 */
    Flow observeAll();

    /** 新規登録と更新を兼用します（同じidなら上書き）。 */
    Object upsert(BloodPressure item, Continuation cont);

    /** 血圧の記録を削除します。 */
    Object delete(BloodPressure item, Continuation cont);
}
