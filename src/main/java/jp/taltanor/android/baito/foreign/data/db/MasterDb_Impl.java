/*
 * Describes a 29-table SQLite schema of ordered lookup lists to Room. It creates each table with
 * an index on its order column, checks an existing file against the same layout, clears or drops
 * every table, and hands out two lazily built DAOs. Room calls createOpenHelper first; its
 * delegate runs createAllTables on a new file, dropAllTables on destructive recreation,
 * onValidateSchema to confirm the layout after migrations, and onOpen on each open. TABLE_NAMES,
 * the invalidation tracker list, the CREATE statements and the validation blocks all name the same
 * tables, so a schema change must update all four together.
 */
package jp.taltanor.android.baito.foreign.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.util.HashMapFiller;
import app.util.TextBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jp.taltanor.android.baito.foreign.data.db.dao.MasterDao;
import jp.taltanor.android.baito.foreign.data.db.dao.MasterDataDaoImpl;
import jp.taltanor.android.baito.foreign.data.db.dao.MasterStationDao;
import jp.taltanor.android.baito.foreign.data.db.dao.StationMasterDao;

/**
 * Concrete database for MasterDb. Each override supplies one thing Room asks for: the open helper
 * with its schema callbacks, the invalidation tracker, migration and type-converter metadata, and
 * the DAO instances built on demand.
 */
public final class MasterDb_Impl extends MasterDb {
    /**
     * Cached DAO, null until masterDao() first runs. It is volatile so that a thread reading it as
     * non-null outside the lock also sees a fully constructed object.
     */
    public volatile MasterDataDaoImpl _masterDao;
    /**
     * Cached station DAO, filled once by masterStationDao(). The field has the StationMasterDao
     * type but is returned through the MasterStationDao interface.
     */
    public volatile StationMasterDao _masterStationDao;

    /**
     * Every table of the schema, for clearing and dropping them all.
     */
    private static final String[] TABLE_NAMES = {"distance", "japanese_level", "area", "prefecture", "apply_city", "city", "section", "spot", "occupation1", "occupation2", "occupation3", "employee", "salary_kind", "salary", "shift_high", "shift", "period", "working_timezone", "popular", "experience", "carrier", "holiday", "access", "welfare", "job", "station_prefecture", "station_company", "station_line", "station"};

