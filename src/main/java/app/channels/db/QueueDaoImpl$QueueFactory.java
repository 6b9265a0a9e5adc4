package app.channels.db;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syrano.data.model.Queue;

/**
 * The paged source factory of QueueDaoImpl.getQueuesByChannel (one post by id). Its data sources, QueueMapper, re-run
 * the factory's query and decode the rows through the converters of this$0, the DAO that made it.
 */
public final class QueueDaoImpl$QueueFactory extends DataSource.Factory<Integer, Queue> {
    public final QueueDaoImpl this$0;

    private final RoomDatabase __db;

    private final RoomSQLiteQuery _statement;

    public QueueDaoImpl$QueueFactory(QueueDaoImpl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.__db = dao.__db;
        this._statement = statement;
    }

    @Override
    public DataSource<Integer, Queue> create() {
        return new QueueMapper(this, __db, _statement, false, "queues");
    }
}
