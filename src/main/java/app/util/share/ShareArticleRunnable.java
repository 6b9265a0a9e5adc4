package app.util.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.image.ImageRequests;

import com.bumptech.glide.Glide;
import com.syrano.data.model.Attachments;
import com.syrano.data.model.Queue;
import com.syrano.shecare.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.util.AppConfig;
import app.util.PostDates;

import kotlin.Metadata;

import m.f.a.b.c.n.p_2;

import timber.log.Timber;

@Metadata(
	bv = {1, 0, 3},
	k = 3,
	d1 = {"\u0000\b\n\u0000\n\u0002\u0010\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001H\n¢\u0006\u0002\b\u0002"},
	d2 = {"<anonymous>", "", "run"},
	mv = {1, 1, 16}
)
public final class ShareArticleRunnable implements Runnable {

	public final Activity activity;
	public final Queue queue;

	public ShareArticleRunnable(Activity activity, Queue queue) {
		this.activity = activity;
		this.queue = queue;
	}

	@Override
	public final void run() {

		String date_ = '(' +
				PostDates.parsAllDateToTimeAgo(PostDates.parseBlogCommentDate(queue.getPost_time())) + ')';

		String postText = queue.getPost_desc();

		String fullMessage = "Shared from " + this.activity.getString(R.string.app_name) + " \n"
				+ date_ + " \n"
				+ "\n " + postText + " \n\n"
				+ "To get authentic information directly from Government of Kerala use " + this.activity.getString(R.string.app_name) + " App.\n\n"
				+ "Download " + this.activity.getString(R.string.app_name) + " App from " + this.activity.getString(R.string.domain_syrano_x) + "\n\n"
				+ "\u0d15\u0d47\u0d30\u0d33 \u0d38\u0d7c\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d3f\u0d7d \u0d28\u0d3f\u0d28\u0d4d\u0d28\u0d4d \u0d06\u0d27\u0d3f\u0d15\u0d3e\u0d30\u0d3f\u0d15 \u0d35\u0d3f\u0d35\u0d30\u0d19\u0d4d\u0d19\u0d7e \u0d28\u0d47\u0d30\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d05\u0d31\u0d3f\u0d2f\u0d3e\u0d7b " + this.activity.getString(R.string.app_name) + " \u0d06\u0d2a\u0d4d\u0d2a\u0d4d \u0d09\u0d2a\u0d2f\u0d4b\u0d17\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15.\n\n"
				+ "\u0d21\u0d57\u0d23\u0d4d\u0d32\u0d4b\u0d21\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d42 " + this.activity.getString(R.string.app_name) + " \u0d06\u0d2a\u0d4d\u0d2a\u0d4d " + this.activity.getString(R.string.domain_syrano_x);


		ArrayList<Uri> uriList = new ArrayList<>();
		ArrayList<String> uriListText = new ArrayList<>();

		List<Attachments> attachments = this.queue.getAttachments();

		if (attachments.size() == 1) {

			Attachments attachment = attachments.get(0);
			if (attachment.getType().equals("image")) {
				Bitmap bitmap;
				try {
					bitmap = ((ImageRequests) Glide.with(this.activity)).asBitmap().load(AppConfig.mediaUrl(this.activity, attachment.getLink())).submit().get();
				} catch (InterruptedException | ExecutionException ex) {
					throw ShareArticleRunnable.<RuntimeException>sneakyThrow(ex);
				}

				String fileName = attachment.getName().length() > 0 ? attachment.getName() : "image.jpg";
				File file = p_2.a(this.activity, bitmap, fileName);
				if (file != null) {

					Uri uri = FileProvider.getUriForFile(this.activity, "com.syrano.shecare.myUniquefileprovider", file);

					Intent shareIntent = new Intent();
					shareIntent.setAction("android.intent.action.SEND");
					shareIntent.putExtra("android.intent.extra.STREAM", uri);
					shareIntent.putExtra("android.intent.extra.TEXT", fullMessage);
					shareIntent.setType("image/*");

					int size = this.activity.getPackageManager().queryIntentActivities(shareIntent, 65536).size();
					for (int i = 0; i < size; ++i) {
						this.activity.grantUriPermission(this.activity.getPackageName(), uri, 2);
					}

					activity.runOnUiThread(new ShareChooserRunnable(shareIntent, file, this, attachment, fullMessage));
				}

			}

		} else {
			for (Attachments attachment : attachments) {
				if (attachment.getType().equals("image")) {

					Bitmap bitmap;
					try {
						bitmap = ((ImageRequests) Glide.with(this.activity)).asBitmap().load(AppConfig.mediaUrl(this.activity, attachment.getLink())).submit().get();
					} catch (InterruptedException | ExecutionException ex) {
						throw ShareArticleRunnable.<RuntimeException>sneakyThrow(ex);
					}

					String path = attachment.getName().length() > 0 ? attachment.getName() : "image.jpg";
					File file = p_2.a(this.activity, bitmap, path);
					if (file != null) {

						Uri uri = FileProvider.getUriForFile(this.activity, "com.syrano.shecare.myUniquefileprovider", file);
						if (uri != null) {
							uriList.add(uri);
							uriListText.add(fullMessage);
						}
					}
				} else {
					Timber.e("post id = " + this.queue.get_id() + "  Unable to share the external image.. due to file type mismatch ", new Object[0]);
				}
			}

			if (!uriList.isEmpty()) {
				final Intent shareIntent = new Intent();
				shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
				shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
				shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				shareIntent.putExtra("android.intent.extra.TEXT", fullMessage);
				shareIntent.setType("image/*");

				for (Uri uri2 : uriList) {
					int size = this.activity.getPackageManager().queryIntentActivities(shareIntent, 65536).size();
					for (int num = 0; num < size; ++num) {
						this.activity.grantUriPermission(this.activity.getPackageName(), uri2, 2);
					}

				}
				this.activity.runOnUiThread(new Runnable() {
					@Override
					public final void run() {
						activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getText(R.string.send_to)));
					}
				});

			} else {
				this.activity.runOnUiThread(new Runnable() {
					@Override
					public final void run() {
						Toast.makeText(activity, "Unable to share this...", Toast.LENGTH_SHORT).show();
					}
				});
			}
		}


	}

	// Rethrows a checked exception unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
