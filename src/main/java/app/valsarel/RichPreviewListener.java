package app.valsarel;

import com.syrano.valsarel.data.model.MetaData;

import app.data.metadata.MetaDataDao;
import app.data.metadata.MetaDataDaoImpl;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import s.w.v_2;

@Metadata(bv = {1, 0, 3}, d1 = "\0#\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H\u0016J\u0014\u0010\u0006\u001a\u00020\u00032\n\u0010\u0007\u001a\u00060\bj\u0002`\tH\u0016\u00a8\u0006\n",
        d2 = {"com/syrano/valsarel/ValsaRelViewSyrano$setLink$1$1$richPreview$1", "Lcom/syrano/valsarel/ResponseListener;",
        "onData", "", "meta", "Lcom/syrano/valsarel/data/model/MetaData;", "onError", "e", "Ljava/lang/Exception;",
        "Lkotlin/Exception;", "valsarel_release"}, k = 1, mv = {1, 1, 15})
public final class RichPreviewListener implements MetaDataCallback {
   public final PreviewLoader loader;

   @Override
   public void onData(MetaData meta) {
      this.loader.host.view.setMetaData(meta);
      MetaData current = this.loader.host.view.getMetaData();
      CharSequence title;
      if (current == null || (title = current.title) == null || title.length() == 0) {
         MetaData latest = this.loader.host.view.getMetaData();
         // a missing title stops here, an empty one is still reported and stored
         if (!Intrinsics.areEqual(latest != null ? (Object) latest.title : (Object) null, (Object) "")) {
            return;
         }
      }

      this.loader.host.listener.onSuccess(true);

      // stores the fetched metadata in the background, then runs the shared statement
      final class SaveMetaDataTask extends Lambda implements Function1 {
         @Override
         public Object invoke(Object receiver) {
            if (receiver == null) {
               Intrinsics.checkNotNullParameter(receiver, "$receiver");
               throw null;
            }
            MetaDataDao metaDataDao = RichPreviewListener.this.loader.host.database.metaDataDao();
            MetaData metaData = RichPreviewListener.this.loader.host.view.getMetaData();
            if (metaData == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            MetaDataDaoImpl insertDao = (MetaDataDaoImpl) metaDataDao;
            insertDao.database.b();
            insertDao.database.c();
            try {
               insertDao.insertionAdapter.a(metaData);
               insertDao.database.h();
            } finally {
               insertDao.database.e();
            }
            MetaDataDaoImpl statementDao = (MetaDataDaoImpl) RichPreviewListener.this.loader.host.database.metaDataDao();
            statementDao.database.b();
            s.y.a.f.f compiledStatement = statementDao.sharedStatement.a();
            statementDao.database.c();
            try {
               compiledStatement.f();
               statementDao.database.h();
            } catch (Throwable error) {
               statementDao.database.e();
               statementDao.sharedStatement.a(compiledStatement);
               throw error;
            }
            statementDao.database.e();
            v_2 statement = statementDao.sharedStatement;
            if (compiledStatement != null) {
               statement.a(compiledStatement);
            }
            return Unit.INSTANCE;
         }

         public SaveMetaDataTask() {
            super(1);
         }
      }
      AsyncKt.doAsync(this, null, new SaveMetaDataTask());
      this.loader.host.view.hideProgress();
   }

   @Override
   public void onError(Exception e) {
      if (e != null) {
         this.loader.host.view.hideProgress();
         this.loader.host.listener.onError(e);
      } else {
         Intrinsics.checkNotNullParameter(e, "e");
         throw null;
      }
   }

   public RichPreviewListener(PreviewLoader loader) {
      this.loader = loader;
   }
}
