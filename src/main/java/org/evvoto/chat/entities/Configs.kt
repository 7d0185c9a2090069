/*
 * Declares fixed backend settings. Each RestConfig names a REST domain, whether to hide the center
 * user and a list of SHA-256 pins. Each KeycloakConfig names an auth domain, a client id and pins.
 * Only prodConfig is visible outside this file. ProdConfigModule serves it as the app's Config, or
 * a plain-HTTP copy when evvoto.backend is set.
 */
package org.evvoto.chat.entities

import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.ZalvoTorConfig
import org.evvoto.chat.core.entities.KeycloakConfig
import org.evvoto.chat.core.entities.RestConfig
import org.evvoto.chat.core.entities.WampConfig

@JvmField
internal val prodConfig = Config(
    prefix = "prod",
    rest = RestConfig(
        domain = "app.chat-service.example",
        hideCenterUser = false,
        sslPinSetSha256 = listOf(
            "J7YBJ0LPJdONxGUpc+Mo839OOZGITPHZyH0b1ecbNGs=",
            "YGJUHTad7lNz8YRK2shmL/50Uc5mL0JdomSEa/SicBk=",
            "tEX/+0i2/6FBer7POn2cqeX07ejVJ1XqU6ukxLEYb+A=",
            "QZ4KlohL/95/NxXbRAV7LbCbD+DRmNnSV5WXCU0Z0F0="
        )
    ),
    wamp = WampConfig(
        url = "wss://app.chat-service.example/wamp"
    ),
    keycloak = KeycloakConfig(
        domain = "auth.login-service.example",
        clientId = "YOUR_KEYCLOAK_CLIENT_ID",
        sslPinSetSha256 = listOf(
            "iIWm6H37cWdqhwmhdjdC/fpMbKy7Fv3+zDX3g6LGHBo=",
            "rXMl2KPx58QAKAP7M3pkSsMZyvXcT5AErW41X+JluVY=",
            "s2mzE804Zo4eJL8t1+7WxcjXU1GftSYTSz+Y9zN2+vI="
        )
    ),
    zalvotor = ZalvoTorConfig()
)

/**
 * Holds the four prod REST pins plus two more, and hides the center user, as the qs block does.
 */
private val restConfigEnt = RestConfig(
    domain = "ent.chat-service.example",
    hideCenterUser = true,
    sslPinSetSha256 = listOf(
        "XEwTHJq0IVrLA51zOG7Zf/7In0kyWleNi4gL8g6yVD0=",
        "MQ+KqmS+oU4JYC6fj/dJy/+IdmU+xztqHSffpx725jY=",
        "J7YBJ0LPJdONxGUpc+Mo839OOZGITPHZyH0b1ecbNGs=",
        "YGJUHTad7lNz8YRK2shmL/50Uc5mL0JdomSEa/SicBk=",
        "tEX/+0i2/6FBer7POn2cqeX07ejVJ1XqU6ukxLEYb+A=",
        "QZ4KlohL/95/NxXbRAV7LbCbD+DRmNnSV5WXCU0Z0F0="
    )
)

/**
 * Development Keycloak settings whose domain, client id and pins are shared with no other block.
 */
private val keycloakConfigDev = KeycloakConfig(
    domain = "dev.auth.login-service.example",
    clientId = "YOUR_DEV_KEYCLOAK_CLIENT_ID",
    sslPinSetSha256 = listOf(
        "Aw01mlNxH6fQ0R+/Kwcpyxy8Lewhx32P6ARdu+JC0Bg=",
        "3ydu4zyDkpKQAinMMNtZNIVfvRFq/0wO59xCxFw2YlM=",
        "X+UPgYwfK7vX+A5Qy4q1iSWELjCotYOLxKc0LHn4IkY="
    )
)

/**
 * Shows the center user, as prod does, and holds every ent REST pin except ent's first.
 */
private val restConfigStaging = RestConfig(
    domain = "staging.chat-service.example",
    hideCenterUser = false,
    sslPinSetSha256 = listOf(
        "MQ+KqmS+oU4JYC6fj/dJy/+IdmU+xztqHSffpx725jY=",
        "J7YBJ0LPJdONxGUpc+Mo839OOZGITPHZyH0b1ecbNGs=",
        "YGJUHTad7lNz8YRK2shmL/50Uc5mL0JdomSEa/SicBk=",
        "tEX/+0i2/6FBer7POn2cqeX07ejVJ1XqU6ukxLEYb+A=",
        "QZ4KlohL/95/NxXbRAV7LbCbD+DRmNnSV5WXCU0Z0F0="
    )
)

/**
 * Same domain and client id as prod's Keycloak block, and its list holds each of prod's three
 * Keycloak pins.
 */
private val keycloakConfigAuth = KeycloakConfig(
    domain = "auth.login-service.example",
    clientId = "YOUR_KEYCLOAK_CLIENT_ID",
    sslPinSetSha256 = listOf(
        "s2mzE804Zo4eJL8t1+7WxcjXU1GftSYTSz+Y9zN2+vI=",
        "iIWm6H37cWdqhwmhdjdC/fpMbKy7Fv3+zDX3g6LGHBo=",
        "rXMl2KPx58QAKAP7M3pkSsMZyvXcT5AErW41X+JluVY=",
        "s2mzE804Zo4eJL8t1+7WxcjXU1GftSYTSz+Y9zN2+vI="
    )
)

/**
 * Same six pins, in the same order, as ent, and the same hideCenterUser value. Only the domain
 * differs.
 */
private val restConfigQs = RestConfig(
    domain = "qs.chat-service.example",
    hideCenterUser = true,
    sslPinSetSha256 = listOf(
        "XEwTHJq0IVrLA51zOG7Zf/7In0kyWleNi4gL8g6yVD0=",
        "MQ+KqmS+oU4JYC6fj/dJy/+IdmU+xztqHSffpx725jY=",
        "J7YBJ0LPJdONxGUpc+Mo839OOZGITPHZyH0b1ecbNGs=",
        "YGJUHTad7lNz8YRK2shmL/50Uc5mL0JdomSEa/SicBk=",
        "tEX/+0i2/6FBer7POn2cqeX07ejVJ1XqU6ukxLEYb+A=",
        "QZ4KlohL/95/NxXbRAV7LbCbD+DRmNnSV5WXCU0Z0F0="
    )
)

/**
 * qs Keycloak settings with their own domain and pins, paired with prod's client id.
 */
private val keycloakConfigQs = KeycloakConfig(
    domain = "qs.auth.login-service.example",
    clientId = "YOUR_KEYCLOAK_CLIENT_ID",
    sslPinSetSha256 = listOf(
        "da2b4skKmv1LHOy7vRiPVfT3E+pKvI7v5S6yee3g+CE=",
        "UidwoAM9lsD07LmYUd3an3Z5K2uyo+Xe55uFTuVHGxg=",
        "eSTch3NM5PKCK8cQrjb4LbUt3SiC/Irc1x6KL48CROE=",
        "da2b4skKmv1LHOy7vRiPVfT3E+pKvI7v5S6yee3g+CE="
    )
)
