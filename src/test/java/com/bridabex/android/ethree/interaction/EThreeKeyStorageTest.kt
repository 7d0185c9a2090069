/*
 * Checks that a key file which cannot be read as a key makes the EThree constructor fail with
 * KeyStorageException. The file goes where the test expects an identity's key to be kept: named
 * after the identity, under virgil.keystore in the app's files directory.
 */
package com.bridabex.android.ethree.interaction

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.bridabex.android.common.model.EThreeParams
import com.bridabex.sdk.crypto.exceptions.KeyStorageException
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EThreeKeyStorageTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun params(identity: String) = EThreeParams(identity, { "token" }, context)

    @Test
    fun aDamagedPrivateKeyFailsAsKeyStorage() {
        // Confirms no key exists beforehand, so the failure can only come from the file written
        // below.
        assertFalse(EThree(params("qs-7")).hasLocalPrivateKey())

        File(File(context.filesDir, "virgil.keystore"), "qs-7").writeText("not a key")

        assertThrows(KeyStorageException::class.java) { EThree(params("qs-7")) }
    }
}
