/*
 * Holds the suspended state of the default bookMarkQueue body so that it can resume after any of
 * its three suspension points, keeping saved locals in L$0 to L$3, the delivered value in result,
 * and the resume point in label.
 */
package app.channels.db;

import com.syrano.data.model.Bookmark;

import m.f.a.b.c.n.p_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.syrano.data.dao.QueueDao$DefaultImpls", f = "QueueDao.kt", l = {80, 82, 84}, m = "bookMarkQueue")
public final class BookMarkQueueContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object result;
    public final QueueDao dao;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, setting the sign bit tells the called body that this
        // frame is being re-entered rather than newly created.
        label |= Integer.MIN_VALUE;
        return p_2.a((QueueDao) null, (Bookmark) null, (Continuation<? super Unit>) this);
    }

    public BookMarkQueueContinuation(QueueDao queueDao, Continuation completion) {
        super(completion);
        this.dao = queueDao;
    }
}
