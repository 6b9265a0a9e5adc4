package app.channels.db;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syrano.data.model.Queue;

/**
 * The paged source factory of QueueDaoImpl.getQueueById (one post). Its data sources, QueueMapper, re-run
 * the factory's query and decode the rows through the converters of the DAO that made it.
 */
public final class QueueByIdFactory extends DataSource.Factory<Integer, Queue> {
    public final QueueDaoImpl dao;

    private final RoomDatabase __db;

    private final RoomSQLiteQuery _statement;

    public QueueByIdFactory(QueueDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.__db = dao.__db;
        this._statement = statement;
    }

    /**
     * Paging calls this again after each invalidation, so a write to the queues table reloads the
     * single post.
     */
    @Override
    public DataSource<Integer, Queue> create() {
        return new QueueMapper(this, __db, _statement, false, "queues");
    }
}
