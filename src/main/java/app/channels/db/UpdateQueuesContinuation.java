/*
 * Carries the suspended state of the default updateQueues body across its three suspension points:
 * the two boolean flags in Z$0 and Z$1, up to ten saved references, the delivered result and the
 * label.
 */
package app.channels.db;

import java.util.List;

import m.f.a.b.c.n.p_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.syrano.data.dao.QueueDao$DefaultImpls", f = "QueueDao.kt", l = {42, 44, 50}, m = "updateQueues")
public final class UpdateQueuesContinuation extends ContinuationImpl {
    public boolean Z$0;
    public boolean Z$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public Object result;
    public final QueueDao dao;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, the sign bit marks this frame as a resumption of an
        // earlier suspension.
        label |= Integer.MIN_VALUE;
        // Only this continuation carries real state into the call, because the dao, list and flag
        // arguments are passed as null and false.
        return p_2.a((QueueDao) null, (List) null, false, false, this);
    }

    public UpdateQueuesContinuation(QueueDao queueDao, Continuation completion) {
        super(completion);
        this.dao = queueDao;
    }
}
