/*
 * Receives either a MetaData result or the Exception reported in its place.
 */
package app.valsarel;

import com.syrano.valsarel.data.model.MetaData;

public interface MetaDataCallback {
   void onData(MetaData meta);

   void onError(Exception e);
}
