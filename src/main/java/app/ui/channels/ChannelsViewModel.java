package app.ui.channels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.channels.model.ChannelRepository;
import app.channels.paging.ChannelsBoundaryCallback;
import app.util.AppConfig;

import com.syrano.data.model.QChannels;

import java.util.concurrent.Executor;

import s.u.e;
import s.u.f;
import s.u.h;

/*
*
* ViewModel that exposes channels as a LiveData paged list
*
* The paged list configuration is defined within AppConfig
*
*/
public final class ChannelsViewModel extends s.p.a {
    public final ChannelsBoundaryCallback boundaryCallback;
    public final LiveData<h<QChannels>> channels;
    public final ChannelRepository repository;

    /**
     * The boundary callback is created before the paged list so it can be handed to it, and
     * loadInitial runs only after queueList wiring exists.
     */
    public ChannelsViewModel(Application application) {
        super(application);
        this.repository = new ChannelRepository(application);
        this.boundaryCallback = new ChannelsBoundaryCallback(this.repository, r.a.a.a.a.a(this));
        e.a<Integer, QChannels> channelFactory = this.repository.channelFactory;
        h.e config = AppConfig.pagedListConfig;
        Executor executor = s.c.a.a.a.e;
        // Same precondition order as the other paged lists: config first, then factory.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        if (channelFactory == null) {
            throw new IllegalArgumentException("DataSource.Factory must be provided");
        }
        this.channels = new f(executor, null, channelFactory, config, s.c.a.a.a.d, executor, this.boundaryCallback).b;
        this.boundaryCallback.loadInitial();
    }
}
