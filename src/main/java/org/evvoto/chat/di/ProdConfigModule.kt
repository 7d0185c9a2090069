package org.evvoto.chat.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.KeycloakConfig
import org.evvoto.chat.core.entities.WampConfig
import org.evvoto.chat.entities.prodConfig

/**
 * The backend the app talks to. The system property evvoto.backend ("host:port") points REST,
 * Keycloak and WAMP at one plain-HTTP backend instead, such as the stand-in on this machine.
 */
@Module
@InstallIn(SingletonComponent::class)
@StabilityInferred(parameters = 0)
internal object ProdConfigModule {

    const val BACKEND_PROPERTY = "evvoto.backend"

    @Provides
    fun provideConfig(): Config {
        val backend = System.getProperty(BACKEND_PROPERTY)?.takeIf { it.isNotBlank() } ?: return prodConfig
        return prodConfig.copy(
            rest = prodConfig.rest.copy(domain = backend, sslPinSetSha256 = emptyList(), https = false),
            wamp = WampConfig(url = "ws://$backend/wamp", realm = prodConfig.wamp.realm),
            keycloak = KeycloakConfig(
                domain = backend,
                clientId = prodConfig.keycloak.clientId,
                sslPinSetSha256 = emptyList(),
                clientSecret = prodConfig.keycloak.clientSecret,
                https = false
            )
        )
    }
}
