package app.paging;

import androidx.paging.PagedList;

import app.util.AppConfig;

/**
 * The paged lists' configuration under the name the post screen reads it by; it is AppConfig's.
 */
public final class PagingConfig {
    /**
     * The same object as AppConfig's, so paging settings change there, not here.
     */
    public static final PagedList.Config pagedListConfig = AppConfig.pagedListConfig;

    private PagingConfig() {
    }
}
