package com.health.bplog.data;

import coroutines.Continuation;

import flow.Flow;

/**
 * Medicines and their intake records are separate kinds of entry, each with its own upsert and
 * delete.
 */
public interface MedicineDao {

    /** 薬の一覧を流す。 */
    Flow observeMedicines();

    /** すべての服用記録を流す。 */
    Flow observeIntakes();

    Object upsertMedicine(Medicine medicine, Continuation cont);

    Object deleteMedicine(Medicine medicine, Continuation cont);

    Object upsertIntake(MedicineIntake intake, Continuation cont);

    Object deleteIntake(MedicineIntake intake, Continuation cont);
}
