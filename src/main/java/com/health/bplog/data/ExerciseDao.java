package com.health.bplog.data;

import coroutines.Continuation;

import flow.Flow;

/** 運動データベースへのアクセスをまとめたインターフェースです。 */
public interface ExerciseDao {

    /** 全ての運動記録を時間の新しい順に流す。 */
    Flow observeAll();

    /** 新規登録と更新を兼用します（同じidなら上書き）。 */
    Object upsert(Exercise item, Continuation cont);

    /** 運動記録を削除します。 */
    Object delete(Exercise item, Continuation cont);
}
