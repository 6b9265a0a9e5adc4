/*
 * Builds and launches a share intent for a file, acting as the body of a Kotlin suspend lambda.
 * create copies the captured activity, file, uri list and text into a fresh instance for each
 * start and stores the scope. invoke chains create and invokeSuspend, so all the work runs in one
 * step with no suspension. invokeSuspend turns the file into a FileProvider content URI, appends
 * it to the list it was given, and sends every URI in that list through a multi-item chooser with
 * the text attached.
 */
package app.util.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import com.syrano.shecare.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.syrano.utils.extentions.ShareExtentionKt$shareDocument$1", f = "ShareExtention.kt", l = {}, m = "invokeSuspend")
public final class ShareDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public CoroutineScope scope;
	public final Activity activity;
	public final File file;
	public final String text;
	public final ArrayList uris;

	public ShareDocumentCoroutine(Activity activity, File file, ArrayList uris, String text, Continuation completion) {
		super(2, completion);
		this.activity = activity;
		this.file = file;
		this.uris = uris;
		this.text = text;
	}

	@NotNull
	@Override
	public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
		// A null completion throws instead of building a coroutine.
		if (completion == null) {
			throw new NullPointerException("completion");
		} else {
			ShareDocumentCoroutine coroutine = new ShareDocumentCoroutine(this.activity, this.file, this.uris, this.text, completion);
			// The first argument is cast to CoroutineScope, so any other type throws
			// ClassCastException.
			coroutine.scope = (CoroutineScope) value;
			return (Continuation<Unit>) (Continuation) coroutine;
		}
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		// The result of create is run at once with Unit as the resumed value.
		return ((ShareDocumentCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Nullable
	@Override
	public final Object invokeSuspend(@NotNull Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// This rethrows if the value passed in carries a failure.
		ResultKt.throwOnFailure(result);
		Activity context = this.activity;
		File file = this.file;
		Uri auth = FileProvider.getUriForFile(context, "com.syrano.shecare.myUniquefileprovider", file);
		// The caller's list is changed in place, so each run adds one more URI to it. A list with
		// two URIs already ends up sharing three.
		this.uris.add(auth);
		ArrayList texts = new ArrayList();
		// The text is wrapped in a one-item list and attached as an extra, not sent as a plain
		// string.
		texts.add(this.text);
		Intent intent = new Intent();
		intent.setAction("android.intent.action.SEND_MULTIPLE");
		intent.putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList<? extends Parcelable>) this.uris);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		intent.putExtra("android.intent.extra.TEXT", texts);
		// The MIME type is fixed to PDF, whatever the file actually is.
		intent.setType("application/pdf");
		int size = this.activity.getPackageManager().queryIntentActivities(intent, 65536).size();
		for (int i = 0; i < size; ++i) {
			// Only the first entry of the list receives this grant, once for each matching
			// activity.
			this.activity.grantUriPermission(this.activity.getPackageName(), (Uri) this.uris.get(0), 2);
		}
		Activity object = this.activity;
		// startActivity runs on whichever thread the coroutine uses.
		object.startActivity(Intent.createChooser(intent, object.getResources().getText(R.string.send_to)));
		// There is no suspension point, so the function always completes and returns Unit.
		return Unit.INSTANCE;
	}
}
