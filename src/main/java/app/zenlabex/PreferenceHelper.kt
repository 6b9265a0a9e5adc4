/*
 * Reads the stored install-days value from a private preferences file. The value is 0 when nothing
 * has been written.
 */
package app.zenlabex

import android.content.Context
import android.content.SharedPreferences

class PreferenceHelper(context: Context) {

    private val sharedPreferences: SharedPreferences

    val installDays: Long
    get() = sharedPreferences.getLong("pref_rate_install_days", 0)

    init {
        sharedPreferences = context.getSharedPreferences("rate_bottom_sheet_pref", Context.MODE_PRIVATE)
    }

    companion object

}
