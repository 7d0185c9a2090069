// Stand-in for Firebase Dynamic Links' result (see FirebaseDynamicLinks.kt): the link to share.
package com.google.firebase.dynamiclinks

import android.net.Uri

class ShortDynamicLink(val shortLink: Uri)
