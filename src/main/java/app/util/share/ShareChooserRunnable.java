/*
 * Opens the system share chooser for an intent that ShareArticleRunnable has already built. That
 * runnable posts this one to the UI thread and supplies the activity through its own field.
 */
package app.util.share;

import android.app.Activity;
import android.content.Intent;

import com.syrano.data.model.Attachments;
import com.syrano.shecare.R;

import java.io.File;

public final class ShareChooserRunnable implements Runnable {

	public final Intent intent;
	public final ShareArticleRunnable article;

	public ShareChooserRunnable(Intent intent, File file, ShareArticleRunnable article, Attachments attachment, String message) {
		this.intent = intent;
		this.article = article;
	}

	@Override
	public final void run() {
		Activity activity = article.activity;
		// The chooser title is read from the send_to string resource.
		activity.startActivity(Intent.createChooser(intent, activity.getResources().getText(R.string.send_to)));
	}

}
