package app.queue.adapter;

import android.content.Context;

import com.syrano.data.model.Queue;
import com.syrano.data.model.RequestQueue;

import app.channels.model.QueueRepository;

import p.a.c0_2;

import s.p.w_2;
import s.u.h;

/**
 * Loads a queue by id, tracking the in-flight request through isBusy; busy is the same object,
 * exposed read-only.
 */
public final class QueueViewModel extends h.c<Queue> {

    public w_2<String> queueId;

    public w_2<Boolean> isBusy;

    public final w_2<Boolean> busy;

    public QueueRepository repository;

    public final c0_2 scope;

    public QueueViewModel(Context context, QueueRepository queueRepository, c0_2 scope) {
        super();
        this.repository = queueRepository;
        this.scope = scope;
        this.queueId = new w_2<>();
        this.isBusy = new w_2<>();
        this.busy = isBusy;
    }

    // Requests the queue unless a request for a non-empty id is already running.
    @Override()
    public void a() {
        Boolean isBusyVal = isBusy.a();
        if (Boolean.TRUE.equals(isBusyVal)) {
            String val = this.queueId.a();
            if ((null != val) && (val.length() > 0)) {
                return;
            }
        }

        this.isBusy.b(Boolean.TRUE);

        // A null id reaches here only when not busy, and then throws after isBusy was already set
        // true.
        String val = this.queueId.a();
        if (null == val) {
            throw new NullPointerException();
        }
        String id = val;

        RequestQueue requestQueue = new RequestQueue(id);
        // QueueCallback receives this model so it can act on the model's state once the load
        // completes.
        this.repository.viewModel.loadQueue(requestQueue).enqueue(new QueueCallback(this));
    }
}
