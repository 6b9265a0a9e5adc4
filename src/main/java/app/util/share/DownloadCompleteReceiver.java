/*
 * Waits for a DownloadManager broadcast about one particular download, matched by its url. When
 * that broadcast arrives, it unregisters itself and, if the row's status is 8, passes the
 * activity, url, file name and MIME type to p_2.a. It must be registered on the same context that
 * onReceive is given, because it unregisters itself there.
 */
package app.util.share;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import m.f.a.b.c.n.p_2;

import org.jetbrains.annotations.NotNull;

public final class DownloadCompleteReceiver extends BroadcastReceiver {

	public final Activity activity;
	public final DownloadManager downloadManager;
	public final String fileName;
	public final String mimeType;
	public final String url;

	public DownloadCompleteReceiver(Activity activity, DownloadManager downloadManager, String url,
									String fileName, String mimeType) {
		this.activity = activity;
		this.downloadManager = downloadManager;
		this.url = url;
		this.fileName = fileName;
		this.mimeType = mimeType;

	}

	@Override
	public void onReceive(@NotNull Context context, @NotNull Intent intent) {
		if (context == null) throw new NullPointerException("context");

		if (intent == null) throw new NullPointerException("intent");

		// The id is -1 when the extra is absent. The query then finds no row, so the receiver
		// unregisters without acting.
		long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
		Cursor cursor = this.downloadManager.query((new DownloadManager.Query()).setFilterById(downloadId));
		// Another download's broadcast is left alone: the receiver waits for its own address.
		if (cursor.moveToFirst() && !this.url.equals(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)))) {
			cursor.close();
			return;
		}

		// Unregistered then, so only this download's broadcast is handled.
		context.unregisterReceiver(this);

		// The cursor is positioned again because the first check may have returned false when no
		// row was found.
		if (cursor.moveToFirst()) {
			int columnIndex = cursor.getColumnIndex("status");
			// The status column must hold 8 before the file is handed on; any other status just
			// closes the cursor.
			if (cursor.getInt(columnIndex) == 8) {
				p_2.a(this.activity, this.url, this.fileName, this.mimeType);
			}
		}

		cursor.close();
	}
}
