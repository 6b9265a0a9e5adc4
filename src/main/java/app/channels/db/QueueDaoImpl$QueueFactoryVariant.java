package app.channels.db;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syrano.data.model.Queue;

/**
 * The paged source factory of QueueDaoImpl.getQueues(bookmarked). Its data sources, QueueMapperVariant, re-run
 * the factory's query and decode the rows through the converters of this$0, the DAO that made it.
 */
public final class QueueDaoImpl$QueueFactoryVariant extends DataSource.Factory<Integer, Queue> {
    public final QueueDaoImpl this$0;

    private final RoomDatabase __db;

    private final RoomSQLiteQuery _statement;

    public QueueDaoImpl$QueueFactoryVariant(QueueDaoImpl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.__db = dao.__db;
        this._statement = statement;
    }

    @Override
    public DataSource<Integer, Queue> create() {
        return new QueueMapperVariant(this, __db, _statement, false, "queues");
    }
}
