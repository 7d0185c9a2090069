// Stand-in for FancyShowCaseView's listeners (me.toptas.fancyshowcase), which no registry here
// serves: the three the app implements.
package me.toptas.fancyshowcase.listener

import android.view.View

interface DismissListener {
    fun onDismiss()
}

interface OnCompleteListener {
    fun onComplete()
}

interface OnViewInflateListener {
    fun onViewInflated(view: View)
}
