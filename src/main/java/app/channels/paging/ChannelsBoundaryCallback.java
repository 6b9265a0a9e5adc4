package app.channels.paging;

import app.channels.model.ChannelRepository;

import com.syrano.data.model.RequestChannels;

import p.a.c0_2;

import s.p.w_2;
import s.u.h;

public final class ChannelsBoundaryCallback extends h.c {

    public ChannelRepository channelsRepository;
    public final c0_2 scope;

    public String page;

    public w_2<Boolean> mutableLoading;

    public boolean isLoading;

    public final w_2<Boolean> loading;

    public ChannelsBoundaryCallback(ChannelRepository channelsRepository, c0_2 scope) {
        super();
        this.channelsRepository = channelsRepository;
        this.scope = scope;
        this.page = "0";
        this.mutableLoading = new w_2<>();
        this.mutableLoading.b(false);
        // loading is the same object as mutableLoading, so whatever value this class sets on one
        // can also be read through the other.
        this.loading = this.mutableLoading;
    }

    @Override
    public void a(Object obj) {
    }

    @Override
    public void b(Object obj) {
    }

    @Override
    public void a() {
        // Resets to the first page before the check, so any fetch started here always asks for
        // page "0".
        page = "0";
        // Both mutableLoading and isLoading must show idle before a fetch starts. This keeps
        // overlapping requests from being enqueued.
        if (!Boolean.TRUE.equals(mutableLoading.a()) && !isLoading) {
            mutableLoading.b(true);
            RequestChannels requestChannels = new RequestChannels();
            channelsRepository.viewModel.getChannels(requestChannels).enqueue(new ChannelRequestCallback(this, page));
        }
    }
}
