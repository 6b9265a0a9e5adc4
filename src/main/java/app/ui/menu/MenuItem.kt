/*
 * Holds one menu entry's label, optional icon and click action.
 */
package app.ui.menu

import android.view.View

data class MenuItem(val text: String, val icon: Int? = null, val onClickListener: View.OnClickListener)
