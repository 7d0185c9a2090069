/*
 * Reads the report screen's one required navigation argument from a Bundle. fromBundle throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ReportChatFragmentArgs(
  val chatReportData: ReportChatArgs
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportChatFragmentArgs {
      // The class loader is set so the bundle can rebuild the parcelled ReportChatArgs.
      bundle.setClassLoader(ReportChatFragmentArgs::class.java.classLoader)
      val __chatReportData : ReportChatArgs?
      if (bundle.containsKey("chatReportData")) {
        // ReportChatArgs is Parcelable, so this check always passes and the throw below is not
        // reached.
        if (Parcelable::class.java.isAssignableFrom(ReportChatArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ReportChatArgs::class.java)) {
          __chatReportData = bundle.get("chatReportData") as ReportChatArgs?
        } else {
          throw UnsupportedOperationException(ReportChatArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key whose value is null is rejected as well.
        if (__chatReportData == null) {
          throw IllegalArgumentException("Argument \"chatReportData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatReportData\" is missing and does not have an android:defaultValue")
      }
      return ReportChatFragmentArgs(__chatReportData)
    }
  }
}