    /**
     * Deletes every row from every table in TABLE_NAMES and keeps the tables, indexes and
     * room_master_table. assertNotMainThread throws on the UI thread unless the database was built
     * to allow main-thread queries.
     */
    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        // Getting the writable database opens the file if it is not open yet, which can first run
        // the create, migrate and open callbacks of the delegate below.
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // A single transaction covers all 29 deletes. If any DELETE throws,
            // setTransactionSuccessful is skipped and the rows of every table come back, so tables
            // are not left partly cleared.
            beginTransaction();
            for (String table : TABLE_NAMES) {
                // Names come only from the private constant array, never from callers, and use the
                // same backtick quoting as the CREATE statements. A DELETE with no WHERE clause
                // removes every row of that table.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // Reached only after the loop has finished without an exception, so a commit happens
            // only when every table was emptied.
            setTransactionSuccessful();
        } finally {
            // endTransaction runs on both paths. Without the success mark it rolls back, and the
            // exception from the failed DELETE still reaches the caller.
            endTransaction();
        }
    }

    /**
     * Room uses this tracker to learn which tables a write changed, so observers of queries on
     * those tables are told to refresh. The tables passed here are the only ones it watches.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty because no table here is a full-text table with shadow tables whose changes would
        // need to map to a parent name.
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        // Empty because the schema declares no views, so no view name has to be linked to the
        // tables it reads.
        Map<String, Set<String>> _viewTables = new HashMap<>(0);

        // Lists the same 29 names in the same order as TABLE_NAMES. A table created in
        // createAllTables but left out here would still be written, but its observers would not be
        // notified.
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "distance", "japanese_level", "area", "prefecture", "apply_city", "city", "section", "spot", "occupation1", "occupation2", "occupation3", "employee", "salary_kind", "salary", "shift_high", "shift", "period", "working_timezone", "popular", "experience", "carrier", "holiday", "access", "welfare", "job", "station_prefecture", "station_company", "station_line", "station");
    }

    /**
     * Wraps the schema callbacks in Room's RoomOpenHelper, then asks the configured factory for
     * the SQLite helper, with that object as its callback. The identity hash given to
     * RoomOpenHelper must equal the one createAllTables stores in room_master_table. Otherwise an
     * existing file fails Room's identity check when it is opened.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 2 passed to the delegate is the schema version. A file recorded at another version
        // must go through migrations, or through destructive recreation, before the tables are
        // used.
        RoomOpenHelper _openHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
                // Room calls this when it recreates the database destructively, and then calls
                // createAllTables. IF EXISTS lets the loop run on a file that lacks some of the
                // tables without throwing.
                @Override
                public final void dropAllTables(SupportSQLiteDatabase _db) {
                    for (String table : TABLE_NAMES) {
                        // Dropping a table also drops its indexes, so the order indexes from
                        // createAllTables need no separate DROP INDEX.
                        _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                    }
                }

                // Runs after createAllTables on a newly made file. It inserts no rows, so every
                // list table starts empty until the app fills it.
                @Override
                public final void onCreate(SupportSQLiteDatabase _db) {
                }

                // Runs each time a connection is opened, after any creation or migration has
                // finished.
                @Override
                public final void onOpen(SupportSQLiteDatabase _db) {
                    // Stores the open handle in the inherited field that other inherited database
                    // calls read. The tracker is then set up on this same connection so that
                    // changes made through it can be reported.
                    mDatabase = _db;
                    internalInitInvalidationTracker(_db);
                }

                // Builds the whole schema on an empty file. Statements go to HashMapFiller.execute
                // four at a time: 15 calls carry 29 CREATE TABLE statements, 29 CREATE INDEX
                // statements and the two room_master_table statements. IF NOT EXISTS lets the
                // statements run again after a partial or destructive rebuild without failing.
                @Override
                public final void createAllTables(SupportSQLiteDatabase _db) {
                    // distance uses its integer value as the key. In japanese_level, title and
                    // subtitle default to empty text, so an INSERT that leaves them out still
                    // meets NOT NULL. Each table gets an index on order for sorted listing.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `distance` (`distance_value` INTEGER NOT NULL, `distance_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`distance_value`))",
                            "CREATE INDEX IF NOT EXISTS `index_distance_order` ON `distance` (`order`)",
                            "CREATE TABLE IF NOT EXISTS `japanese_level` (`japanese_level_id` INTEGER NOT NULL, `japanese_level_name` TEXT NOT NULL, `japanese_level_title` TEXT NOT NULL DEFAULT '', `japanese_level_subtitle` TEXT NOT NULL DEFAULT '', `order` INTEGER NOT NULL, PRIMARY KEY(`japanese_level_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_japanese_level_order` ON `japanese_level` (`order`)");
                    // area has a text key. Each prefecture row names its area through area_id. The
                    // index on (area_id, order) lets SQLite find one area's prefectures already in
                    // display order.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `area` (`area_id` TEXT NOT NULL, `area_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`area_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_area_order` ON `area` (`order`)",
                            "CREATE TABLE IF NOT EXISTS `prefecture` (`prefecture_id` TEXT NOT NULL, `prefecture_name` TEXT NOT NULL, `area_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`prefecture_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_prefecture_area_id_order` ON `prefecture` (`area_id`, `order`)");
                    // apply_city and city have the same columns (a city_id key, prefecture_id and
                    // order) but are separate tables. Each has its own index, on (prefecture_id,
                    // order).
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `apply_city` (`city_id` TEXT NOT NULL, `city_name` TEXT NOT NULL, `prefecture_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`city_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_apply_city_prefecture_id_order` ON `apply_city` (`prefecture_id`, `order`)",
                            "CREATE TABLE IF NOT EXISTS `city` (`city_id` TEXT NOT NULL, `city_name` TEXT NOT NULL, `prefecture_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`city_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_city_prefecture_id_order` ON `city` (`prefecture_id`, `order`)");
                    // section points to a city through city_id, and spot points to a section
                    // through section_id. There is no FOREIGN KEY clause, so SQLite does not check
                    // that those ids exist.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `section` (`section_id` TEXT NOT NULL, `section_name` TEXT NOT NULL, `city_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`section_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_section_city_id_order` ON `section` (`city_id`, `order`)",
                            "CREATE TABLE IF NOT EXISTS `spot` (`spot_id` TEXT NOT NULL, `spot_name` TEXT NOT NULL, `section_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`spot_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_spot_section_id_order` ON `spot` (`section_id`, `order`)");
                    // occupation1 is the top level of a three-table list. occupation2 rows name
                    // their parent in occupation1_id and are indexed by that parent and order.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `occupation1` (`occupation1_id` TEXT NOT NULL, `occupation1_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`occupation1_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_occupation1_order` ON `occupation1` (`order`)",
                            "CREATE TABLE IF NOT EXISTS `occupation2` (`occupation2_id` TEXT NOT NULL, `occupation2_name` TEXT NOT NULL, `occupation1_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`occupation2_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_occupation2_occupation1_id_order` ON `occupation2` (`occupation1_id`, `order`)");
                    // occupation3 rows name their parent in occupation2_id. employee, like
                    // distance, has an INTEGER key rather than text.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `occupation3` (`occupation3_id` TEXT NOT NULL, `occupation3_name` TEXT NOT NULL, `occupation2_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`occupation3_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_occupation3_occupation2_id_order` ON `occupation3` (`occupation2_id`, `order`)",
                            "CREATE TABLE IF NOT EXISTS `employee` (`employee_id` INTEGER NOT NULL, `employee_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`employee_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_employee_order` ON `employee` (`order`)");
                    // salary is the only table with a two-column key, (salary_kind_id, salary_id).
                    // For example, rows ('A','1') and ('B','1') can both exist, but a second
                    // ('A','1') breaks the key.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `salary_kind` (`salary_kind_id` TEXT NOT NULL, `salary_kind_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`salary_kind_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_salary_kind_order` ON `salary_kind` (`order`)",
                            "CREATE TABLE IF NOT EXISTS `salary` (`salary_id` TEXT NOT NULL, `salary_name` TEXT NOT NULL, `salary_kind_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`salary_kind_id`, `salary_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_salary_salary_kind_id_order` ON `salary` (`salary_kind_id`, `order`)");
                    // shift_high and shift have the same columns with INTEGER shift_id keys. Each
                    // table still needs its own index name, because index names are shared across
                    // the whole database file.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `shift_high` (`shift_id` INTEGER NOT NULL, `shift_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`shift_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_shift_high_order` ON `shift_high` (`order`)",
                            "CREATE TABLE IF NOT EXISTS `shift` (`shift_id` INTEGER NOT NULL, `shift_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`shift_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_shift_order` ON `shift` (`order`)");
                    // period and working_timezone follow the plain layout of an integer id, a name
                    // and an order.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `period` (`period_id` INTEGER NOT NULL, `period_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`period_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_period_order` ON `period` (`order`)",
                            "CREATE TABLE IF NOT EXISTS `working_timezone` (`working_timezone_id` INTEGER NOT NULL, `working_timezone_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`working_timezone_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_working_timezone_order` ON `working_timezone` (`order`)");
                    // popular and experience use the same plain layout of an integer key, a name
                    // and an indexed order column.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `popular` (`popular_id` INTEGER NOT NULL, `popular_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`popular_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_popular_order` ON `popular` (`order`)",
                            "CREATE TABLE IF NOT EXISTS `experience` (`experience_id` INTEGER NOT NULL, `experience_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`experience_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_experience_order` ON `experience` (`order`)");
                    // carrier and holiday use the same plain layout of an integer key, a name and
                    // an indexed order column.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `carrier` (`carrier_id` INTEGER NOT NULL, `carrier_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`carrier_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_carrier_order` ON `carrier` (`order`)",
                            "CREATE TABLE IF NOT EXISTS `holiday` (`holiday_id` INTEGER NOT NULL, `holiday_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`holiday_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_holiday_order` ON `holiday` (`order`)");
                    // access and welfare use the same plain layout of an integer key, a name and
                    // an indexed order column.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `access` (`access_id` INTEGER NOT NULL, `access_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`access_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_access_order` ON `access` (`order`)",
                            "CREATE TABLE IF NOT EXISTS `welfare` (`welfare_id` INTEGER NOT NULL, `welfare_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`welfare_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_welfare_order` ON `welfare` (`order`)");
                    // job closes the integer-keyed lists. station_prefecture starts the four
                    // station tables, whose columns are named id and name instead of carrying the
                    // table name as a prefix.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `job` (`job_id` INTEGER NOT NULL, `job_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`job_id`))",
                            "CREATE INDEX IF NOT EXISTS `index_job_order` ON `job` (`order`)",
                            "CREATE TABLE IF NOT EXISTS `station_prefecture` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                            "CREATE INDEX IF NOT EXISTS `index_station_prefecture_order` ON `station_prefecture` (`order`)");
                    // station_company points to a station_prefecture through prefecture_id, and
                    // station_line points to a company through company_id. Each is indexed by its
                    // parent column and order.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `station_company` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `prefecture_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                            "CREATE INDEX IF NOT EXISTS `index_station_company_prefecture_id_order` ON `station_company` (`prefecture_id`, `order`)",
                            "CREATE TABLE IF NOT EXISTS `station_line` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `company_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                            "CREATE INDEX IF NOT EXISTS `index_station_line_company_id_order` ON `station_line` (`company_id`, `order`)");
                    // station points to a line through line_id. The last two statements create
                    // room_master_table and store the schema's identity hash. INSERT OR REPLACE on
                    // a fixed id keeps a single row, so running them again overwrites that row
                    // instead of adding another.
                    HashMapFiller.execute(_db,
                            "CREATE TABLE IF NOT EXISTS `station` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `line_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                            "CREATE INDEX IF NOT EXISTS `index_station_line_id_order` ON `station` (`line_id`, `order`)",
                            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '638a87a34be0d60a25b50ef5a6743077')");
                }

                // Checks each table in TABLE_NAMES order. For every table it builds the expected
                // TableInfo from columns, a foreign-key set and indices, reads the actual one with
                // TableInfo.read, and returns an invalid result at the first difference. Only one
                // table is named per failure. Room turns an invalid result into an exception, so
                // the database does not open with a wrong layout.
                @Override
                public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                    // The capacity matches the three columns. Columns are keyed by name, so the
                    // order of the put calls does not affect the comparison.
                    HashMap<String, TableInfo.Column> _columnsDistance = new HashMap<>(3);
                    // Arguments are the column name, the declared type, the NOT NULL flag, the
                    // column's position in the primary key (1 for a sole key column, 0 for a
                    // column outside the key), and the SQL default text, which is null when there
                    // is none.
                    _columnsDistance.put("distance_value", new TableInfo.Column("distance_value", "INTEGER", true, 1, (String) null, 1));
                    _columnsDistance.put("distance_name", new TableInfo.Column("distance_name", "TEXT", true, 0, (String) null, 1));
                    // Adds the "order" column to the map and yields the table's (empty) foreign key set
                    HashSet _foreignKeysDistance = HashMapFiller.putColumn(_columnsDistance, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesDistance = new HashSet<>(1);
                    // The index is marked not unique, and its column list and sort-order list line
                    // up position by position. Name, columns and orders must all match
                    // index_distance_order as created above.
                    _indicesDistance.add(new TableInfo.Index("index_distance_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoDistance = new TableInfo("distance", _columnsDistance, _foreignKeysDistance, _indicesDistance);
                    // Reads the columns, foreign keys and created indexes of the live table. A
                    // table that does not exist reads back with no columns, so it fails the
                    // comparison below.
                    TableInfo _existingDistance = TableInfo.read(_db, "distance");
                    if (!_infoDistance.equals(_existingDistance)) {
                        // The message names the table and an entity class, then prints the
                        // expected and found descriptions, so the differing column or index shows
                        // in the exception Room raises.
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("distance(jp.taltanor.android.baito.foreign.data.db.entity.DistanceEntity).\n Expected:\n", _infoDistance, "\n Found:\n", _existingDistance));
                    }
                    // The capacity of five covers the key, the name, the title, the subtitle and
                    // order.
                    HashMap<String, TableInfo.Column> _columnsJapaneseLevel = new HashMap<>(5);
                    _columnsJapaneseLevel.put("japanese_level_id", new TableInfo.Column("japanese_level_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsJapaneseLevel.put("japanese_level_name", new TableInfo.Column("japanese_level_name", "TEXT", true, 0, (String) null, 1));
                    // The default is the SQL literal '' with its quotes, to match DEFAULT '' in
                    // the CREATE statement. Leaving it null would make this column differ from the
                    // created table.
                    _columnsJapaneseLevel.put("japanese_level_title", new TableInfo.Column("japanese_level_title", "TEXT", true, 0, "''", 1));
                    _columnsJapaneseLevel.put("japanese_level_subtitle", new TableInfo.Column("japanese_level_subtitle", "TEXT", true, 0, "''", 1));
                    HashSet _foreignKeysJapaneseLevel = HashMapFiller.putColumn(_columnsJapaneseLevel, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesJapaneseLevel = new HashSet<>(1);
                    _indicesJapaneseLevel.add(new TableInfo.Index("index_japanese_level_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoJapaneseLevel = new TableInfo("japanese_level", _columnsJapaneseLevel, _foreignKeysJapaneseLevel, _indicesJapaneseLevel);
                    TableInfo _existingJapaneseLevel = TableInfo.read(_db, "japanese_level");
                    if (!_infoJapaneseLevel.equals(_existingJapaneseLevel)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("japanese_level(jp.taltanor.android.baito.foreign.data.db.entity.JapaneseLevelEntity).\n Expected:\n", _infoJapaneseLevel, "\n Found:\n", _existingJapaneseLevel));
                    }
                    // area has a TEXT key at primary-key position 1, unlike distance, whose key is
                    // an INTEGER.
                    HashMap<String, TableInfo.Column> _columnsArea = new HashMap<>(3);
                    _columnsArea.put("area_id", new TableInfo.Column("area_id", "TEXT", true, 1, (String) null, 1));
                    _columnsArea.put("area_name", new TableInfo.Column("area_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysArea = HashMapFiller.putColumn(_columnsArea, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesArea = new HashSet<>(1);
                    _indicesArea.add(new TableInfo.Index("index_area_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoArea = new TableInfo("area", _columnsArea, _foreignKeysArea, _indicesArea);
                    TableInfo _existingArea = TableInfo.read(_db, "area");
                    if (!_infoArea.equals(_existingArea)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("area(jp.taltanor.android.baito.foreign.data.db.entity.AreaEntity).\n Expected:\n", _infoArea, "\n Found:\n", _existingArea));
                    }
                    HashMap<String, TableInfo.Column> _columnsPrefecture = new HashMap<>(4);
                    _columnsPrefecture.put("prefecture_id", new TableInfo.Column("prefecture_id", "TEXT", true, 1, (String) null, 1));
                    _columnsPrefecture.put("prefecture_name", new TableInfo.Column("prefecture_name", "TEXT", true, 0, (String) null, 1));
                    // area_id is NOT NULL but outside the primary key, so its key position is 0.
                    // That matches PRIMARY KEY(`prefecture_id`) alone.
                    _columnsPrefecture.put("area_id", new TableInfo.Column("area_id", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysPrefecture = HashMapFiller.putColumn(_columnsPrefecture, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesPrefecture = new HashSet<>(1);
                    // Two-column index: area_id comes first, then order, each ascending. Swapping
                    // the column order would no longer match the index as created.
                    _indicesPrefecture.add(new TableInfo.Index("index_prefecture_area_id_order", false, Arrays.asList("area_id", "order"), Arrays.asList("ASC", "ASC")));
                    TableInfo _infoPrefecture = new TableInfo("prefecture", _columnsPrefecture, _foreignKeysPrefecture, _indicesPrefecture);
                    TableInfo _existingPrefecture = TableInfo.read(_db, "prefecture");
                    if (!_infoPrefecture.equals(_existingPrefecture)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("prefecture(jp.taltanor.android.baito.foreign.data.db.entity.PrefectureEntity).\n Expected:\n", _infoPrefecture, "\n Found:\n", _existingPrefecture));
                    }
                    // apply_city uses the same column names as city but is read from its own
                    // table, so the two tables are validated independently.
                    HashMap<String, TableInfo.Column> _columnsApplyCity = new HashMap<>(4);
                    _columnsApplyCity.put("city_id", new TableInfo.Column("city_id", "TEXT", true, 1, (String) null, 1));
                    _columnsApplyCity.put("city_name", new TableInfo.Column("city_name", "TEXT", true, 0, (String) null, 1));
                    _columnsApplyCity.put("prefecture_id", new TableInfo.Column("prefecture_id", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysApplyCity = HashMapFiller.putColumn(_columnsApplyCity, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesApplyCity = new HashSet<>(1);
                    _indicesApplyCity.add(new TableInfo.Index("index_apply_city_prefecture_id_order", false, Arrays.asList("prefecture_id", "order"), Arrays.asList("ASC", "ASC")));
                    TableInfo _infoApplyCity = new TableInfo("apply_city", _columnsApplyCity, _foreignKeysApplyCity, _indicesApplyCity);
                    TableInfo _existingApplyCity = TableInfo.read(_db, "apply_city");
                    if (!_infoApplyCity.equals(_existingApplyCity)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("apply_city(jp.taltanor.android.baito.foreign.data.db.entity.ApplyCityEntity).\n Expected:\n", _infoApplyCity, "\n Found:\n", _existingApplyCity));
                    }
                    // Same column set as apply_city, checked against the city table and against
                    // index_city_prefecture_id_order.
                    HashMap<String, TableInfo.Column> _columnsCity = new HashMap<>(4);
                    _columnsCity.put("city_id", new TableInfo.Column("city_id", "TEXT", true, 1, (String) null, 1));
                    _columnsCity.put("city_name", new TableInfo.Column("city_name", "TEXT", true, 0, (String) null, 1));
                    _columnsCity.put("prefecture_id", new TableInfo.Column("prefecture_id", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysCity = HashMapFiller.putColumn(_columnsCity, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesCity = new HashSet<>(1);
                    _indicesCity.add(new TableInfo.Index("index_city_prefecture_id_order", false, Arrays.asList("prefecture_id", "order"), Arrays.asList("ASC", "ASC")));
                    TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
                    TableInfo _existingCity = TableInfo.read(_db, "city");
                    if (!_infoCity.equals(_existingCity)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("city(jp.taltanor.android.baito.foreign.data.db.entity.CityEntity).\n Expected:\n", _infoCity, "\n Found:\n", _existingCity));
                    }
                    // section_id is the key. city_id is an ordinary NOT NULL column that is
                    // indexed together with order.
                    HashMap<String, TableInfo.Column> _columnsSection = new HashMap<>(4);
                    _columnsSection.put("section_id", new TableInfo.Column("section_id", "TEXT", true, 1, (String) null, 1));
                    _columnsSection.put("section_name", new TableInfo.Column("section_name", "TEXT", true, 0, (String) null, 1));
                    _columnsSection.put("city_id", new TableInfo.Column("city_id", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysSection = HashMapFiller.putColumn(_columnsSection, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesSection = new HashSet<>(1);
                    _indicesSection.add(new TableInfo.Index("index_section_city_id_order", false, Arrays.asList("city_id", "order"), Arrays.asList("ASC", "ASC")));
                    TableInfo _infoSection = new TableInfo("section", _columnsSection, _foreignKeysSection, _indicesSection);
                    TableInfo _existingSection = TableInfo.read(_db, "section");
                    if (!_infoSection.equals(_existingSection)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("section(jp.taltanor.android.baito.foreign.data.db.entity.SectionEntity).\n Expected:\n", _infoSection, "\n Found:\n", _existingSection));
                    }
                    // spot_id is the key, and section_id links each spot to a section. These are
                    // the last of the place tables.
                    HashMap<String, TableInfo.Column> _columnsSpot = new HashMap<>(4);
                    _columnsSpot.put("spot_id", new TableInfo.Column("spot_id", "TEXT", true, 1, (String) null, 1));
                    _columnsSpot.put("spot_name", new TableInfo.Column("spot_name", "TEXT", true, 0, (String) null, 1));
                    _columnsSpot.put("section_id", new TableInfo.Column("section_id", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysSpot = HashMapFiller.putColumn(_columnsSpot, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesSpot = new HashSet<>(1);
                    _indicesSpot.add(new TableInfo.Index("index_spot_section_id_order", false, Arrays.asList("section_id", "order"), Arrays.asList("ASC", "ASC")));
                    TableInfo _infoSpot = new TableInfo("spot", _columnsSpot, _foreignKeysSpot, _indicesSpot);
                    TableInfo _existingSpot = TableInfo.read(_db, "spot");
                    if (!_infoSpot.equals(_existingSpot)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("spot(jp.taltanor.android.baito.foreign.data.db.entity.SpotEntity).\n Expected:\n", _infoSpot, "\n Found:\n", _existingSpot));
                    }
                    // occupation1 has only a key, a name and order, so its index covers order
                    // alone.
                    HashMap<String, TableInfo.Column> _columnsOccupation1 = new HashMap<>(3);
                    _columnsOccupation1.put("occupation1_id", new TableInfo.Column("occupation1_id", "TEXT", true, 1, (String) null, 1));
                    _columnsOccupation1.put("occupation1_name", new TableInfo.Column("occupation1_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysOccupation1 = HashMapFiller.putColumn(_columnsOccupation1, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesOccupation1 = new HashSet<>(1);
                    _indicesOccupation1.add(new TableInfo.Index("index_occupation1_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoOccupation1 = new TableInfo("occupation1", _columnsOccupation1, _foreignKeysOccupation1, _indicesOccupation1);
                    TableInfo _existingOccupation1 = TableInfo.read(_db, "occupation1");
                    if (!_infoOccupation1.equals(_existingOccupation1)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("occupation1(jp.taltanor.android.baito.foreign.data.db.entity.Occupation1Entity).\n Expected:\n", _infoOccupation1, "\n Found:\n", _existingOccupation1));
                    }
                    // occupation2 adds the parent occupation1_id column, which leads its
                    // two-column index.
                    HashMap<String, TableInfo.Column> _columnsOccupation2 = new HashMap<>(4);
                    _columnsOccupation2.put("occupation2_id", new TableInfo.Column("occupation2_id", "TEXT", true, 1, (String) null, 1));
                    _columnsOccupation2.put("occupation2_name", new TableInfo.Column("occupation2_name", "TEXT", true, 0, (String) null, 1));
                    _columnsOccupation2.put("occupation1_id", new TableInfo.Column("occupation1_id", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysOccupation2 = HashMapFiller.putColumn(_columnsOccupation2, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesOccupation2 = new HashSet<>(1);
                    _indicesOccupation2.add(new TableInfo.Index("index_occupation2_occupation1_id_order", false, Arrays.asList("occupation1_id", "order"), Arrays.asList("ASC", "ASC")));
                    TableInfo _infoOccupation2 = new TableInfo("occupation2", _columnsOccupation2, _foreignKeysOccupation2, _indicesOccupation2);
                    TableInfo _existingOccupation2 = TableInfo.read(_db, "occupation2");
                    if (!_infoOccupation2.equals(_existingOccupation2)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("occupation2(jp.taltanor.android.baito.foreign.data.db.entity.Occupation2Entity).\n Expected:\n", _infoOccupation2, "\n Found:\n", _existingOccupation2));
                    }
                    // occupation3 adds the parent occupation2_id column, which leads its
                    // two-column index.
                    HashMap<String, TableInfo.Column> _columnsOccupation3 = new HashMap<>(4);
                    _columnsOccupation3.put("occupation3_id", new TableInfo.Column("occupation3_id", "TEXT", true, 1, (String) null, 1));
                    _columnsOccupation3.put("occupation3_name", new TableInfo.Column("occupation3_name", "TEXT", true, 0, (String) null, 1));
                    _columnsOccupation3.put("occupation2_id", new TableInfo.Column("occupation2_id", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysOccupation3 = HashMapFiller.putColumn(_columnsOccupation3, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesOccupation3 = new HashSet<>(1);
                    _indicesOccupation3.add(new TableInfo.Index("index_occupation3_occupation2_id_order", false, Arrays.asList("occupation2_id", "order"), Arrays.asList("ASC", "ASC")));
                    TableInfo _infoOccupation3 = new TableInfo("occupation3", _columnsOccupation3, _foreignKeysOccupation3, _indicesOccupation3);
                    TableInfo _existingOccupation3 = TableInfo.read(_db, "occupation3");
                    if (!_infoOccupation3.equals(_existingOccupation3)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("occupation3(jp.taltanor.android.baito.foreign.data.db.entity.Occupation3Entity).\n Expected:\n", _infoOccupation3, "\n Found:\n", _existingOccupation3));
                    }
                    // employee_id is declared INTEGER here, matching the CREATE statement. A TEXT
                    // type in either place would fail the check.
                    HashMap<String, TableInfo.Column> _columnsEmployee = new HashMap<>(3);
                    _columnsEmployee.put("employee_id", new TableInfo.Column("employee_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsEmployee.put("employee_name", new TableInfo.Column("employee_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysEmployee = HashMapFiller.putColumn(_columnsEmployee, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesEmployee = new HashSet<>(1);
                    _indicesEmployee.add(new TableInfo.Index("index_employee_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoEmployee = new TableInfo("employee", _columnsEmployee, _foreignKeysEmployee, _indicesEmployee);
                    TableInfo _existingEmployee = TableInfo.read(_db, "employee");
                    if (!_infoEmployee.equals(_existingEmployee)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("employee(jp.taltanor.android.baito.foreign.data.db.entity.EmployeeEntity).\n Expected:\n", _infoEmployee, "\n Found:\n", _existingEmployee));
                    }
                    // salary_kind is the parent of salary. salary_kind_id is its only key column,
                    // at position 1.
                    HashMap<String, TableInfo.Column> _columnsSalaryKind = new HashMap<>(3);
                    _columnsSalaryKind.put("salary_kind_id", new TableInfo.Column("salary_kind_id", "TEXT", true, 1, (String) null, 1));
                    _columnsSalaryKind.put("salary_kind_name", new TableInfo.Column("salary_kind_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysSalaryKind = HashMapFiller.putColumn(_columnsSalaryKind, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesSalaryKind = new HashSet<>(1);
                    _indicesSalaryKind.add(new TableInfo.Index("index_salary_kind_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoSalaryKind = new TableInfo("salary_kind", _columnsSalaryKind, _foreignKeysSalaryKind, _indicesSalaryKind);
                    TableInfo _existingSalaryKind = TableInfo.read(_db, "salary_kind");
                    if (!_infoSalaryKind.equals(_existingSalaryKind)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("salary_kind(jp.taltanor.android.baito.foreign.data.db.entity.SalaryKindEntity).\n Expected:\n", _infoSalaryKind, "\n Found:\n", _existingSalaryKind));
                    }
                    HashMap<String, TableInfo.Column> _columnsSalary = new HashMap<>(4);
                    // salary_id has key position 2 and salary_kind_id has position 1 (below),
                    // mirroring PRIMARY KEY(`salary_kind_id`, `salary_id`). Swapping the positions
                    // would report a mismatch against a table built by createAllTables.
                    _columnsSalary.put("salary_id", new TableInfo.Column("salary_id", "TEXT", true, 2, (String) null, 1));
                    _columnsSalary.put("salary_name", new TableInfo.Column("salary_name", "TEXT", true, 0, (String) null, 1));
                    _columnsSalary.put("salary_kind_id", new TableInfo.Column("salary_kind_id", "TEXT", true, 1, (String) null, 1));
                    HashSet _foreignKeysSalary = HashMapFiller.putColumn(_columnsSalary, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesSalary = new HashSet<>(1);
                    // Only indexes made with CREATE INDEX are listed. SQLite's automatic index for
                    // the two-column primary key is not part of this set.
                    _indicesSalary.add(new TableInfo.Index("index_salary_salary_kind_id_order", false, Arrays.asList("salary_kind_id", "order"), Arrays.asList("ASC", "ASC")));
                    TableInfo _infoSalary = new TableInfo("salary", _columnsSalary, _foreignKeysSalary, _indicesSalary);
                    TableInfo _existingSalary = TableInfo.read(_db, "salary");
                    if (!_infoSalary.equals(_existingSalary)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("salary(jp.taltanor.android.baito.foreign.data.db.entity.SalaryEntity).\n Expected:\n", _infoSalary, "\n Found:\n", _existingSalary));
                    }
                    // shift_high has an INTEGER shift_id key, a name and order, with its own order
                    // index.
                    HashMap<String, TableInfo.Column> _columnsShiftHigh = new HashMap<>(3);
                    _columnsShiftHigh.put("shift_id", new TableInfo.Column("shift_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsShiftHigh.put("shift_name", new TableInfo.Column("shift_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysShiftHigh = HashMapFiller.putColumn(_columnsShiftHigh, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesShiftHigh = new HashSet<>(1);
                    _indicesShiftHigh.add(new TableInfo.Index("index_shift_high_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoShiftHigh = new TableInfo("shift_high", _columnsShiftHigh, _foreignKeysShiftHigh, _indicesShiftHigh);
                    TableInfo _existingShiftHigh = TableInfo.read(_db, "shift_high");
                    if (!_infoShiftHigh.equals(_existingShiftHigh)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("shift_high(jp.taltanor.android.baito.foreign.data.db.entity.ShiftHighEntity).\n Expected:\n", _infoShiftHigh, "\n Found:\n", _existingShiftHigh));
                    }
                    // Same column set as shift_high, compared against the shift table and against
                    // index_shift_order.
                    HashMap<String, TableInfo.Column> _columnsShift = new HashMap<>(3);
                    _columnsShift.put("shift_id", new TableInfo.Column("shift_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsShift.put("shift_name", new TableInfo.Column("shift_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysShift = HashMapFiller.putColumn(_columnsShift, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesShift = new HashSet<>(1);
                    _indicesShift.add(new TableInfo.Index("index_shift_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoShift = new TableInfo("shift", _columnsShift, _foreignKeysShift, _indicesShift);
                    TableInfo _existingShift = TableInfo.read(_db, "shift");
                    if (!_infoShift.equals(_existingShift)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("shift(jp.taltanor.android.baito.foreign.data.db.entity.ShiftLowEntity).\n Expected:\n", _infoShift, "\n Found:\n", _existingShift));
                    }
                    // period has an integer id, a name and order, with a single-column order
                    // index.
                    HashMap<String, TableInfo.Column> _columnsPeriod = new HashMap<>(3);
                    _columnsPeriod.put("period_id", new TableInfo.Column("period_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsPeriod.put("period_name", new TableInfo.Column("period_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysPeriod = HashMapFiller.putColumn(_columnsPeriod, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesPeriod = new HashSet<>(1);
                    _indicesPeriod.add(new TableInfo.Index("index_period_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoPeriod = new TableInfo("period", _columnsPeriod, _foreignKeysPeriod, _indicesPeriod);
                    TableInfo _existingPeriod = TableInfo.read(_db, "period");
                    if (!_infoPeriod.equals(_existingPeriod)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("period(jp.taltanor.android.baito.foreign.data.db.entity.PeriodEntity).\n Expected:\n", _infoPeriod, "\n Found:\n", _existingPeriod));
                    }
                    // working_timezone has an integer id, a name and order, with a single-column
                    // order index.
                    HashMap<String, TableInfo.Column> _columnsWorkingTimezone = new HashMap<>(3);
                    _columnsWorkingTimezone.put("working_timezone_id", new TableInfo.Column("working_timezone_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsWorkingTimezone.put("working_timezone_name", new TableInfo.Column("working_timezone_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysWorkingTimezone = HashMapFiller.putColumn(_columnsWorkingTimezone, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesWorkingTimezone = new HashSet<>(1);
                    _indicesWorkingTimezone.add(new TableInfo.Index("index_working_timezone_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoWorkingTimezone = new TableInfo("working_timezone", _columnsWorkingTimezone, _foreignKeysWorkingTimezone, _indicesWorkingTimezone);
                    TableInfo _existingWorkingTimezone = TableInfo.read(_db, "working_timezone");
                    if (!_infoWorkingTimezone.equals(_existingWorkingTimezone)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("working_timezone(jp.taltanor.android.baito.foreign.data.db.entity.WorkingTimezoneEntity).\n Expected:\n", _infoWorkingTimezone, "\n Found:\n", _existingWorkingTimezone));
                    }
                    // popular has an integer id, a name and order, with a single-column order
                    // index.
                    HashMap<String, TableInfo.Column> _columnsPopular = new HashMap<>(3);
                    _columnsPopular.put("popular_id", new TableInfo.Column("popular_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsPopular.put("popular_name", new TableInfo.Column("popular_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysPopular = HashMapFiller.putColumn(_columnsPopular, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesPopular = new HashSet<>(1);
                    _indicesPopular.add(new TableInfo.Index("index_popular_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoPopular = new TableInfo("popular", _columnsPopular, _foreignKeysPopular, _indicesPopular);
                    TableInfo _existingPopular = TableInfo.read(_db, "popular");
                    if (!_infoPopular.equals(_existingPopular)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("popular(jp.taltanor.android.baito.foreign.data.db.entity.PopularEntity).\n Expected:\n", _infoPopular, "\n Found:\n", _existingPopular));
                    }
                    // experience has an integer id, a name and order, with a single-column order
                    // index.
                    HashMap<String, TableInfo.Column> _columnsExperience = new HashMap<>(3);
                    _columnsExperience.put("experience_id", new TableInfo.Column("experience_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsExperience.put("experience_name", new TableInfo.Column("experience_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysExperience = HashMapFiller.putColumn(_columnsExperience, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesExperience = new HashSet<>(1);
                    _indicesExperience.add(new TableInfo.Index("index_experience_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoExperience = new TableInfo("experience", _columnsExperience, _foreignKeysExperience, _indicesExperience);
                    TableInfo _existingExperience = TableInfo.read(_db, "experience");
                    if (!_infoExperience.equals(_existingExperience)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("experience(jp.taltanor.android.baito.foreign.data.db.entity.ExperienceEntity).\n Expected:\n", _infoExperience, "\n Found:\n", _existingExperience));
                    }
                    // carrier has an integer id, a name and order, with a single-column order
                    // index.
                    HashMap<String, TableInfo.Column> _columnsCarrier = new HashMap<>(3);
                    _columnsCarrier.put("carrier_id", new TableInfo.Column("carrier_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsCarrier.put("carrier_name", new TableInfo.Column("carrier_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysCarrier = HashMapFiller.putColumn(_columnsCarrier, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesCarrier = new HashSet<>(1);
                    _indicesCarrier.add(new TableInfo.Index("index_carrier_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoCarrier = new TableInfo("carrier", _columnsCarrier, _foreignKeysCarrier, _indicesCarrier);
                    TableInfo _existingCarrier = TableInfo.read(_db, "carrier");
                    if (!_infoCarrier.equals(_existingCarrier)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("carrier(jp.taltanor.android.baito.foreign.data.db.entity.CarrierEntity).\n Expected:\n", _infoCarrier, "\n Found:\n", _existingCarrier));
                    }
                    // holiday has an integer id, a name and order, with a single-column order
                    // index.
                    HashMap<String, TableInfo.Column> _columnsHoliday = new HashMap<>(3);
                    _columnsHoliday.put("holiday_id", new TableInfo.Column("holiday_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsHoliday.put("holiday_name", new TableInfo.Column("holiday_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysHoliday = HashMapFiller.putColumn(_columnsHoliday, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesHoliday = new HashSet<>(1);
                    _indicesHoliday.add(new TableInfo.Index("index_holiday_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoHoliday = new TableInfo("holiday", _columnsHoliday, _foreignKeysHoliday, _indicesHoliday);
                    TableInfo _existingHoliday = TableInfo.read(_db, "holiday");
                    if (!_infoHoliday.equals(_existingHoliday)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("holiday(jp.taltanor.android.baito.foreign.data.db.entity.HolidayEntity).\n Expected:\n", _infoHoliday, "\n Found:\n", _existingHoliday));
                    }
                    // access has an integer id, a name and order, with a single-column order
                    // index.
                    HashMap<String, TableInfo.Column> _columnsAccess = new HashMap<>(3);
                    _columnsAccess.put("access_id", new TableInfo.Column("access_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsAccess.put("access_name", new TableInfo.Column("access_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysAccess = HashMapFiller.putColumn(_columnsAccess, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesAccess = new HashSet<>(1);
                    _indicesAccess.add(new TableInfo.Index("index_access_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoAccess = new TableInfo("access", _columnsAccess, _foreignKeysAccess, _indicesAccess);
                    TableInfo _existingAccess = TableInfo.read(_db, "access");
                    if (!_infoAccess.equals(_existingAccess)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("access(jp.taltanor.android.baito.foreign.data.db.entity.AccessEntity).\n Expected:\n", _infoAccess, "\n Found:\n", _existingAccess));
                    }
                    // welfare has an integer id, a name and order, with a single-column order
                    // index.
                    HashMap<String, TableInfo.Column> _columnsWelfare = new HashMap<>(3);
                    _columnsWelfare.put("welfare_id", new TableInfo.Column("welfare_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsWelfare.put("welfare_name", new TableInfo.Column("welfare_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysWelfare = HashMapFiller.putColumn(_columnsWelfare, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesWelfare = new HashSet<>(1);
                    _indicesWelfare.add(new TableInfo.Index("index_welfare_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoWelfare = new TableInfo("welfare", _columnsWelfare, _foreignKeysWelfare, _indicesWelfare);
                    TableInfo _existingWelfare = TableInfo.read(_db, "welfare");
                    if (!_infoWelfare.equals(_existingWelfare)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("welfare(jp.taltanor.android.baito.foreign.data.db.entity.WelfareEntity).\n Expected:\n", _infoWelfare, "\n Found:\n", _existingWelfare));
                    }
                    // job is the last integer-keyed list. Its key column is job_id.
                    HashMap<String, TableInfo.Column> _columnsJob = new HashMap<>(3);
                    _columnsJob.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 1, (String) null, 1));
                    _columnsJob.put("job_name", new TableInfo.Column("job_name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysJob = HashMapFiller.putColumn(_columnsJob, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesJob = new HashSet<>(1);
                    _indicesJob.add(new TableInfo.Index("index_job_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoJob = new TableInfo("job", _columnsJob, _foreignKeysJob, _indicesJob);
                    TableInfo _existingJob = TableInfo.read(_db, "job");
                    if (!_infoJob.equals(_existingJob)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("job(jp.taltanor.android.baito.foreign.data.db.entity.JobEntity).\n Expected:\n", _infoJob, "\n Found:\n", _existingJob));
                    }
                    // station_prefecture uses the generic column names id and name, both TEXT,
                    // with id as its sole key.
                    HashMap<String, TableInfo.Column> _columnsStationPrefecture = new HashMap<>(3);
                    _columnsStationPrefecture.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                    _columnsStationPrefecture.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysStationPrefecture = HashMapFiller.putColumn(_columnsStationPrefecture, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesStationPrefecture = new HashSet<>(1);
                    _indicesStationPrefecture.add(new TableInfo.Index("index_station_prefecture_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                    TableInfo _infoStationPrefecture = new TableInfo("station_prefecture", _columnsStationPrefecture, _foreignKeysStationPrefecture, _indicesStationPrefecture);
                    TableInfo _existingStationPrefecture = TableInfo.read(_db, "station_prefecture");
                    if (!_infoStationPrefecture.equals(_existingStationPrefecture)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("station_prefecture(jp.taltanor.android.baito.foreign.data.db.entity.StationPrefectureEntity).\n Expected:\n", _infoStationPrefecture, "\n Found:\n", _existingStationPrefecture));
                    }
                    // station_company adds prefecture_id, which leads its index. That index name
                    // differs from the index names on the place tables.
                    HashMap<String, TableInfo.Column> _columnsStationCompany = new HashMap<>(4);
                    _columnsStationCompany.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                    _columnsStationCompany.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
                    _columnsStationCompany.put("prefecture_id", new TableInfo.Column("prefecture_id", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysStationCompany = HashMapFiller.putColumn(_columnsStationCompany, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesStationCompany = new HashSet<>(1);
                    _indicesStationCompany.add(new TableInfo.Index("index_station_company_prefecture_id_order", false, Arrays.asList("prefecture_id", "order"), Arrays.asList("ASC", "ASC")));
                    TableInfo _infoStationCompany = new TableInfo("station_company", _columnsStationCompany, _foreignKeysStationCompany, _indicesStationCompany);
                    TableInfo _existingStationCompany = TableInfo.read(_db, "station_company");
                    if (!_infoStationCompany.equals(_existingStationCompany)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("station_company(jp.taltanor.android.baito.foreign.data.db.entity.StationCompanyEntity).\n Expected:\n", _infoStationCompany, "\n Found:\n", _existingStationCompany));
                    }
                    // station_line adds company_id, which links each line to a station_company row
                    // and leads its index.
                    HashMap<String, TableInfo.Column> _columnsStationLine = new HashMap<>(4);
                    _columnsStationLine.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                    _columnsStationLine.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
                    _columnsStationLine.put("company_id", new TableInfo.Column("company_id", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysStationLine = HashMapFiller.putColumn(_columnsStationLine, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesStationLine = new HashSet<>(1);
                    _indicesStationLine.add(new TableInfo.Index("index_station_line_company_id_order", false, Arrays.asList("company_id", "order"), Arrays.asList("ASC", "ASC")));
                    TableInfo _infoStationLine = new TableInfo("station_line", _columnsStationLine, _foreignKeysStationLine, _indicesStationLine);
                    TableInfo _existingStationLine = TableInfo.read(_db, "station_line");
                    if (!_infoStationLine.equals(_existingStationLine)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("station_line(jp.taltanor.android.baito.foreign.data.db.entity.StationLineEntity).\n Expected:\n", _infoStationLine, "\n Found:\n", _existingStationLine));
                    }
                    // station adds line_id. This is the last table checked, and getting past it
                    // means all 29 tables matched.
                    HashMap<String, TableInfo.Column> _columnsStation = new HashMap<>(4);
                    _columnsStation.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                    _columnsStation.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
                    _columnsStation.put("line_id", new TableInfo.Column("line_id", "TEXT", true, 0, (String) null, 1));
                    HashSet _foreignKeysStation = HashMapFiller.putColumn(_columnsStation, "order", new TableInfo.Column("order", "INTEGER", true, 0, (String) null, 1), 0);
                    HashSet<TableInfo.Index> _indicesStation = new HashSet<>(1);
                    _indicesStation.add(new TableInfo.Index("index_station_line_id_order", false, Arrays.asList("line_id", "order"), Arrays.asList("ASC", "ASC")));
                    TableInfo _infoStation = new TableInfo("station", _columnsStation, _foreignKeysStation, _indicesStation);
                    TableInfo _existingStation = TableInfo.read(_db, "station");
                    if (!_infoStation.equals(_existingStation)) {
                        return new RoomOpenHelper.ValidationResult(false, TextBuilder.concat("station(jp.taltanor.android.baito.foreign.data.db.entity.StationEntity).\n Expected:\n", _infoStation, "\n Found:\n", _existingStation));
                    }
                    // Valid result with no message. Room goes on opening the database normally.
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
            }
        , "638a87a34be0d60a25b50ef5a6743077");
        // The context must be non-null before building the SupportSQLiteOpenHelper configuration.
        // The check throws if it is null.
        Context context = databaseConfiguration.context;
        Objects.requireNonNull(context, "context");
        // Builds the SQLite helper under the configured name, where a null name gives an in-memory
        // database, with the RoomOpenHelper as its callback. SQLite's create, upgrade and open
        // events therefore reach the delegate above. The configured factory chooses the concrete
        // helper.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(_openHelper).build());
    }

    /**
     * No automatic migrations are declared. Moving an older file to version 2 therefore relies on
     * migrations supplied when the database is built, or on destructive recreation.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    /**
     * Empty because no automatic migration exists that would need a spec class supplied at build
     * time.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Maps each DAO interface to the type converter classes it needs. Both lists are empty, so
     * neither DAO needs a converter registered.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(MasterDao.class, Collections.emptyList());
        map.put(MasterStationDao.class, Collections.emptyList());
        return map;
    }

    /**
     * Lazy double-checked creation. The unlocked read is the fast path once the field is set, and
     * the second check inside the lock stops two threads that both saw null from each storing a
     * new instance.
     */
    @Override
    public final MasterDao masterDao() {
        if (this._masterDao != null) {
            return this._masterDao;
        }
        // Locks on this database object, the same monitor masterStationDao uses, so the first
        // creations of the two DAOs run one after the other.
        synchronized (this) {
            if (this._masterDao == null) {
                // This database is passed into the new DAO. Only one instance is stored per
                // database object, and later calls return it.
                this._masterDao = new MasterDataDaoImpl(this);
            }
            return this._masterDao;
        }
    }

    /**
     * Same lazy pattern as masterDao, but it fills _masterStationDao. The two caches are
     * independent, so building one DAO does not build the other.
     */
    @Override
    public final MasterStationDao masterStationDao() {
        if (this._masterStationDao != null) {
            return this._masterStationDao;
        }
        synchronized (this) {
            if (this._masterStationDao == null) {
                // Created under the lock only when no other thread stored one first. The
                // StationMasterDao is handed this database.
                this._masterStationDao = new StationMasterDao(this);
            }
            return this._masterStationDao;
        }
    }
}
