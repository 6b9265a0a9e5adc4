package app.data.metadata;

/*
*
* Dao to access the meta_data table
*
* */
public interface MetaDataDao {
}
