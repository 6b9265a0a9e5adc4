package com.syrano.valsarel.data.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * What a link preview shows of one page: its title, description, image, site name, media type and
 * icon, stored in the meta_data table under the address it was fetched for. Every text column is
 * NOT NULL, so a missing value is kept as "".
 */
@Entity(tableName = "meta_data")
public final class MetaData {

    /** Row id; 0 until the row is saved, when it gets the next autoincrement value. */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /** Local id of the preview, made when it is fetched. */
    @NonNull
    public String _id;

    /** The address the preview was fetched for, the cache key. */
    @NonNull
    public String url;

    /**
     * Address of the page's image; "" hides the card's image.
     */
    @NonNull
    public String image;

    @NonNull
    public String title;

    @NonNull
    public String description;

    /**
     * The site's name; "" makes the card show the address's host instead.
     */
    @NonNull
    public String site;

    /**
     * The column keeps the name media_type whatever the field is called.
     */
    @ColumnInfo(name = "media_type")
    @NonNull
    public String mediaType;

    @NonNull
    public String favicon;

    /**
     * Room builds rows through this constructor, matching parameters to fields by name. Pass id 0
     * for a row not yet saved.
     */
    public MetaData(int id, @NonNull String _id, @NonNull String url, @NonNull String image,
            @NonNull String title, @NonNull String description, @NonNull String site,
            @NonNull String mediaType, @NonNull String favicon) {
        this.id = id;
        this._id = _id;
        this.url = url;
        this.image = image;
        this.title = title;
        this.description = description;
        this.site = site;
        this.mediaType = mediaType;
        this.favicon = favicon;
    }

    @Override
    public String toString() {
        return "MetaData(id=" + id + ", url=" + url + ", title=" + title + ", site=" + site + ")";
    }
}
