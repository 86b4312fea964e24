package jp.taltanor.android.baito.foreign.data.db.dao

import androidx.room.RoomDatabase
import d4.d
import app.master.JobEntity
import h4.f_2

/**
 * Binds one JobEntity per row; INSERT OR REPLACE means a row whose job_id already exists is
 * replaced, not duplicated.
 */
class JobInsertionAdapter(__db: RoomDatabase) : d(__db)  {
  public override fun c(): String {
    return "INSERT OR REPLACE INTO `job` (`job_id`,`job_name`,`order`) VALUES (?,?,?)"
  }

  public override fun e(statement: f_2, item: Any?) {
    val entity = item as JobEntity
    // Index 1 is the first placeholder; bind indices are 1-based and follow the column list order
    // in c().
    statement.T(1, entity.jobId.toLong())
    if (entity.jobName == null) {
      statement.t0(2)
    } else {
      statement.z(2, entity.jobName)
    }
    statement.T(3, entity.order.toLong())
  }
}
