/*
 * Contract for applying one MetaData value to a given preview View.
 */
package app.valsarel;

import android.view.View;

import com.syrano.valsarel.data.model.MetaData;

public interface LinkPreviewBinder {
   void bindMetaData(View preview, MetaData meta);
}
