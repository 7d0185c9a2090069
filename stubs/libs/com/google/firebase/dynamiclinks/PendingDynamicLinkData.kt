// Stand-in for Firebase Dynamic Links' received link (see FirebaseDynamicLinks.kt): its deep link.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri)
