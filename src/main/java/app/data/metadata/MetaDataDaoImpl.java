/*
 * Defines two SQL statements for the meta_data table, each given as the string an anonymous
 * subclass's c() returns. The first inserts or replaces one MetaData row, with a() copying the
 * object's nine fields into the placeholders. The second trims the table. The constructor builds
 * both around the one database object it keeps, and the last field aliases the trim statement.
 */
package app.data.metadata;

import com.syrano.valsarel.data.model.MetaData;

import s.w.e;
import s.w.k;
import s.w.v_2;
import s.y.a.f.f;

public final class MetaDataDaoImpl implements MetaDataDao {

    public final k database;
    public final e<MetaData> insertionAdapter;
    public final v_2 deleteStatement;
    // The same trim statement under the name RichPreviewListener runs it by.
    public final v_2 sharedStatement;


    public MetaDataDaoImpl(k database) {
        this.database = database;
        this.insertionAdapter = new e<MetaData>(database) {

            @Override
            public String c() {
                // nullif(?, 0) stores NULL in the id column when the bound id is 0, so an unset id
                // is never written as 0. OR REPLACE makes a row that clashes on a unique key
                // replace the existing row instead of failing.
                return "INSERT OR REPLACE INTO `meta_data` (`id`,`_id`,`url`,`image`,`title`,`description`,`site`,`media_type`,`favicon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(f stmt, MetaData value) {
                // Placeholder indexes start at 1 and follow the column list in c(): id is 1, _id
                // is 2, and so on through favicon at 9. Reordering either the columns or these
                // binds must keep the two matched.
                stmt.f.bindLong(1, value.id);
                // Each String field is checked first, so a null field is written as SQL NULL
                // through bindNull rather than passed to bindString.
                if (value._id == null) {
                    stmt.f.bindNull(2);
                } else {
                    stmt.f.bindString(2, value._id);
                }
                if (value.url == null) {
                    stmt.f.bindNull(3);
                } else {
                    stmt.f.bindString(3, value.url);
                }
                if (value.image == null) {
                    stmt.f.bindNull(4);
                } else {
                    stmt.f.bindString(4, value.image);
                }
                if (value.title == null) {
                    stmt.f.bindNull(5);
                } else {
                    stmt.f.bindString(5, value.title);
                }
                if (value.description == null) {
                    stmt.f.bindNull(6);
                } else {
                    stmt.f.bindString(6, value.description);
                }
                if (value.site == null) {
                    stmt.f.bindNull(7);
                } else {
                    stmt.f.bindString(7, value.site);
                }
                if (value.mediaType == null) {
                    stmt.f.bindNull(8);
                } else {
                    stmt.f.bindString(8, value.mediaType);
                }
                if (value.favicon == null) {
                    stmt.f.bindNull(9);
                } else {
                    stmt.f.bindString(9, value.favicon);
                }
            }
        };
        // Keeps only the 100 newest rows
        this.deleteStatement = new v_2(database) {
            @Override
            public String c() {
                // Newest means highest id. With ids 1 to 150, the subquery keeps 51 to 150 and
                // deletes rows 1 to 50. With 100 rows or fewer, nothing is removed.
                return "DELETE FROM meta_data where id NOT IN (SELECT id from meta_data ORDER BY id DESC LIMIT 100)";
            }
        };
        // Both fields hold one object, so the two names always run the same SQL.
        this.sharedStatement = this.deleteStatement;

    }
}
