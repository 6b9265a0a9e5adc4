package app.channels.db;

import com.syrano.data.model.Bookmark;

import m.f.a.b.c.n.p_2;

import o.t_2;
import o.y.d;
import o.y.j.a.c;
import o.y.j.a.e;

/**
 * Suspension state for bookMarkQueue; the l array holds its three resume points.
 */
@e(c = "com.syrano.data.dao.QueueDao$DefaultImpls", f = "QueueDao.kt", l = {80, 82, 84}, m = "bookMarkQueue")
public final class BookMarkQueueContinuation extends c {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object result;
    public final QueueDao dao;
    public int label;

    @Override
    public final Object c(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the state machine that it is resuming, not making a fresh
        // call.
        label |= Integer.MIN_VALUE;
        // The null arguments are placeholders, since the real state comes from this continuation's
        // fields.
        return p_2.a((QueueDao) null, (Bookmark) null, (d<? super t_2>) this);
    }

    public BookMarkQueueContinuation(QueueDao queueDao, d completion) {
        super(completion);
        this.dao = queueDao;
    }
}
