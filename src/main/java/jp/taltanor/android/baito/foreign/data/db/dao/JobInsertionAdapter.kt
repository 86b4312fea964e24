package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import app.master.JobEntity
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Binds one JobEntity per row; INSERT OR REPLACE means a row whose job_id already exists is
 * replaced, not duplicated.
 */
class JobInsertionAdapter(__db: RoomDatabase) : EntityInsertionAdapter<JobEntity>(__db)  {
  public override fun createQuery(): String {
    return "INSERT OR REPLACE INTO `job` (`job_id`,`job_name`,`order`) VALUES (?,?,?)"
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: JobEntity) {
    // Index 1 is the first placeholder; bind indices are 1-based and follow the column list order
    // in createQuery().
    statement.bindLong(1, entity.jobId.toLong())
    if (entity.jobName == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.jobName)
    }
    statement.bindLong(3, entity.order.toLong())
  }
}
